/*
 * Follows the notice bar on the home tab to the notice list, then to a notice's detail screen,
 * checking the data that the test server serves. It also checks that a missing notice id shows the
 * server's message.
 */
package com.control.interest.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.home.ui.NoticeDetailActivity;
import org.junit.Test;

/** System notices: the list from the home notice bar and a notice's text. */
public class NoticeTest extends ShopScreenTest {

  @Test
  public void noticeOpensWithItsText() {
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    click(main.getWindow().getDecorView(), R.id.reNotice);
    Activity screen = next(main);
    View list = screen.getWindow().getDecorView();
    RecyclerView rows = list.findViewById(R.id.reclclerNotice);
    // The list holds three notices, and row 1 is the fee notice whose detail is opened below.
    assertEquals(3, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    View row = rows.getChildAt(1);
    assertEquals("闪兑手续费说明", text(row, R.id.tvTitle));
    // The tap target for opening a notice is the reDetail view inside the row, not the row itself.
    row.findViewById(R.id.reDetail).performClick();
    settle();

    // The detail screen shows the notice's title in the bar, its time as yyyy-MM-dd HH:mm:ss, and
    // its body text.
    View notice = next(screen).getWindow().getDecorView();
    assertEquals("闪兑手续费说明", text(notice, R.id.tvMiddleTitle));
    assertEquals("2024-03-05 09:30:00", text(notice, R.id.tvTime));
    assertTrue(text(notice, R.id.tvDetail).contains("水晶兑换水晶券按1:100兑换，收取5%手续费；水晶券兑换水晶不收手续费。"));
  }

  @Test
  public void unknownNoticeShowsTheServersMessage() {
    loginAs(PHONE);
    // The notice id is passed as an int extra, and id 99 does not exist on the server.
    start(NoticeDetailActivity.class, intent(NoticeDetailActivity.class).putExtra("id", 99));
    assertEquals("公告不存在", lastToast());
  }
}
