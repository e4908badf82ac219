/*
 * Tests the assets centre against the fake server's user record and ledger. Balances shown on the
 * centre must equal the server's values. Each details screen must list exactly that asset type's
 * ledger lines, mapped to the row texts by ledger(). The detail filters and the jackpot and
 * vitality screens are checked next, using the rows read by rows().
 */
package com.control.interest.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import com.control.interest.android.mine.ui.VitalitUI;
import com.control.interest.android.task.ui.AccountCenterUI;
import com.control.interest.android.task.ui.AssetDetialsUI;
import com.control.interest.android.task.ui.JackPotUI;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The assets centre (nothing in the app opens it: started directly), asset details, jackpot, vitality. */
@Config(qualifiers = "h2000dp")
public class AssetsTest extends AppTest {

  private static View root(Activity a) {
    // The decor view covers dialogs' hosts and the whole window, so text lookups see everything
    // the activity shows.
    return a.getWindow().getDecorView();
  }

  /** The rows the asset-detail list shows: type, signed turnover, time, balance. */
  private static List<List<String>> rows(AssetDetialsUI details) {
    // getChildCount counts only laid-out child views, not adapter items. The h2000dp qualifier
    // makes the screen tall enough for every row to be laid out.
    RecyclerView rv = details.findViewById(R.id.rlv_asset_detials);
    List<List<String>> out = new ArrayList<>();
    for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
    return out;
  }

  /** The server's ledger lines of the user for an asset type, as the detail rows show them. */
  private static List<List<String>> ledger(String phone, int assetsType) {
    List<List<String>> out = new ArrayList<>();
    // The ledger comes straight from the fake server, so the expected rows track whatever data it
    // is seeded with.
    for (JsonElement e : server.list(phone, "assets")) {
      JsonObject r = e.getAsJsonObject();
      if (r.get("assetsType").getAsInt() != assetsType) continue;
      // reOrExType 1 means income and gets "+"; any other value gets "-". For example, turnover
      // "10" with reOrExType 1 and balance "110" gives the row ending in "+10", the time, and
      // "余额：110".
      out.add(List.of(r.get("transactionTypeStr").getAsString(), (r.get("reOrExType").getAsInt() == 1 ? "+" : "-")
          + r.get("turnover").getAsString(), r.get("createTime").getAsString(), "余额：" + r.get("balance").getAsString()));
    }
    return out;
  }

  @Test
  public void assetsCentreShowsTheServersBalancesAndDetailsListTheRecords() {
    loginAs(PHONE);
    AccountCenterUI centre = start(AccountCenterUI.class);
    JsonObject user = server.user(PHONE);
    assertEquals(user.get("crystalAssets").getAsString(), text(root(centre), R.id.tvCrystalAssets));
    assertEquals(user.get("fruitAssets").getAsString(), text(root(centre), R.id.tvFruitAssets));

    click(root(centre), R.id.ll_crystal_asset_details);
    AssetDetialsUI crystal = (AssetDetialsUI) next(centre);
    assertTrue(texts(root(crystal)).contains("水晶资产明细"));
    // The crystal details are paired with assetsType 1, and the fruit details below with type 2.
    assertEquals(ledger(PHONE, 1), rows(crystal));

    click(root(centre), R.id.ll_details_of_fruit_assets);
    AssetDetialsUI fruit = (AssetDetialsUI) next(centre);
    assertTrue(texts(root(fruit)).contains("果实资产明细"));
    assertEquals(ledger(PHONE, 2), rows(fruit));
  }

  @Test
  public void detailsFilterByTypeAndDateRange() {
    loginAs(PHONE);
    AccountCenterUI centre = start(AccountCenterUI.class);
    click(root(centre), R.id.ll_crystal_asset_details);
    AssetDetialsUI details = (AssetDetialsUI) next(centre);
    List<List<String>> all = rows(details);

    click(root(details), R.id.llType);
    ((RecyclerView) details.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(4).itemView.performClick();
    settle();
    assertEquals("兑换任务", text(root(details), R.id.tvTypeName));
    assertEquals(View.VISIBLE, details.findViewById(R.id.ivnodata).getVisibility());
    assertEquals(List.of(), rows(details));

    click(root(details), R.id.llType);
    ((RecyclerView) details.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
    settle();
    assertEquals(all, rows(details));

    click(root(details), R.id.llTime);
    // The date popup is a separate window, so its root is reached through one of its own views.
    View popup = details.findViewById(R.id.tv_submit).getRootView();
    click(popup, R.id.tv_submit);
    // Submit checks the start date first, then the end date, each with its own toast.
    assertEquals("请选择开始日期", lastToast());
    click(popup, R.id.tv_start_time);
    // Confirming the date dialog unchanged picks its default date.
    click(dialogView(details), R.id.tvDetermine);
    click(popup, R.id.tv_submit);
    assertEquals("请选择截止日期", lastToast());
    click(popup, R.id.tv_end_time);
    click(dialogView(details), R.id.tvDetermine);
    click(popup, R.id.tv_submit);
    // With both dates left at their defaults, the range still covers all records, so nothing is
    // filtered out.
    assertEquals(all, rows(details));
  }

  @Test
  public void jackpotListsTopGradesAndTaskPoolsAndVitalityOpens() {
    loginAs(PHONE);
    AccountCenterUI centre = start(AccountCenterUI.class);
    click(root(centre), R.id.llJackpot);
    List<String> shown = texts(root(next(centre)));
    // The list is compared in layout order: title, then two grades (level, name, threshold), then
    // four task pools (name, amount).
    assertEquals(List.of("奖池明细", "LV4", "传奇达人", "80000", "LV5", "神话达人", "300000", "勇者任务包", "2000.00", "大师任务包",
        "5000.00", "史诗任务包", "15000.00", "传奇任务包", "50000.00"), shown);

    // The vitality screen is opened directly and only checked for its title.
    assertTrue(texts(root(start(VitalitUI.class))).contains("活跃度"));
  }
}
