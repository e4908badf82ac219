/*
 * Tests ordering against the server: the address book and its input checks, and the order screen
 * paid by Alipay, crystal coupons or fruit. It also covers VIP goods, and the order list and
 * detail. commitOrder reaches CommitOrderActivity through a product page and its buy dialog.
 * createOrder instead posts an order straight to the API over HttpURLConnection, so the list tests
 * start from a known order. PayTask's test result decides whether Alipay reports paid, and the
 * @After step resets it. waitFor polls for answers that arrive from other threads. Assertions read
 * toasts, view texts and the addresses, orders and balances the server stores.
 */
package com.control.interest.android.orders;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.alipay.sdk.app.PayTask;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import com.control.interest.android.customer_view.PassWordLayout;
import com.control.interest.android.home.ui.AddAddressActivity;
import com.control.interest.android.home.ui.AddressListActivity;
import com.control.interest.android.home.ui.CommitOrderActivity;
import com.control.interest.android.home.ui.GoodDetailActivity;
import com.control.interest.android.home.ui.GoodOrderListActivity;
import com.control.interest.android.home.ui.PaySuccessActivity;
import com.control.interest.android.mine.ui.OrderDetialsUI;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Confirm order and pay, the address book, the shop orders. */
public class OrderTest extends AppTest {

  @After
  public void unpaid() {
    // Tests that set STATUS_PAID would otherwise leave it set for every later test.
    PayTask.setTestResult(null);
  }

  @Test
  public void addressBookAddTwoSetSecondDefaultDeleteFirstAndPickIntoOrder() {
    loginAs(PHONE2);
    CommitOrderActivity order = commitOrder("2");
    // Submitting with no address on file is refused with a toast, before any order exists.
    click(root(order), R.id.tvCommitOrder);
    assertEquals("请先添加收货地址", lastToast());
    click(root(order), R.id.tvAddAddress);
    AddressListActivity list = (AddressListActivity) next(order);
    addAddress(list, "李四", "13900000001", "中山路1号");
    addAddress(list, "王五", "13900000002", "人民路2号");
    JsonArray held = server.list(PHONE2, "addresses");
    assertEquals(2, held.size());
    // Ids are looked up by name because setting a default changes the order of the server's list.
    int first = id(held, "李四"), second = id(held, "王五");

    // Row 1 is the second address added. Making it the default moves it to the front of the
    // server's list.
    click(row(list, R.id.reclclerView, 1), R.id.ivSetDefault);
    held = server.list(PHONE2, "addresses");
    assertTrue(held.get(0).getAsJsonObject().get("isDefault").getAsBoolean());
    assertEquals(second, held.get(0).getAsJsonObject().get("id").getAsInt());

    // After that move, row 1 holds the first address added, as the name checked on the edit screen
    // confirms.
    click(row(list, R.id.reclclerView, 1), R.id.ivEdit);
    AddAddressActivity edit = (AddAddressActivity) next(list);
    assertEquals("李四", text(root(edit), R.id.etUserName));
    click(root(edit), R.id.tvDelete);
    assertEquals("确定删除该地址？", text(dialogView(edit), R.id.tvTitle));
    click(dialogView(edit), R.id.tvDetermine);
    assertTrue(edit.isFinishing());
    held = server.list(PHONE2, "addresses");
    assertEquals(1, held.size());
    assertEquals(second, held.get(0).getAsJsonObject().get("id").getAsInt());
    // The deleted id must no longer appear as a JSON id value anywhere in the remaining list.
    assertFalse(held.toString().contains("\"id\":" + first + ","));
    RecyclerView rows = list.findViewById(R.id.reclclerView);
    assertEquals(1, rows.getAdapter().getItemCount());
    // The row masks the phone, keeping the first three and last four digits: 13900000002 becomes
    // 139****0002.
    assertEquals(List.of("北京市北京市东城区", "人民路2号", "王五 139****0002"), texts(row(list, R.id.reclclerView, 0)));

    // The list was opened from the order screen, so picking a row hands the address back and
    // closes the list.
    row(list, R.id.reclclerView, 0).performClick();
    settle();
    assertTrue(list.isFinishing());
    // The order screen joins the name and the masked phone with two spaces, where the list row has
    // one.
    assertEquals("王五  139****0002", text(root(order), R.id.tvNamePhone));
    assertEquals("人民路2号", text(root(order), R.id.tvAddressDesc));
  }

