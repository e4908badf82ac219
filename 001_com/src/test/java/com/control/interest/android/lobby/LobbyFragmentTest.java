/*
 * Hosts LobbyFragment in a bare FragmentActivity and checks that its title strip and its ViewPager
 * stay in step. The three titles appear in order and page 0 is current at first. Tapping a title
 * selects its page and recolours the titles. titleView finds a title's TextView by walking the
 * view tree.
 */
package com.control.interest.android.lobby;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Nothing in the app hosts the lobby, so a plain activity of the test hosts it. */
public class LobbyFragmentTest extends AppTest {

  @Test
  public void lobbyShowsItsThreeTitlesAndATitleMovesThePager() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow attaches the fragment synchronously, so its views exist before settle runs the
    // looper.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LobbyFragment()).commitNow();
    settle();
    View magic = host.findViewById(R.id.magic);
    ViewPager pager = host.findViewById(R.id.viewPager);
    assertEquals(Arrays.asList("推荐", "颜值", "亲密度"), texts(magic));
    assertEquals(0, pager.getCurrentItem());

    TextView intimacy = titleView(magic, "亲密度");
    intimacy.performClick();
    settle();
    // 亲密度 is the third title, so tapping it selects page index 2.
    assertEquals(2, pager.getCurrentItem());
    // The selected title turns #333333, while an unselected one such as the first stays #979797.
    assertEquals(Color.parseColor("#333333"), intimacy.getCurrentTextColor());
    assertEquals(Color.parseColor("#979797"), titleView(magic, "推荐").getCurrentTextColor());
  }

  /**
   * Searches the tree depth first and returns the first TextView whose text equals the title.
   * contentEquals compares the view's CharSequence, which may be spanned, with the String. It
   * returns null when nothing matches, so a missing title fails at the caller with a
   * NullPointerException.
   */
  private static TextView titleView(View v, String title) {
    if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) return (TextView) v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        TextView t = titleView(((android.view.ViewGroup) v).getChildAt(i), title);
        if (t != null) return t;
      }
    }
    return null;
  }
}
