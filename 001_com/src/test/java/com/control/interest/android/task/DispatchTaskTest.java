/*
 * Walks the dispatch task's SIM card order against the fake server. chooseArea() logs in, opens
 * the task hall with the "vip" extra, follows the first task to the number screen and picks the
 * first area. order() then fills and submits the number dialog for NUMBER. The server's
 * "dispatchOrders" list shows what was saved. shipOrder and reviewDispatchOrder move an order on,
 * so logistics and the reward claim can be checked at each stage. The tall h2000dp screen keeps
 * every list row laid out, which row() needs.
 */
package com.control.interest.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import com.control.interest.android.mine.ui.DispatchOrderDetailActivity;
import com.control.interest.android.mine.ui.DispatchOrderListActivity;
import com.control.interest.android.mine.ui.MyTaskActivity;
import com.control.interest.android.mine.ui.TelephoneChooseActivity;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A SIM card ordered for a chosen number from the dispatch task, its order list, logistics and reward. */
@Config(qualifiers = "h2000dp")
public class DispatchTaskTest extends AppTest {
  /**
   * NUMBER is the first number the pool offers for the first area. ID is a card number that passes
   * the dialog's format check.
   */
  private static final String NUMBER = "13757100001", ID = "11010519491231002X";

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  private static View row(Activity a, int list, int position) {
    RecyclerView rv = a.findViewById(list);
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a short
    // screen would make this throw.
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  private static void clickRow(Activity a, int list, int position) {
    row(a, list, position).performClick();
    // Settling after the click lets the started activity or dialog appear before the next lookup.
    settle();
  }

  /** From the task hall's first dispatch task to the number screen with the first area picked. */
  private TelephoneChooseActivity chooseArea() {
    loginAs(PHONE);
    // The "vip" extra is passed so the hall shows its dispatch task in row 0.
    MyTaskActivity hall = start(MyTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyTaskActivity.class).putExtra("vip", true));
    row(hall, R.id.recyclerView, 0).findViewById(R.id.tvJump).performClick();
    TelephoneChooseActivity choose = (TelephoneChooseActivity) next(hall);
    clickRow(choose, R.id.recyclerViewArea, 0);
    return choose;
  }

  /** The view of the dialog fragment shown last by a page of the activity (a child fragment). */
  private static View childDialog(FragmentActivity a) {
    for (Fragment page : a.getSupportFragmentManager().getFragments()) {
      List<Fragment> fs = page.getChildFragmentManager().getFragments();
      // Each page's child fragments are scanned from the end, so the most recently added dialog
      // wins. Throwing an AssertionError when none is found makes the failure a test failure
      // rather than a null value.
      for (int i = fs.size() - 1; i >= 0; i--) {
        if (fs.get(i) instanceof DialogFragment) return ((DialogFragment) fs.get(i)).getDialog().getWindow().getDecorView();
      }
    }
    throw new AssertionError("no dialog shown");
  }

  private static void fill(View dialog, int id, String text) {
    ((EditText) dialog.findViewById(id)).setText(text);
  }

  /** Orders NUMBER through the number dialog; returns the dialog. */
  private View order(TelephoneChooseActivity choose, String id) {
    clickRow(choose, R.id.recyclerView, 0);
    View dialog = dialogView(choose);
    assertEquals(NUMBER, text(dialog, R.id.tvNumber));
    fill(dialog, R.id.etUserName, "张三");
    fill(dialog, R.id.etUserPhone, PHONE);
    fill(dialog, R.id.etCardNo, id);
    fill(dialog, R.id.etUserAddresDesc, "文三路1号");
    // The agreement box has to be ticked before submitting, or the dialog only shows its agreement
    // toast.
    click(dialog, R.id.xieyiClick);
    click(dialog, R.id.tvSubmit);
    return dialog;
  }

  @Test
  public void orderingTheSimCardCreatesTheOrderAndTakesTheNumberFromThePool() {
    TelephoneChooseActivity choose = chooseArea();
    assertEquals("浙江省-杭州市-上城区", text(root(choose), R.id.tvAddress));
    order(choose, ID);
    // A successful order finishes the number screen and opens the order list in its place.
    assertTrue(choose.isFinishing());
    DispatchOrderListActivity list = (DispatchOrderListActivity) next(choose);
    assertTrue(texts(root(list)).toString(), texts(root(list)).contains("移动大王卡推广"));

    JsonObject o = server.list(PHONE, "dispatchOrders").get(0).getAsJsonObject();
    assertEquals(NUMBER, o.get("number").getAsString());
    assertEquals("审核中", o.get("statusStr").getAsString());

    TelephoneChooseActivity again = chooseArea();
    // A second visit must no longer offer the ordered number, because it has left the pool.
    assertFalse(texts(root(again)).contains(NUMBER));
  }