  @Test
  public void addAddressChecksItsInputBeforeSaving() {
    loginAs(PHONE2);
    AddAddressActivity add = start(AddAddressActivity.class);
    click(root(add), R.id.tvSave);
    // The checks run in a fixed order (name, phone prefix, phone length, area, detail). Each new
    // input fixes only the failure just shown.
    assertEquals("请输入姓名", lastToast());
    ((EditText) add.findViewById(R.id.etUserName)).setText("李四");
    ((EditText) add.findViewById(R.id.etUserPhone)).setText("23900000001");
    click(root(add), R.id.tvSave);
    assertEquals("请输入以1开头的手机号", lastToast());
    ((EditText) add.findViewById(R.id.etUserPhone)).setText("1390000000");
    // Ten digits: it starts with 1 but is one short of eleven.
    click(root(add), R.id.tvSave);
    assertEquals("请输入11位数的手机号", lastToast());
    ((EditText) add.findViewById(R.id.etUserPhone)).setText("13900000001");
    click(root(add), R.id.tvSave);
    assertEquals("所在地区不能为空", lastToast());
    pickArea(add);
    click(root(add), R.id.tvSave);
    assertEquals("详情地址不能为空", lastToast());
    // None of the refused attempts reached the server.
    assertEquals(0, server.list(PHONE2, "addresses").size());
    assertFalse(add.isFinishing());
  }

  @Test
  public void confirmOrderWithTheDefaultAddressAndAlipayLeftUnpaid() {
    loginAs(PHONE);
    CommitOrderActivity order = commitOrder("2");
    // PHONE's default address fills in the order screen, so no address needs picking.
    assertEquals("浙江省杭州市西湖区", text(root(order), R.id.tvProvince));
    click(root(order), R.id.tvPlus);
    // One tap of tvPlus raises the count from 1 to 2.
    assertEquals("共2件", text(root(order), R.id.tvTotalNum));
    click(root(order), R.id.tvCommitOrder);
    waitFor(() -> "支付失败".equals(lastToast()));

    JsonArray orders = server.list(PHONE, "orders");
    assertEquals(1, orders.size());
    JsonObject o = orders.get(0).getAsJsonObject();
    // 138.00 is two pieces at the 69.00 that the paid test shows for one piece.
    assertEquals("138.00", o.get("payPrice").getAsString());
    assertEquals(2, o.get("totalNum").getAsInt());
    assertEquals("alipay", o.get("payType").getAsString());
    // The order is stored before payment, so an unpaid Alipay result still leaves one order,
    // marked unpaid.
    assertFalse(o.get("paid").getAsBoolean());
    assertFalse(order.isFinishing());
    // A failed payment keeps the user on the order screen and starts nothing.
    assertEquals(null, shadowOf(order).getNextStartedActivity());
  }

  @Test
  public void alipayPaidShowsPaySuccessAndTheOrderOnceAlipayNotifies() {
    loginAs(PHONE);
    PayTask.setTestResult(PayTask.STATUS_PAID);
    CommitOrderActivity order = commitOrder("2");
    click(root(order), R.id.tvCommitOrder);
    // PaySuccessActivity is started from a callback off the main thread, so the test waits for the
    // queued intent.
    waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
    PaySuccessActivity success = (PaySuccessActivity) next(order);
    assertTrue(order.isFinishing());
    assertEquals("¥69.00", text(root(success), R.id.tvNum));

    String orderNo = server.list(PHONE, "orders").get(0).getAsJsonObject().get("orderId").getAsString();
    // confirmAlipay returns true once the server has recorded the notification for this order
    // number. Only after that does the detail screen show the paid state.
    assertTrue(server.confirmAlipay(orderNo));
    click(root(success), R.id.tvLookOrder);
    OrderDetialsUI detail = (OrderDetialsUI) next(success);
    assertEquals("等待卖家发货", text(root(detail), R.id.tvMiddleTitle));
    assertEquals("订单编号：" + orderNo, text(root(detail), R.id.tvOrderNo));
    assertEquals("¥69.00", text(root(detail), R.id.tvTotalPrice));
    // The bottom bar is GONE for this paid order.
    assertEquals(View.GONE, detail.findViewById(R.id.reBottom).getVisibility());
  }

