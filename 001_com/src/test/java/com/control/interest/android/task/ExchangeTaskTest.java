/*
 * Robolectric tests for exchanging tasks on the incentive tab of the task hall. Each test first
 * calls openIncentiveTab, which fills hall and stimulate. exchange uses stimulate to tap a row's
 * exchange button, type a password into the PassWordLayout through its input connection, and
 * confirm. Results are checked in the toast, in the server's crystal balance and task list, and on
 * the held-tasks page. dialog finds the confirm dialog by walking the fragment managers.
 */
package com.control.interest.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import com.control.interest.android.customer_view.PassWordLayout;
import com.control.interest.android.mine.fragment.StimulateFragment;
import com.control.interest.android.mine.ui.MyTaskActivity;
import com.control.interest.android.task.fragment.ExchangeHasDoneTaskFragment;
import java.math.BigDecimal;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Exchange tasks of the task hall's incentive tab with the transaction password, and the held tasks. */
@Config(qualifiers = "h2000dp")
public class ExchangeTaskTest extends AppTest {
  /**
   * Both fields stay null until openIncentiveTab runs, so every helper that reads them needs that
   * call first.
   */
  private MyTaskActivity hall;
  private StimulateFragment stimulate;

  /** The incentive tab of the task hall, on its page of exchangeable tasks. */
  private void openIncentiveTab() {
    loginAs(PHONE);
    hall = start(MyTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyTaskActivity.class).putExtra("vip", true));
    ((ViewPager2) hall.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
    // Lets ViewPager2 attach its page, because findFirst().get() below throws
    // NoSuchElementException when no StimulateFragment is attached.
    settle();
    stimulate = (StimulateFragment) hall.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof StimulateFragment).findFirst().get();
  }

  /** Taps "兑换" of the task in the given row, types the password (if any) and confirms; returns the dialog. */
  private View exchange(int row, String password) {
    RecyclerView rv = stimulate.requireView().findViewById(R.id.ry_task_exchange);
    // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row is
    // scrolled in and settled before the click.
    rv.scrollToPosition(row);
    settle();
    rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_exchange).performClick();
    settle();
    View dialog = dialog(stimulate.getChildFragmentManager());
    // A null password leaves the field empty, so the dialog is confirmed without one.
    if (password != null) {
      ((PassWordLayout) dialog.findViewById(R.id.edPassword)).onCreateInputConnection(new EditorInfo()).commitText(password, 1);
    }
    click(dialog, R.id.sureView);
    // The dialog is returned so a caller can type into it again and confirm a second time.
    return dialog;
  }

  /** The view of the dialog fragment shown last under the manager, searching the child managers too. */
  private static View dialog(FragmentManager fm) {
    // Searches depth first in getFragments order and returns the first dialog fragment whose
    // dialog is showing.
    for (Fragment f : fm.getFragments()) {
      if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
      }
      // A child manager with no showing dialog throws AssertionError, which is caught so the
      // remaining fragments are still searched.
      try {
        return dialog(f.getChildFragmentManager());
      } catch (AssertionError notThere) {
        // look on
      }
    }
    throw new AssertionError("no dialog shown");
  }

  @Test
  public void exchangedWithTheRightPasswordIsListedAsHeld() {
    openIncentiveTab();
    // The balance is read before the exchange so the drop can be checked exactly as a BigDecimal.
    BigDecimal crystal = new BigDecimal(server.user(PHONE).get("crystalAssets").getAsString());
    // Row 2 holds the task that costs 100 crystals and appears as 中级任务包 on the held page.
    exchange(2, PAY_PASSWORD);
    assertEquals("兑换成功", lastToast());
    assertEquals(crystal.subtract(new BigDecimal("100")), new BigDecimal(server.user(PHONE).get("crystalAssets").getAsString()));
    RecyclerView rv = stimulate.requireView().findViewById(R.id.ry_task_exchange);
    // The holder is looked up again after the exchange, because the row now shows a held count of
    // 1.
    assertEquals("我已持有：1", text(rv.findViewHolderForAdapterPosition(2).itemView, R.id.tv_record_info));

    ((ViewPager2) stimulate.requireView().findViewById(R.id.viewPager_task_hall)).setCurrentItem(1, false);
    // Lets the inner pager create its second page, the ExchangeHasDoneTaskFragment, before it is
    // looked up.
    settle();
    View held = stimulate.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ExchangeHasDoneTaskFragment).findFirst().get().requireView();
    assertTrue(texts(held).toString(), texts(held).contains("中级任务包"));
    // Tapping tvTimeArrived filters out the newly held task, which leaves the list empty and shows
    // ivnodata.
    click(held, R.id.tvTimeArrived);
    assertFalse(texts(held).contains("中级任务包"));
    assertEquals(View.VISIBLE, held.findViewById(R.id.ivnodata).getVisibility());
  }

  @Test
  public void wrongOrMissingPasswordOrTooFewCrystalsExchangeNothing() {
    openIncentiveTab();
    // Confirming with an empty field only shows a toast, and the same dialog stays open for the
    // retry below.
    View dialog = exchange(2, null);
    assertEquals("请输入交易密码", lastToast());
    ((PassWordLayout) dialog.findViewById(R.id.edPassword)).onCreateInputConnection(new EditorInfo()).commitText("123456", 1);
    click(dialog, R.id.sureView);
    assertEquals("交易密码错误", lastToast());
    // Row 6 costs more crystals than the account holds.
    exchange(6, PAY_PASSWORD);
    assertEquals("水晶余额不足", lastToast());
    // None of the three failed attempts adds the task to the server's list.
    assertFalse(server.list(PHONE, "tasks").toString().contains("中级任务包"));
  }

  @Test
  public void aFinishedPasswordThatIsEditedMustBeFinishedAgain() {
    openIncentiveTab();
    View dialog = exchange(2, null);
    // The connection is kept so the test can first type the full password and then delete its last
    // character.
    InputConnection input = ((PassWordLayout) dialog.findViewById(R.id.edPassword)).onCreateInputConnection(new EditorInfo());
    input.commitText(PAY_PASSWORD, 1);
    input.deleteSurroundingText(1, 0);
    click(dialog, R.id.sureView);
    // A password that is edited after it was complete counts as missing again, so the same toast
    // as for an empty field appears.
    assertEquals("请输入交易密码", lastToast());
    assertFalse(server.list(PHONE, "tasks").toString().contains("中级任务包"));
  }
}
