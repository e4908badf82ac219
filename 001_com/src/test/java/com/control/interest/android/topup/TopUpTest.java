/*
 * Tests of phone and oil-card top-up. Phone top-up is opened from a home tile. Choosing the
 * operator and amount rows creates an order on the server that stays pending, with no trade, and
 * the records screen lists it. Separate tests check the validation toasts of the phone form and
 * the Sinopec card form. The oil screens are started directly, because their home tile only shows
 * a toast. tapHomeTile and clickRow settle after each click so the next screen or state exists.
 */
package com.control.interest.android.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.control.interest.android.AppTest;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.home.ui.CnpcOilCardUI;
import com.control.interest.android.home.ui.OilCardPrepaidPhoneUI;
import com.control.interest.android.home.ui.PrepaidRechargeUI;
import com.control.interest.android.home.ui.RechargeRecordUI;
import com.control.interest.android.home.ui.SinopecOilCardUI;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Phone top-up and its records; oil-card top-up (not opened by the app: started directly). */
@Config(qualifiers = "h2000dp")
public class TopUpTest extends AppTest {

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  /** Taps the home grid's tile with the title. */
  private static void tapHomeTile(MainActivity main, String title) {
    RecyclerView grid = main.findViewById(R.id.recyclerViewClassify);
    // Only laid-out children are searched, so the tile must be on screen, which the tall h2000dp
    // screen allows.
    for (int i = 0; i < grid.getChildCount(); i++) {
      if (texts(grid.getChildAt(i)).contains(title)) {
        grid.getChildAt(i).performClick();
        settle();
        return;
      }
    }
    // Reached when no visible tile's texts contain the title.
    throw new AssertionError("no tile " + title);
  }

  private static void clickRow(Activity a, int list, int position) {
    ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    settle();
  }

  @Test
  public void topUpOrderForTheChosenAmountStaysUnpaidAndShowsInTheRecords() {
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    tapHomeTile(main, "话费充值");
    PrepaidRechargeUI topUp = (PrepaidRechargeUI) next(main);
    // The phone field starts filled with the logged-in number.
    assertEquals(PHONE, text(root(topUp), R.id.etPhone));
    assertTrue(texts(root(topUp)).containsAll(List.of("50元", "售价:49.5")));

    clickRow(topUp, R.id.rlv_operator, 0);
    // Amount row 1 is the 50 face value checked on the order below.
    clickRow(topUp, R.id.rlv_recharge_amount, 1);
    click(root(topUp), R.id.tvCommit);
    assertEquals("话费充值订单创建成功，等待审核", lastToast());
    JsonObject order = server.list(PHONE, "telOrders").get(0).getAsJsonObject();
    assertEquals("50", order.get("faceValue").getAsString());
    assertEquals(PHONE, order.get("phone").getAsString());
    assertEquals("待审核", order.get("statusStr").getAsString());
    // Creating the order records no trade, so nothing is charged yet.
    assertEquals(0, server.list(PHONE, "trades").size());

    click(root(topUp), R.id.tvRightTitle);
    RechargeRecordUI records = (RechargeRecordUI) next(topUp);
    // The record shows the 49.5 sale price as a debit with two decimals, "-49.50", followed by the
    // update time and the status.
    assertEquals(List.of("-49.50", order.get("updateTime").getAsString(), "待审核"),
        texts(((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(0)));
  }

  @Test
  public void topUpChecksThePhoneAndTheAmountBeforeOrdering() {
    loginAs(PHONE);
    PrepaidRechargeUI topUp = start(PrepaidRechargeUI.class);
    EditText phone = topUp.findViewById(R.id.etPhone);
    // Each pair is an input and its expected toast: empty, not starting with 1, ten digits, and a
    // valid number with no amount chosen.
    String[][] cases = {{"", "请输入手机号"}, {"23800000001", "请输入以1开头的手机号"}, {"1380000000", "请输入11位手机号"}, {PHONE, "请选择充值金额"}};
    for (String[] c : cases) {
      phone.setText(c[0]);
      click(root(topUp), R.id.tvCommit);
      assertEquals(c[1], lastToast());
    }
    // None of the rejected submits created an order.
    assertEquals(0, server.list(PHONE, "telOrders").size());
  }

  @Test
  public void oilCardScreenListsTheServersCardProductsAndHomeTileIsNotOpen() {
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    tapHomeTile(main, "加油");
    // The home tile only toasts, so the screen below is started directly.
    assertEquals("暂未开放", lastToast());

    OilCardPrepaidPhoneUI oil = start(OilCardPrepaidPhoneUI.class);
    assertTrue(texts(root(oil)).containsAll(List.of("100元", "售价:98", "500元", "售价:490")));
    click(root(oil), R.id.tv_cnpc_oil_card);
    assertTrue(next(oil) instanceof CnpcOilCardUI);
    click(root(oil), R.id.tv_sinopec_oil_card);
    assertTrue(next(oil) instanceof SinopecOilCardUI);
  }

  @Test
  public void sinopecCardChecksNameIdAndCardNumber() {
    SinopecOilCardUI card = start(SinopecOilCardUI.class);
    // Each pass taps commit first and only then fills the named field. Name is checked, then a
    // missing ID, then the ten-digit ID's length, then the card number. The last value entered is
    // never submitted.
    String[][] cases = {{"etUserName", "张三", "请输入姓名"}, {"etCardNo", "1101051949", "请输入身份证号"},
        {"etCardNo", "11010519491231002X", "请输入18位身份证号"}, {"etOilNo", "1000113200001234567", "请输入您的加油卡号"}};
    for (String[] c : cases) {
      click(root(card), R.id.tvCommit);
      assertEquals(c[2], lastToast());
      ((EditText) card.findViewById(card.getResources().getIdentifier(c[0], "id", card.getPackageName()))).setText(c[1]);
    }
  }
}