  @Test
  public void couponPaymentAsksForTheTransactionPassword() {
    loginAs(PHONE);
    CommitOrderActivity order = commitOrder("2");
    click(root(order), R.id.ivPebblePay);
    // 690 is the coupon price of one piece, since the count was not raised in this test.
    assertEquals("690", text(root(order), R.id.tvCouponPriceTotalBottom));
    click(root(order), R.id.tvCommitOrder);
    click(dialogView(order), R.id.sureView);
    // Confirming with empty boxes only toasts, and the same dialog stays open for the next entry.
    assertEquals("请输入交易密码", lastToast());

    typePassword(dialogView(order), "111111");
    assertEquals("交易密码错误", lastToast());
    assertEquals(0, server.list(PHONE, "orders").size());
    // A wrong password creates no order and leaves the 5000.00 coupon balance untouched.
    assertEquals("5000.00", server.user(PHONE).get("crystalCouponsAssets").getAsString());

    click(root(order), R.id.tvCommitOrder);
    typePassword(dialogView(order), PAY_PASSWORD);
    PaySuccessActivity success = (PaySuccessActivity) next(order);
    assertEquals("水晶券690.00", text(root(success), R.id.tvNum));
    // 5000.00 minus 690.00 leaves 4310.00, and the order is stored as paid.
    assertEquals("4310.00", server.user(PHONE).get("crystalCouponsAssets").getAsString());
    assertTrue(server.list(PHONE, "orders").get(0).getAsJsonObject().get("paid").getAsBoolean());
  }

  @Test
  public void fruitPaymentBeyondTheBalanceShowsTheServersMessage() {
    loginAs(PHONE);
    CommitOrderActivity order = commitOrder("1");
    click(root(order), R.id.ivFruitPay);
    click(root(order), R.id.tvPlus);
    click(root(order), R.id.tvPlus);
    // Two taps raise the count to 3, and the asserted 1194 matches three pieces at 398 each.
    assertEquals("1194", text(root(order), R.id.tvFruitPriceTotal));
    click(root(order), R.id.tvCommitOrder);
    typePassword(dialogView(order), PAY_PASSWORD);
    // The server refuses the order, so nothing is stored and the screen stays open.
    assertEquals("果实余额不足", lastToast());
    assertEquals(0, server.list(PHONE, "orders").size());
    assertFalse(order.isFinishing());
  }

  @Test
  public void vipGoodsShowTheVipDialogAndOnlyTheAlipayPrice() {
    loginAs(PHONE);
    CommitOrderActivity order = commitOrder("13");
    // The VIP dialog opens by itself on the order screen; finding its tvSure proves it is showing.
    assertNotNull(dialogView(order).findViewById(R.id.tvSure));
    assertEquals(View.GONE, order.findViewById(R.id.reCrystalPay).getVisibility());
    assertEquals(View.GONE, order.findViewById(R.id.reFruitPay).getVisibility());
    // Only the Alipay price shows, because both the crystal and fruit payment rows are GONE.
    assertEquals("¥ 29.9", text(root(order), R.id.tvPriceOne));
  }

  @Test
  public void orderListShowsTheOrderUnderItsTabAndConfirmingReceiptMovesIt() throws Exception {
    loginAs(PHONE);
    String orderNo = createOrder(PHONE, "crystal_coupons");
    // Shipping moves the order onto the tab at index 2, where its status and the confirm-receipt
    // button are checked.
    assertTrue(server.shipOrder(orderNo));
    GoodOrderListActivity orders = start(GoodOrderListActivity.class);
    View row = tab(orders, 2);
    assertEquals(orderNo, text(row, R.id.tvOrderNo));
    assertEquals("待收货", text(row, R.id.tvOrderStatus));
    assertEquals("690.00", text(row, R.id.tvCouponPrice));
    assertEquals("确认收货", text(row, R.id.tvRightButton));
    click(row, R.id.tvRightButton);
    // After receipt is confirmed, tab 2 has no order left and shows its empty view. The server
    // marks the order complete, and tab 3 then lists it.
    assertEquals(View.VISIBLE, fragmentView(orders, 2).findViewById(R.id.nodata).getVisibility());
    assertEquals("已完成", server.list(PHONE, "orders").get(0).getAsJsonObject().get("orderStatus").getAsString());
    row = tab(orders, 3);
    assertEquals(orderNo, text(row, R.id.tvOrderNo));
    assertEquals("再来一单", text(row, R.id.tvRightButton));
    click(row, R.id.tvRightButton);
    // The reorder button opens product 2, the product that createOrder buys.
    assertEquals("2", next(orders).getIntent().getStringExtra("goodId"));

    // Tapping the row itself, rather than its button, opens the order detail.
    row.performClick();
    OrderDetialsUI detail = (OrderDetialsUI) next(orders);
    assertEquals("交易完成", text(root(detail), R.id.tvMiddleTitle));
    assertEquals("690.00", text(root(detail), R.id.tvCouponPriceTotal));
    assertTrue(text(root(detail), R.id.tvCompany).startsWith("物流公司："));
    click(root(detail), R.id.tvRightButton);
    assertEquals("2", next(detail).getIntent().getStringExtra("goodId"));
  }

