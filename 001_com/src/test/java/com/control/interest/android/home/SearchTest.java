/*
 * Drives the goods search screen through its views and checks what the user sees, using the
 * helpers inherited from ShopScreenTest. One test searches twice, checks the goods grid and the
 * history labels, then opens a second search screen and reruns a search by tapping a label. The
 * other test checks that blank keywords are refused and covers the empty states: no history
 * labels, no matches, and history cleared. Before each test, the app's static history store is
 * reset by reflection, because the later assertions read history written earlier in the same test.
 */
package com.control.interest.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.home.ui.SearchHomeUI;
import com.control.interest.android.utils.HistorySearchUtil;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** Product search with its history kept on the device. */
public class SearchTest extends ShopScreenTest {

  /** A fresh install: no search history (the app keeps its history store for the process's life). */
  @Before
  public void forgetHistoryStore() throws Exception {
    // Reflection reaches the private static field, and get(null) works because the field is
    // static. The store is closed only when one exists, since the first test of a run finds null.
    // Setting the field to null drops the previous test's store, so its keywords can't show up
    // here.
    Field instance = HistorySearchUtil.class.getDeclaredField("instance");
    instance.setAccessible(true);
    HistorySearchUtil store = (HistorySearchUtil) instance.get(null);
    if (store != null) store.close();
    instance.set(null, null);
  }

  /**
   * Types the keyword and taps the search button. The keyboard's search action is a separate path,
   * which the second test checks on its own.
   */
  private static void search(View root, String keyword) {
    ((EditText) root.findViewById(R.id.et_search_contet)).setText(keyword);
    click(root, R.id.tvSearch);
  }

  private static List<String> history(View root) {
    return texts(root.findViewById(R.id.labelesView));
  }

  @Test
  public void searchFindsGoodsWhoseNamesHoldTheKeywordAndKeepsTheHistory() {
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    click(main.getWindow().getDecorView(), R.id.ll_search_home);
    SearchHomeUI ui = (SearchHomeUI) next(main);
    View root = ui.getWindow().getDecorView();
    search(root, "口红");
    assertEquals(List.of("丝绒哑光口红礼盒"), goodNames(root, R.id.recyclerViewSearch));
    search(root, "杯");
    assertEquals(List.of("便携榨汁杯", "真空保温杯500ml"), goodNames(root, R.id.recyclerViewSearch));
    // History lists the newest keyword first: 口红 was searched before 杯.
    assertEquals(List.of("杯", "口红"), history(root));

    // A second SearchHomeUI instance shows the same two labels, so the history outlives the screen
    // that wrote it.
    View again = start(SearchHomeUI.class).getWindow().getDecorView();
    assertEquals(List.of("杯", "口红"), history(again));
    clickItem(again, R.id.labelesView, "口红");
    assertEquals(List.of("丝绒哑光口红礼盒"), goodNames(again, R.id.recyclerViewSearch));
  }

  @Test
  public void emptyKeywordIsRefusedAndNoMatchShowsTheEmptyView() {
    loginAs(PHONE);
    View root = start(SearchHomeUI.class).getWindow().getDecorView();
    // Two spaces are refused like an empty field, so the keyword is trimmed before the check. The
    // IME search action below must give the same toast.
    search(root, "  ");
    assertEquals("请输入搜索关键词", lastToast());
    EditText field = root.findViewById(R.id.et_search_contet);
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals("请输入搜索关键词", lastToast());
    // With nothing searched yet, the labels view stays GONE rather than showing an empty strip.
    assertEquals(View.GONE, root.findViewById(R.id.labelesView).getVisibility());

    search(root, "火箭");
    assertTrue(goodNames(root, R.id.recyclerViewSearch).isEmpty());
    assertEquals(View.VISIBLE, root.findViewById(R.id.ivnodata).getVisibility());
    // ivClean clears the history, which hides the labels view once more.
    click(root, R.id.ivClean);
    assertEquals(View.GONE, root.findViewById(R.id.labelesView).getVisibility());
  }
}