  @Test
  public void numberDialogChecksAgreementAndFieldsAndShowsTheServersRefusal() {
    loginAs(PHONE);
    TelephoneChooseActivity early = start(TelephoneChooseActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), TelephoneChooseActivity.class).putExtra("taskId", "1"));
    // Started with only a taskId and no area picked, the change button refuses with the address
    // toast.
    click(root(early), R.id.tvChange);
    assertEquals("请先选择邮寄地址", lastToast());

    TelephoneChooseActivity choose = chooseArea();
    clickRow(choose, R.id.recyclerView, 0);
    View dialog = dialogView(choose);
    click(dialog, R.id.tvSubmit);
    assertEquals("请先勾选并阅读协议", lastToast());
    click(dialog, R.id.xieyiClick);
    // Each step fills one more field and expects the toast for the next empty one. For example,
    // step 1 fills the name and expects the phone prompt, and step 3 fills a card number and
    // expects the address prompt. fields[0] is unused because step 0 fills nothing.
    String[][] steps = {{"请输入身份证件姓名", null}, {"请输入联系电话", "张三"}, {"请输入身份证号", PHONE}, {"请填写详细地址", "110105194912310021"}};
    int[] fields = {0, R.id.etUserName, R.id.etUserPhone, R.id.etCardNo};
    for (int i = 0; i < steps.length; i++) {
      if (i > 0) fill(dialog, fields[i], steps[i][1]);
      click(dialog, R.id.tvSubmit);
      assertEquals(steps[i][0], lastToast());
    }
    fill(dialog, R.id.etUserAddresDesc, "文三路1号");
    click(dialog, R.id.tvSubmit);
    // Once every field is filled, the card number from step 3 is rejected by its format check,
    // unlike ID.
    assertEquals("身份证号格式不正确", lastToast());
    // No order may be saved after a refused submit.
    assertEquals(0, server.list(PHONE, "dispatchOrders").size());

    loginAs(PHONE2);
    TelephoneChooseActivity other = start(TelephoneChooseActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), TelephoneChooseActivity.class).putExtra("taskId", "1"));
    clickRow(other, R.id.recyclerViewArea, 0);
    List<String> offered = texts(other.findViewById(R.id.recyclerView));
    // Another user must not be offered NUMBER after the first user's attempt, and the next pool
    // number is offered instead.
    assertFalse("the number held for the first user is offered to another", offered.contains(NUMBER));
    assertTrue(offered.toString(), offered.contains("13757100002"));
  }

  @Test
  public void orderListShowsLogisticsAndTheDoneOrdersRewardIsClaimedOnce() {
    order(chooseArea(), ID);
    String orderId = server.list(PHONE, "dispatchOrders").get(0).getAsJsonObject().get("id").getAsString();
    MyTaskActivity hall = start(MyTaskActivity.class);
    click(root(hall), R.id.task);
    DispatchOrderListActivity list = (DispatchOrderListActivity) next(hall);
    row(list, R.id.recyclerView, 0).findViewById(R.id.tvWuliu).performClick();
    settle();
    // Before shipping, the logistics button only shows a toast.
    assertEquals("暂无物流信息", lastToast());

    server.shipOrder(orderId);
    row(list, R.id.recyclerView, 0).findViewById(R.id.tvWuliu).performClick();
    settle();
    // After shipping, logistics appear in a dialog fragment that a page of the list owns, which is
    // why childDialog is used.
    View wuliu = childDialog(list);
    assertEquals("物流公司：顺丰速运", text(wuliu, R.id.tv1));
    assertTrue(text(wuliu, R.id.tv2).startsWith("快递单号：SF"));

    clickRow(list, R.id.recyclerView, 0);
    DispatchOrderDetailActivity detail = (DispatchOrderDetailActivity) next(list);
    assertEquals("订购手机号：" + NUMBER, text(root(detail), R.id.tvOrderPhone));
    click(root(detail), R.id.tvCommit);
    // The reward button refuses while the order is not done.
    assertEquals("订单未完成，暂不能领取奖励", lastToast());

    server.reviewDispatchOrder(orderId, true);
    // The balance is read before the claim so the exact +500 can be checked afterwards.
    String coupons = server.user(PHONE).get("crystalCouponsAssets").getAsString();
    ((ViewPager2) list.findViewById(R.id.viewPager)).setCurrentItem(2, false);
    settle();
    View done = list.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f.requireArguments().getInt("position") == 3).findFirst().get().requireView();
    assertTrue(texts(done).toString(), texts(done).contains("已完成"));
    ((RecyclerView) done.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
    settle();
    detail = (DispatchOrderDetailActivity) next(list);
    assertEquals("已完成", text(root(detail), R.id.tvStatus));
    click(root(detail), R.id.tvCommit);
    assertEquals("领取成功", lastToast());
    assertEquals(View.GONE, detail.findViewById(R.id.tvCommit).getVisibility());
    // BigDecimal.equals compares scale too, so the server's value must carry the same decimal
    // places as the sum.
    assertEquals(new java.math.BigDecimal(coupons).add(new java.math.BigDecimal("500")),
        new java.math.BigDecimal(server.user(PHONE).get("crystalCouponsAssets").getAsString()));
    click(root(detail), R.id.tvCommit);
    // A second claim is refused, so the reward is paid once.
    assertEquals("奖励已领取", lastToast());
  }

  @Test
  public void anotherCityAsksForItsAreaBeforeNumbersAreSearched() {
    TelephoneChooseActivity choose = chooseArea();
    // Picking city 1 drops the area chosen earlier, so the number search asks for an address
    // again.
    clickRow(choose, R.id.recyclerViewCity, 1);
    click(root(choose), R.id.tvChange);
    assertEquals("请先选择邮寄地址", lastToast());
  }

  @Test
  public void aTapOnTheFloatingTaskButtonWhereItIsLaidOutOpensTheOrderList() {
    loginAs(PHONE);
    MyTaskActivity hall = start(MyTaskActivity.class);
    View task = root(hall).findViewById(R.id.task);
    long t = SystemClock.uptimeMillis();
    // Down and up at (1, 1), 50 ms apart, sent straight to the view, form a tap inside its bounds.
    // This checks that the button takes clicks where it is laid out.
    task.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    task.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    settle();
    assertTrue(next(hall) instanceof DispatchOrderListActivity);
  }
}