  @Test
  public void unpaidOrderPaysAgainFromTheListAndTheDetail() throws Exception {
    loginAs(PHONE);
    String orderNo = createOrder(PHONE, "alipay");
    GoodOrderListActivity orders = start(GoodOrderListActivity.class);
    View row = tab(orders, 0);
    assertEquals("去支付", text(row, R.id.tvRightButton));
    click(row, R.id.tvRightButton);
    waitFor(() -> "支付失败".equals(lastToast()));
    assertFalse(server.list(PHONE, "orders").get(0).getAsJsonObject().get("paid").getAsBoolean());

    // The detail is opened straight from the order number, passed in the id extra.
    Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetialsUI.class).putExtra("id", orderNo);
    OrderDetialsUI detail = start(OrderDetialsUI.class, open);
    assertEquals("去支付", text(root(detail), R.id.tvRightButton));
    // The result is switched to paid only after the list's attempt failed, so the same unpaid
    // order now succeeds from the detail.
    PayTask.setTestResult(PayTask.STATUS_PAID);
    click(root(detail), R.id.tvRightButton);
    waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
    assertEquals("¥69.00", text(root(next(detail)), R.id.tvNum));
  }

  @Test
  public void orderDetailOfAnUnknownOrderShowsTheServerMessageAndCopiesNothing() {
    loginAs(PHONE);
    // SO0 is an order number the server does not know.
    Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetialsUI.class).putExtra("id", "SO0");
    OrderDetialsUI detail = start(OrderDetialsUI.class, open);
    assertEquals("订单不存在", lastToast());
    click(root(detail), R.id.tvCopy);
    // Copying needs a loaded order; with none, the screen toasts instead.
    assertEquals("数据暂未获取，请联网再次", lastToast());
  }

  // ---------------------------------------------------------------- helpers

  public static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  /** Runs the main looper until the condition holds (Alipay and the area loader answer from their own threads). */
  public static void waitFor(BooleanSupplier done) {
    // Sleeps 10 ms of real time between settles so background threads can post their answers. The
    // condition is tested before the deadline, so one that already holds returns at once.
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      settle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt ends the wait as a test failure instead of being swallowed.
        throw new AssertionError(e);
      }
    }
  }

  /** Types a password into NumPwdInputDialog's boxes and confirms it. */
  public static void typePassword(View dialog, String password) {
    PassWordLayout boxes = dialog.findViewById(R.id.edPassword);
    for (char c : password.toCharArray()) {
      // Digits map to key codes by offset: '7' gives KEYCODE_0 + 7, which is KEYCODE_7. The
      // password must therefore hold digits only.
      int code = KeyEvent.KEYCODE_0 + (c - '0');
      boxes.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }
    // The boxes take every digit first, then sureView submits them.
    click(dialog, R.id.sureView);
  }

  /** The goods page of a product, its buy dialog and the order screen it opens. */
  static CommitOrderActivity commitOrder(String goodId) {
    // goodId is sent as a string, the same form the reorder checks read back with getStringExtra.
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class)
        .putExtra("goodId", goodId).putExtra("jumpType", "");
    GoodDetailActivity goods = start(GoodDetailActivity.class, open);
    click(root(goods), R.id.tvBuy);
    // tvBuy only opens the buy dialog; the dialog's own button opens the order screen.
    click(dialogView(goods), R.id.tvDialogBuy);
    return (CommitOrderActivity) next(goods);
  }

  public static View row(Activity a, int list, int index) {
    RecyclerView rv = a.findViewById(list);
    // getChildAt indexes laid-out children. This matches the adapter position only while every row
    // up to the index is on screen.
    return rv.getChildAt(index);
  }

  private static int id(JsonArray addresses, String name) {
    for (int i = 0; i < addresses.size(); i++) {
      JsonObject a = addresses.get(i).getAsJsonObject();
      if (a.get("realName").getAsString().equals(name)) return a.get("id").getAsInt();
    }
    // The test fails when no stored address carries the name.
    throw new AssertionError("no address of " + name);
  }

  private static void pickArea(AddAddressActivity add) {
    // The area data loads off the main thread, so the picker is opened only once isLoaded is true.
    waitFor(add::isLoaded);
    click(root(add), R.id.tvAreaSelect);
    Dialog area = ShadowDialog.getLatestDialog();
    // Submitting without scrolling accepts the picker's first entries, which the next assert
    // expects.
    click(area.getWindow().getDecorView(), R.id.btnSubmit);
    assertEquals("北京市北京市东城区", text(root(add), R.id.tvAreaSelect));
  }

  private static void addAddress(AddressListActivity list, String name, String phone, String detail) {
    click(root(list), R.id.tvAddAddress);
    AddAddressActivity add = (AddAddressActivity) next(list);
    ((EditText) add.findViewById(R.id.etUserName)).setText(name);
    ((EditText) add.findViewById(R.id.etUserPhone)).setText(phone);
    ((EditText) add.findViewById(R.id.etUserAddresDesc)).setText(detail);
    pickArea(add);
    click(root(add), R.id.tvSave);
    // A successful save closes the add screen; a refused one would leave it open.
    assertTrue(add.isFinishing());
  }

  /** Shows a tab of the order list and returns its first row. */
  public static View tab(FragmentActivity a, int position) {
    ((ViewPager2) a.findViewById(R.id.viewPager)).setCurrentItem(position, false);
    // setCurrentItem without smooth scrolling, followed by settle, lets the pager create the tab's
    // fragment before it is looked up.
    settle();
    RecyclerView rv = fragmentView(a, position).findViewById(R.id.recyclerView);
    return rv.getChildAt(0);
  }

  static View fragmentView(FragmentActivity a, int position) {
    // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which equals the
    // position under default ids. requireView throws if the fragment has no view.
    Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + position);
    return f.requireView();
  }

  /** An order of product 2 (its first SKU, one piece, the default address) made over the app's API, as the order screen makes it. */
  public static String createOrder(String phone, String payType) throws Exception {
    String token = server.login(phone);
    // The product detail's productValue maps SKU names to SKUs, and the SKU named 10片 is the one
    // ordered.
    JsonObject sku = call(token, "GET", "api/front/product/detail/2", null).getAsJsonObject()
        .getAsJsonObject("productValue").getAsJsonObject("10片");
    // The user's default address id goes into the order body.
    int addressId = call(token, "GET", "api/front/address/default", null).getAsJsonObject().get("id").getAsInt();
    JsonObject body = new JsonObject();
    body.addProperty("productId", 2);
    body.addProperty("attrValueId", sku.get("id").getAsInt());
    // productNum is sent as a string, while productId, attrValueId and addressId are numbers.
    body.addProperty("productNum", "1");
    body.addProperty("addressId", addressId);
    body.addProperty("payType", payType);
    body.addProperty("payChannel", "APP");
    // Every order carries the transaction password, whatever payType is passed.
    body.addProperty("transactionPassword", PAY_PASSWORD);
    return call(token, "POST", "api/front/order/create", body.toString()).getAsJsonObject().get("orderNo").getAsString();
  }

  public static JsonElement call(String token, String method, String path, String json) throws Exception {
    // Each call opens a new connection to the server's base URL plus the path, and sends the login
    // token in a header named token.
    HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("token", token);
    if (json != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      // Only a non-null json sets doOutput and writes a UTF-8 JSON body, so the GET calls send
      // none.
      c.getOutputStream().write(json.getBytes(UTF_8));
    }
    try (InputStreamReader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
      // Returns only the data field of the response object. getInputStream throws on an HTTP error
      // status, which fails the test.
      return JsonParser.parseReader(in).getAsJsonObject().get("data");
    }
  }
}
