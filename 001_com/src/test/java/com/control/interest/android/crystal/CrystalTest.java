/*
 * CrystalTest.java: Drives the crystal screens against the in-process server. Each test logs a
 * seeded user in, starts a screen and lets its requests settle. It then checks the texts shown and
 * the balances the server now holds. Shared steps come from OrderTest: root and row reach views
 * and list rows, typePassword fills the pay-password dialog, and createOrder and call act on the
 * server directly. CrystalOrdersHost gives the crystal-coupon order pages an activity, and itemOf
 * with find locates a list row by its text.
 */
package com.control.interest.android.crystal;

import static com.control.interest.android.orders.OrderTest.call;
import static com.control.interest.android.orders.OrderTest.createOrder;
import static com.control.interest.android.orders.OrderTest.root;
import static com.control.interest.android.orders.OrderTest.row;
import static com.control.interest.android.orders.OrderTest.tab;
import static com.control.interest.android.orders.OrderTest.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.control.interest.android.AppTest;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.base.TabLayoutAdapter;
import com.control.interest.android.crystal_module.CrystalHomeActivity;
import com.control.interest.android.crystal_module.GoodClassifyActivity;
import com.control.interest.android.crystal_module.bean.MyLevelList;
import com.control.interest.android.home.bean.HomeListBean;
import com.control.interest.android.home.bean.Product;
import com.control.interest.android.home.fragment.CrystalCouponListOrderFragment;
import com.control.interest.android.home.ui.CurrencyShopActivity;
import com.control.interest.android.home.ui.GoodDetailActivity;
import com.control.interest.android.home.ui.SecondExchangeActivity;
import com.control.interest.android.mine.ui.CrystalOrderDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Crystal home, crystal-coupon orders, coin shop, flash exchange (on a phone-sized screen: the
 *  exchange screen's record list lies below its form). */
@Config(qualifiers = "w360dp-h760dp")
public class CrystalTest extends AppTest {

  @Test
  public void crystalHomeFromTheHomeTileShowsTheServerSections() {
    // The main screen's requests carry this user's token, so the crystal home loads server data.
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    // itemOf climbs from the label to its list row, since the click listener sits on the row and
    // not on the text.
    itemOf(main.getWindow().getDecorView(), "水晶商城").performClick();
    settle();
    CrystalHomeActivity home = (CrystalHomeActivity) next(main);

    // The seven server categories are followed by "更多", which the app appends after whatever
    // categories it shows.
    assertEquals(List.of("美妆护肤", "个护清洁", "服饰鞋包", "食品生鲜", "数码家电", "家居日用", "母婴玩具", "更多"),
        home.getListLevelClassify().stream().map(MyLevelList::getName).collect(Collectors.toList()));
    assertEquals(List.of(4, 6, 8), ids(home.getListNewer(), Product::getId));
    assertEquals(List.of(6, 7, 9), ids(home.getListDayHot(), Product::getId));
    assertEquals(List.of(4, 6, 7, 8, 9, 12), ids(home.getList(), HomeListBean::getId));
    assertTrue(MMKV.defaultMMKV().decodeString("crystal_home_banner").contains("banner-crystal-1.png"));
    assertTrue(MMKV.defaultMMKV().decodeString("crystal_home_classify").contains("母婴玩具"));

    // Row 2 is a real category, so its index is passed on as the position extra.
    row(home, R.id.recyclerViewClassify, 2).performClick();
    assertEquals(2, next(home).getIntent().getIntExtra("position", -1));
    // Row 7 is the appended "更多" entry; it opens GoodClassifyActivity at position 0 instead of
    // carrying its own index.
    row(home, R.id.recyclerViewClassify, 7).performClick();
    Intent more = shadowOf(home).getNextStartedActivity();
    assertEquals(GoodClassifyActivity.class.getName(), more.getComponent().getClassName());
    assertEquals(0, more.getIntExtra("position", -1));
    // The day-hot list holds ids 6, 7, 9, so row 1 opens goods 7; the id travels as a String
    // extra.
    row(home, R.id.recyclerViewDayGood, 1).performClick();
    assertEquals("7", next(home).getIntent().getStringExtra("goodId"));
    click(root(home), R.id.tvExchange);
    assertStarted(home, SecondExchangeActivity.class);
  }

  @Test
  public void crystalHomeShowsCachedCategoriesAndRefreshesTheCacheForTheNextOpen() {
    loginAs(PHONE);
    // Seeding the cache before start makes the first render use the cached categories instead of
    // waiting for the server.
    MMKV.defaultMMKV().encode("crystal_home_classify", "[{\"id\":99,\"name\":\"旧分类\",\"extra\":\"\"}]");
    CrystalHomeActivity home = start(CrystalHomeActivity.class);
    assertEquals(List.of("旧分类", "更多"),
        home.getListLevelClassify().stream().map(MyLevelList::getName).collect(Collectors.toList()));
    // After settling, the cache holds the server's categories while the screen still shows the old
    // one, so the new list appears on the next open.
    assertTrue(MMKV.defaultMMKV().decodeString("crystal_home_classify").contains("美妆护肤"));
  }

  @Test
  public void flashExchangeWithTheRightPasswordMovesBothBalancesAndListsTheRecord() {
    loginAs(PHONE);
    SecondExchangeActivity exchange = start(SecondExchangeActivity.class);
    assertEquals("余额：1000.00", text(root(exchange), R.id.tvCrystalPrice));
    assertEquals("水晶兑换手续费：5%", text(root(exchange), R.id.tvShouxuFei));
    ((EditText) exchange.findViewById(R.id.etCrystal)).setText("10");
    // One crystal is worth 100 coupons, less the 5% fee: 10 crystals give 1000 − 50 = 950.00.
    assertEquals("950.00", text(root(exchange), R.id.etCoupon));
    click(root(exchange), R.id.tvCommit);
    typePassword(dialogView(exchange), PAY_PASSWORD);
    assertEquals("兑换成功", lastToast());

    // Both balances move on the server: crystals 1000 − 10 = 990, coupons 5000 + 950 = 5950.
    assertEquals("990.00", server.user(PHONE).get("crystalAssets").getAsString());
    assertEquals("5950.00", server.user(PHONE).get("crystalCouponsAssets").getAsString());
    assertEquals("余额：990.00", text(root(exchange), R.id.tvCrystalPrice));
    assertEquals("余额：5950.00", text(root(exchange), R.id.tvCouponPrice));
    // The record list shows the credit first (row 0, +950.00) and the debit after it (row 1,
    // −10.00).
    assertEquals("闪兑获得水晶券", text(row(exchange, R.id.recyclerViewRecord, 0), R.id.tvContent));
    assertEquals("+950.00", text(row(exchange, R.id.recyclerViewRecord, 0), R.id.tvAmount));
    assertEquals("-10.00", text(row(exchange, R.id.recyclerViewRecord, 1), R.id.tvAmount));
  }

  @Test
  public void couponToCrystalExchangeShowsTheServersMessageForAWrongPassword() {
    loginAs(PHONE);
    SecondExchangeActivity exchange = start(SecondExchangeActivity.class);
    // Tapping reExchange reverses the direction, so coupons are now the side typed in.
    click(root(exchange), R.id.reExchange);
    assertEquals("转出", text(root(exchange), R.id.tvCouponType));
    ((EditText) exchange.findViewById(R.id.etCoupon)).setText("255");
    // In this direction 255 coupons give 255 / 100 = 2.55 crystals with no fee deducted, as the
    // server balances below confirm.
    assertEquals("2.55", text(root(exchange), R.id.etCrystal));
    click(root(exchange), R.id.tvCommit);
    typePassword(dialogView(exchange), "111111");
    // A wrong password shows the server's message, leaves the balances unchanged, and adds no
    // record, so the empty view stays visible.
    assertEquals("交易密码错误", lastToast());
    assertEquals("1000.00", server.user(PHONE).get("crystalAssets").getAsString());
    assertEquals(View.VISIBLE, exchange.findViewById(R.id.nodata).getVisibility());

    // Committing again reopens the password dialog; with the right password crystals become 1000 +
    // 2.55 and coupons 5000 − 255.
    click(root(exchange), R.id.tvCommit);
    typePassword(dialogView(exchange), PAY_PASSWORD);
    assertEquals("1002.55", server.user(PHONE).get("crystalAssets").getAsString());
    assertEquals("4745.00", server.user(PHONE).get("crystalCouponsAssets").getAsString());
  }

  @Test
  public void flashExchangeChecksTheAmountBeforeAskingForThePassword() {
    // PHONE2 holds fewer than 51 crystals and fewer than 301 coupons, so both limits below are
    // hit.
    loginAs(PHONE2);
    SecondExchangeActivity exchange = start(SecondExchangeActivity.class);
    click(root(exchange), R.id.tvCommit);
    assertEquals("请输入水晶转出数量", lastToast());
    ((EditText) exchange.findViewById(R.id.etCrystal)).setText("51");
    click(root(exchange), R.id.tvCommit);
    assertEquals("水晶转出数量大于当前水晶余额", lastToast());
    click(root(exchange), R.id.reExchange);
    ((EditText) exchange.findViewById(R.id.etCoupon)).setText("301");
    click(root(exchange), R.id.tvCommit);
    assertEquals("水晶券转出数量大于当前水晶券余额", lastToast());
    // Every check fails before the password dialog opens, so no fragment was ever added.
    assertTrue(exchange.getSupportFragmentManager().getFragments().isEmpty());
  }

  @Test
  public void coinShopShowsTheBalanceAndGoodsAndReloadsTheBalanceAfterAnExchange() {
    loginAs(PHONE);
    CurrencyShopActivity shop = start(CurrencyShopActivity.class);
    assertEquals("我的水晶券：5000.00", text(root(shop), R.id.tvPrice));
    assertEquals(List.of(4, 6, 7, 8, 9, 12), shop.getList().stream().map(g -> g.getId()).collect(Collectors.toList()));
    assertEquals("氨基酸洗发水500ml", text(row(shop, R.id.recyclerView, 0), R.id.tvStoreName));
    // The goods list is ordered 4, 6, …, so row 1 opens goods 6.
    row(shop, R.id.recyclerView, 1).performClick();
    assertEquals("6", next(shop).getIntent().getStringExtra("goodId"));

    click(root(shop), R.id.tvShaidui);
    SecondExchangeActivity exchange = (SecondExchangeActivity) next(shop);
    ((EditText) exchange.findViewById(R.id.etCrystal)).setText("1");
    click(root(exchange), R.id.tvCommit);
    typePassword(dialogView(exchange), PAY_PASSWORD);
    // Exchanging 1 crystal gives 100 − 5% = 95 coupons, and the shop underneath shows the reloaded
    // 5000 + 95.
    assertEquals("我的水晶券：5095.00", text(root(shop), R.id.tvPrice));
  }

  /** The tabbed order screen of GoodOrderListActivity, over TabLayoutAdapter, with the crystal-coupon pages (no screen of the app hosts them). */
  public static class CrystalOrdersHost extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_order_list);
      String[] titles = {"待发货", "待收货", "已完成"};
      List<Fragment> pages = new ArrayList<>();
      // Each page gets the position of its title; as the test below shows, pages 0, 1 and 2 list
      // orders awaiting shipment, shipped, and done.
      for (int i = 0; i < titles.length; i++) {
        Bundle args = new Bundle();
        args.putInt("position", i);
        Fragment page = new CrystalCouponListOrderFragment();
        page.setArguments(args);
        pages.add(page);
      }
      ViewPager2 pager = findViewById(R.id.viewPager);
      pager.setAdapter(new TabLayoutAdapter(getSupportFragmentManager(), getLifecycle(), pages));
      new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), pager, (tab, i) -> tab.setText(titles[i])).attach();
    }
  }

  @Test
  public void crystalCouponOrderShowsInItsListAndDetail() throws Exception {
    loginAs(PHONE);
    // Only the crystal-coupon order should be listed; the alipay order is created to show that
    // other payment types are filtered out.
    String orderNo = createOrder(PHONE, "crystal_coupons");
    createOrder(PHONE, "alipay");
    CrystalOrdersHost host = start(CrystalOrdersHost.class);
    View row = tab(host, 0);
    assertEquals(1, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
    assertEquals(orderNo, text(row, R.id.tvOrderId));
    assertEquals("水晶券商城", text(row, R.id.tvPlaceName));
    assertEquals("690.00水晶券", text(row, R.id.tvPayPrice));
    assertEquals("待发货", text(row, R.id.tvOrderStatus));

    row.performClick();
    CrystalOrderDetailActivity detail = (CrystalOrderDetailActivity) next(host);
    assertEquals("订单编号：  " + orderNo, text(root(detail), R.id.tvOrderNo));
    assertEquals("690.00水晶券", text(root(detail), R.id.tvTotalPrice));
    assertEquals("等待卖家发货", text(root(detail), R.id.tvMiddleTitle));
    // The bottom action bar stays hidden while an order waits for shipment.
    assertEquals(View.GONE, detail.findViewById(R.id.reBottom).getVisibility());

    // Shipping on the server moves the order to the second tab, and taking it through the user's
    // API call moves it to the third.
    assertTrue(server.shipOrder(orderNo));
    assertEquals(orderNo, text(tab(host, 1), R.id.tvOrderId));
    call(server.login(PHONE), "POST", "api/front/order/take?orderNo=" + orderNo, null);
    row = tab(host, 2);
    assertEquals("再来一单", text(row, R.id.btnOrderAgain));
    click(row, R.id.btnOrderAgain);
    // Ordering again opens the ordered goods, id 2.
    assertEquals("2", next(host).getIntent().getStringExtra("goodId"));
  }

  // ---------------------------------------------------------------- helpers

  private static <T> List<Integer> ids(List<T> items, ToIntFunction<T> id) {
    return items.stream().map(id::applyAsInt).collect(Collectors.toList());
  }

  /** The list row (child of a RecyclerView) that shows the text. */
  private static View itemOf(View root, String label) {
    // find returns null when no text matches, so the label must be on screen.
    View v = find(root, label);
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  private static View find(View v, String label) {
    // contentEquals compares by characters, so styled or spanned text still matches a plain label;
    // the search is depth-first in child order and returns the first match.
    if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View found = find(((android.view.ViewGroup) v).getChildAt(i), label);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void couponsTypedWhenTheRateFailedToLoadLeaveTheCrystalFieldEmpty() {
    // The server doesn't recognise this token, so the page's requests fail, and a typed coupon
    // amount is not converted; the crystal field stays empty.
    MMKV.defaultMMKV().encode("user_token", "a token the server does not know");
    SecondExchangeActivity exchange = start(SecondExchangeActivity.class);
    click(root(exchange), R.id.reExchange);
    ((EditText) exchange.findViewById(R.id.etCoupon)).setText("255");
    assertEquals("", text(root(exchange), R.id.etCrystal));
  }
}
