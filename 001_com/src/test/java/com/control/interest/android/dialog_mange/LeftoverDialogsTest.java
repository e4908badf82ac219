/*
 * Opens dialogs and popups from the dialog_mange package inside a bare FragmentActivity and drives
 * them through the test base's click and settle helpers. Fragment dialogs are shown through their
 * companion show methods, and the two popup views are shown through an XPopup builder anchored to
 * a view. Each test records the values delivered to the Kotlin callbacks in one-element arrays,
 * because lambdas can only capture effectively final locals. The tests then check those values,
 * the toasts, and whether the popup has detached.
 */
package com.control.interest.android.dialog_mange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.lxj.xpopup.XPopup;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The dialogs of dialog_mange that only the asset details screen or nothing at all opens, in a host activity of the test. */
public class LeftoverDialogsTest extends AppTest {
  /**
   * Built fresh before every test, so fragments and popups from one test never carry over to the
   * next.
   */
  private FragmentActivity host;
  /**
   * A 100-pixel-high view added to the content frame, so the popups have a laid-out view to attach
   * to.
   */
  private View anchor;

  @Before
  public void openHost() {
    host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    anchor = new View(host);
    ((ViewGroup) host.findViewById(android.R.id.content)).addView(anchor, ViewGroup.LayoutParams.MATCH_PARENT, 100);
  }

  @Test
  public void eachDialogOpensOnItsLayoutAndCloses() {
    // After the close tap, no DialogFragment may remain in the host's fragment manager.
    GameIdeaDialog.Companion.show(host.getSupportFragmentManager());
    settle();
    click(dialogView(host), R.id.ivClose);
    assertTrue(host.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));

    String[] picked = {null};
    // The callbacks return Unit.INSTANCE because they implement Kotlin function types.
    CustomDateSelectDialog.Companion.showDialog(host.getSupportFragmentManager(), date -> {
      picked[0] = date;
      return Unit.INSTANCE;
    });
    settle();
    View dateDialog = dialogView(host);
    // The year picker starts on the current year.
    assertEquals(Calendar.getInstance().get(Calendar.YEAR), ((NumberPicker) dateDialog.findViewById(R.id.npYear)).getValue());
    click(dateDialog, R.id.tvDetermine);
    // Confirming without moving the pickers delivers today's date formatted as yyyy-MM-dd.
    assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), picked[0]);

    Object[] chosen = {null, null};
    // The first callback receives the tapped row's position and the second receives that row's
    // label.
    CustomPartShadowPopupView types = new CustomPartShadowPopupView(host, position -> {
      chosen[0] = position;
      return Unit.INSTANCE;
    }, type -> {
      chosen[1] = type;
      return Unit.INSTANCE;
    });
    new XPopup.Builder(host).atView(anchor).asCustom(types).show();
    settle();
    RecyclerView rows = types.findViewById(R.id.recyclerView);
    assertEquals(11, rows.getAdapter().getItemCount());
    // Tapping the fourth row reports position 3 with its label, and the popup then dismisses
    // itself, leaving it with no parent.
    rows.getChildAt(3).performClick();
    assertEquals(3, chosen[0]);
    assertEquals("分红获得", chosen[1]);
    assertNull(types.getParent());

    // Starts at -1 so that a callback that never fired is distinguishable from one that reported
    // 0.
    int[] asked = {-1, -1};
    TimeSelectPopupView range = new TimeSelectPopupView(host, start -> {
      asked[0] = start;
      return Unit.INSTANCE;
    }, end -> {
      asked[1] = end;
      return Unit.INSTANCE;
    }, result -> Unit.INSTANCE);
    new XPopup.Builder(host).atView(anchor).asCustom(range).show();
    // Tapping the start field reports 0 to the first callback, and tapping the end field reports 1
    // to the second.
    click(range, R.id.tv_start_time);
    click(range, R.id.tv_end_time);
    assertEquals(0, asked[0]);
    assertEquals(1, asked[1]);
  }

  @Test
  public void timeRangeNeedsBothDatesInOrder() {
    String[] result = {null};
    TimeSelectPopupView range = new TimeSelectPopupView(host, start -> Unit.INSTANCE, end -> Unit.INSTANCE, r -> {
      result[0] = r;
      return Unit.INSTANCE;
    });
    new XPopup.Builder(host).atView(anchor).asCustom(range).show();
    click(range, R.id.tv_submit);
    assertEquals("请选择开始日期", lastToast());
    // setStartTime and setEndTime fill the fields directly, bypassing the date picker.
    range.setStartTime("2024-03-10");
    click(range, R.id.tv_submit);
    assertEquals("请选择截止日期", lastToast());
    range.setEndTime("2024-03-09");
    click(range, R.id.tv_submit);
    assertEquals("截止日期不能小于开始日期，请重新选择", lastToast());
    assertNull(result[0]);

    range.setEndTime("2024-03-10");
    click(range, R.id.tv_submit);
    // On success the result is the start date, the letter "a", then the end date, and the popup
    // dismisses itself. Equal dates are accepted.
    assertEquals("2024-03-10a2024-03-10", result[0]);
    assertNull(range.getParent());

    // The same popup instance can be shown again. Reset sends an empty result and puts the start
    // field back to its placeholder text.
    new XPopup.Builder(host).atView(anchor).asCustom(range).show();
    click(range, R.id.tv_reset);
    assertEquals("", result[0]);
    assertEquals("开始日期", text(range, R.id.tv_start_time));
  }
}
