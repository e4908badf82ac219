package com.control.interest.android.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.control.interest.android.AppTest;
import com.control.interest.android.home.bean.HomeListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Helpers of the goods screens' tests (home, search, lists, detail, notices), on a phone-sized screen. */
@Config(qualifiers = "w360dp-h760dp")
public abstract class ShopScreenTest extends AppTest {

  static Intent intent(Class<?> type) {
    return new Intent(RuntimeEnvironment.getApplication(), type);
  }

  /** Taps the list row at the position, as a finger would: the row must be laid out. */
  static void clickItem(View root, int recyclerId, int position) {
    RecyclerView rv = root.findViewById(recyclerId);
    // RecyclerView makes holders only for rows near the viewport. Scrolling and then idling the
    // main looper lays the row out; otherwise findViewHolderForAdapterPosition returns null.
    rv.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
    assertNotNull("row " + position + " not shown", holder);
    holder.itemView.performClick();
    settle();
  }

  /** Taps the first row of the list (or label of the labels view) that shows the text. */
  static void clickItem(View root, int listId, String text) {
    // Only direct children are searched, so only rows currently laid out can match, and the first
    // match wins.
    ViewGroup rv = root.findViewById(listId);
    for (int i = 0; i < rv.getChildCount(); i++) {
      if (texts(rv.getChildAt(i)).contains(text)) {
        rv.getChildAt(i).performClick();
        settle();
        return;
      }
    }
    // The message lists every text the list shows, so a failure says what was there instead.
    throw new AssertionError("no row shows " + text + ": " + texts(rv));
  }

  /** The names of the goods a product grid holds (all its rows, shown or not). */
  static List<String> goodNames(View root, int recyclerId) {
    List<String> out = new ArrayList<>();
    RecyclerView rv = root.findViewById(recyclerId);
    // This reads the adapter's data, not its views, so rows scrolled out of sight still count. It
    // expects a BaseQuickAdapter of HomeListBean; any other adapter throws ClassCastException.
    for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add(((HomeListBean) o).getStoreName());
    return out;
  }

  /** Pulls up to the end of the list: the footer's load-more runs. */
  static void loadMore(View root, int smartId) {
    ((SmartRefreshLayout) root.findViewById(smartId)).autoLoadMore();
    // Two seconds of looper time let the footer's delayed load-more run before the screen settles.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    settle();
  }

  /** The dialog fragment shown last in the fragment manager, or null. */
  static DialogFragment lastDialog(FragmentManager fm) {
    List<Fragment> fragments = fm.getFragments();
    // Walking from the end returns the most recently added dialog fragment.
    for (int i = fragments.size() - 1; i >= 0; i--) {
      if (fragments.get(i) instanceof DialogFragment) return (DialogFragment) fragments.get(i);
    }
    return null;
  }
}
