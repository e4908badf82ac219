/*
 * Drives the goods detail screen against the test server through the ShopScreenTest helpers. Each
 * test opens the screen for a goodId after logging in and opens the buy dialog from the buy button
 * or the rule row. It taps attribute values by row and the quantity buttons, then reads the
 * CommitOrderActivity intent that the buy button starts. The checks cover the price, stock and SKU
 * shown for each choice and the extras handed to the order screen.
 */
package com.control.interest.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.control.interest.android.R;
import com.control.interest.android.home.ui.CommitOrderActivity;
import com.control.interest.android.home.ui.GoodDetailActivity;
import com.control.interest.android.home.ui.PhotoBrowseActivity;
import java.util.List;
import org.junit.Test;

/** Goods detail: the SKU choice in the buy dialog and the hand-over to the order screen. */
public class GoodDetailTest extends ShopScreenTest {

  /**
   * Logs in first and passes the id as the string extra "goodId", which is the form the list
   * screens send it in.
   */
  private static GoodDetailActivity open(String goodId) {
    loginAs(PHONE);
    return start(GoodDetailActivity.class, intent(GoodDetailActivity.class).putExtra("goodId", goodId).putExtra("jumpType", ""));
  }

  /** Taps a value of the attribute in the given row of the buy dialog. */
  private static void choose(View dialog, int row, String value) {
    // Finds the row of the rule list at the given child index, then taps the entry in that row's
    // own inner list whose text matches value.
    clickItem(((RecyclerView) dialog.findViewById(R.id.reclclerViewRule)).getChildAt(row), R.id.recyclerView, value);
  }

  @Test
  public void detailShowsTheChosenSkusPriceAndStockAndHandsItToTheOrder() {
    GoodDetailActivity detail = open("2");
    View page = detail.getWindow().getDecorView();
    assertEquals("玻尿酸补水面膜10片", text(page, R.id.tvTitle));
    assertEquals("69", text(page, R.id.tvPrice));
    assertEquals("已售：356件", text(page, R.id.tvSaleNum));

    click(page, R.id.tvBuy);
    View dialog = dialogView(detail);
    assertEquals("¥69", text(dialog, R.id.tvPriceDialog));
    assertEquals("(库存80件)", text(dialog, R.id.tvSaleNumDia));
    // Choosing "20片" replaces the default price 69 and stock 80 with that SKU's price 128, coupon
    // price 1280 and stock 3.
    choose(dialog, 0, "20片");
    assertEquals("¥128", text(dialog, R.id.tvPriceDialog));
    assertEquals("1280", text(dialog, R.id.tvCouponPriceDialog));
    assertEquals("(库存3件)", text(dialog, R.id.tvSaleNumDia));
    // One tap on add raises the quantity from 1 to 2, which becomes buyNum below.
    click(dialog, R.id.tvDialogAdd);
    click(dialog, R.id.tvDialogBuy);

    Intent order = shadowOf(detail).getNextStartedActivity();
    assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
    assertEquals("20片", order.getStringExtra("suk"));
    // Prices are passed as strings with two decimals.
    assertEquals("128.00", order.getStringExtra("price"));
    assertEquals("1280.00", order.getStringExtra("crystalCouponsPrice"));
    // 256.00 is the unit price 128.00 times buyNum 2, while price and crystalCouponsPrice stay per
    // unit.
    assertEquals("256.00", order.getStringExtra("fruitPrice"));
    assertEquals(3, order.getIntExtra("stock", 0));
    assertEquals(2, order.getIntExtra("buyNum", 0));
    assertEquals(2, order.getIntExtra("productId", 0));
    // attrValueId names the chosen SKU, and productId matches the requested goodId 2.
    assertEquals(1201, order.getIntExtra("attrValueId", 0));
    assertEquals("玻尿酸补水面膜10片", order.getStringExtra("storeName"));
    assertEquals(0, order.getIntExtra("vip", -1));
  }

  @Test
  public void everyAttributeCountsInTheSkuAndTheQuantityStopsAtItsStock() {
    GoodDetailActivity detail = open("5");
    // The rule row opens the same buy dialog as the buy button.
    click(detail.getWindow().getDecorView(), R.id.reRule);
    View dialog = dialogView(detail);
    choose(dialog, 0, "白色");
    choose(dialog, 1, "XL");
    click(dialog, R.id.tvDialogBuy);
    Intent order = shadowOf(detail).getNextStartedActivity();
    // The values of both rows count toward the SKU: they are joined with a comma in row order, and
    // the pair picks SKU 1505.
    assertEquals("白色,XL", order.getStringExtra("suk"));
    assertEquals(1505, order.getIntExtra("attrValueId", 0));

    GoodDetailActivity facemask = open("2");
    click(facemask.getWindow().getDecorView(), R.id.tvBuy);
    View buy = dialogView(facemask);
    choose(buy, 0, "20片");
    // Reducing at a quantity of 1 keeps it at 1.
    click(buy, R.id.tvDialogReduce);
    assertEquals("1", text(buy, R.id.tvDialogBuyNum));
    // With stock 3 the first two taps reach 3. The third tap is refused with a toast and the
    // quantity stays at the stock.
    click(buy, R.id.tvDialogAdd);
    click(buy, R.id.tvDialogAdd);
    click(buy, R.id.tvDialogAdd);
    assertEquals("已超过最大购买数量", lastToast());
    assertEquals("3", text(buy, R.id.tvDialogBuyNum));
  }

  @Test
  public void unknownGoodShowsTheServersMessageAndBuyWaitsForTheData() {
    // For an unknown id the server's error message is shown as a toast. The buy button then shows
    // a no-data toast instead of opening the dialog.
    GoodDetailActivity detail = open("999");
    assertEquals("商品不存在或已下架", lastToast());
    click(detail.getWindow().getDecorView(), R.id.tvBuy);
    assertEquals("数据暂未获取，请联网刷新再试", lastToast());
  }

  @Test
  public void tappedPhotoOpensTheBrowserAtThatPhoto() {
    GoodDetailActivity detail = open("1");
    // The first child of a ViewPager2 is its internal RecyclerView, which holds the photo pages.
    RecyclerView pages = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.viewPager2)).getChildAt(0);
    pages.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Tapping the first photo passes the product's full photo list to the browser, whose title
    // shows the current position over the count.
    PhotoBrowseActivity browse = (PhotoBrowseActivity) next(detail);
    assertEquals(List.of(server.baseUrl() + "img/product-1.png", server.baseUrl() + "img/product-1-2.png"),
        browse.getIntent().getStringArrayListExtra("list"));
    assertEquals("1/2", text(browse.getWindow().getDecorView(), R.id.tvTitle));
  }
}
