/*
 * Tests MainActivity's home tab, reached through the fragment in its frameLayout container,
 * against the test server. The tests cover paging and refreshing the goods feed, where taps lead
 * when logged out and logged in, and the notice popup. They also cover the update dialog, which
 * the server can switch on before the activity starts. Dialogs are found either through
 * ShadowDialog or in the home fragment's child fragment manager, depending on how each one is
 * shown.
 */
package com.control.interest.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ViewFlipper;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.crystal_module.VipGoodAreaActivity;
import com.control.interest.android.home.ui.GoodDetailActivity;
import com.control.interest.android.login_register.SmsCodeLoginActivity;
import com.control.interest.android.mine.ui.VipGoodListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home feed and version update, in MainActivity's home tab. */
public class HomeTest extends ShopScreenTest {

  /**
   * The home tab is the fragment in the frameLayout container. The cast fails if a different tab
   * is showing there.
   */
  private static HomeFragment home(MainActivity main) {
    return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
  }

  @Test
  public void homeTabListsTheServersGoodsAndLoadsTheNextPage() {
    // The feed loads without a login: the first page holds ten goods, alongside four hot goods,
    // three flipper entries and two banner items.
    View home = home(start(MainActivity.class)).requireView();
    assertEquals(List.of("丝绒哑光口红礼盒", "玻尿酸补水面膜10片", "上门美甲护理套餐", "明星同款卫衣", "不粘锅炒锅", "纯棉四件套",
        "真空保温杯500ml", "降噪蓝牙耳机", "声波电动牙刷", "轻便缓震跑鞋"), goodNames(home, R.id.reclclerViewMain));
    assertEquals(4, ((RecyclerView) home.findViewById(R.id.recyclerViewHot)).getAdapter().getItemCount());
    assertEquals(3, ((ViewFlipper) home.findViewById(R.id.viewFlipper)).getChildCount());
    assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());

    // The second page adds one good, giving 11. Loading again adds nothing, so paging stops at the
    // last page.
    loadMore(home, R.id.smart);
    List<String> names = goodNames(home, R.id.reclclerViewMain);
    assertEquals(11, names.size());
    assertEquals("儿童绘本套装", names.get(10));
    loadMore(home, R.id.smart);
    assertEquals(11, goodNames(home, R.id.reclclerViewMain).size());
    ((SmartRefreshLayout) home.findViewById(R.id.smart)).autoRefresh();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    settle();
    assertEquals(10, goodNames(home, R.id.reclclerViewMain).size());
  }

  /**
   * Without a login the VIP tile, a goods row and the search bar all start the SMS login screen.
   * The "加油" tile only shows a toast.
   */
  @Test
  public void loggedOutTapsOpenSmsLogin() {
    MainActivity main = start(MainActivity.class);
    View home = home(main).requireView();
    clickItem(home, R.id.recyclerViewClassify, "VIP专区");
    assertStarted(main, SmsCodeLoginActivity.class);
    clickItem(home, R.id.reclclerViewMain, 0);
    assertStarted(main, SmsCodeLoginActivity.class);
    click(home, R.id.ll_search_home);
    assertStarted(main, SmsCodeLoginActivity.class);
    clickItem(home, R.id.recyclerViewClassify, "加油");
    assertEquals("暂未开放", lastToast());
  }

  /**
   * With a login each tile starts its own screen. The brand tile passes category id 824, the hot
   * link passes type "hotSale", and row 1 passes goodId "2".
   */
  @Test
  public void loggedInTilesOpenTheirScreens() {
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    View home = home(main).requireView();
    clickItem(home, R.id.recyclerViewClassify, "VIP专区");
    assertStarted(main, VipGoodAreaActivity.class);
    clickItem(home, R.id.recyclerViewClassify, "明星品牌");
    Intent list = shadowOf(main).getNextStartedActivity();
    assertEquals(VipGoodListActivity.class.getName(), list.getComponent().getClassName());
    assertEquals(824, list.getIntExtra("id", 0));
    click(home, R.id.llHotMore);
    assertEquals("hotSale", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
    clickItem(home, R.id.reclclerViewMain, 1);
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("2", detail.getStringExtra("goodId"));
  }

  @Test
  public void popupNoticeShowsOnlyWhenTheServerEnablesIt() {
    // The first start checks that no dialog appears by default. The second start, after the server
    // enables the popup, shows the notice dialog.
    start(MainActivity.class);
    assertNull(ShadowDialog.getLatestDialog());
    server.enablePopup(true);
    start(MainActivity.class);
    Dialog popup = ShadowDialog.getLatestDialog();
    View view = popup.getWindow().getDecorView();
    assertEquals("平台公告", text(view, R.id.tvTitle));
    assertTrue(text(view, R.id.tvContent).contains("欢迎来到水晶商城，新用户注册即送水晶券。"));
    // The close button dismisses the popup.
    click(view, R.id.tvClose);
    assertFalse(popup.isShowing());
  }

  @Test
  public void newerVersionShowsTheUpdateDialogAndDownloadsThePackage() throws Exception {
    // Publishing a non-forced version 2.0.2 makes the home fragment show the update dialog in its
    // child fragment manager.
    server.publishVersion("2.0.2", false);
    MainActivity main = start(MainActivity.class);
    DialogFragment dialog = lastDialog(home(main).getChildFragmentManager());
    View view = dialog.getDialog().getWindow().getDecorView();
    assertEquals("修复已知问题，提升稳定性", text(view, R.id.tvDes));

    click(view, R.id.tvSure);
    // Confirming downloads the package into the app's external files directory under the name that
    // this path expects. Opening it as a zip proves the whole archive arrived.
    File apk = new File(main.getExternalFilesDir(null), "掌趣生活/app-2.0.2.apk");
    try (ZipFile zip = new ZipFile(apk)) {
      assertNotNull(zip.getEntry("version.txt"));
    }
    // After the download an install intent is started: ACTION_VIEW with the APK MIME type.
    Intent install = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
  }

  @Test
  public void forcedUpdateCannotBeDismissedAndTheCurrentVersionShowsNoDialog() {
    // With no newer version published, no update dialog appears.
    assertNull(lastDialog(home(start(MainActivity.class)).getChildFragmentManager()));
    server.publishVersion("2.1.0", true);
    DialogFragment dialog = lastDialog(home(start(MainActivity.class)).getChildFragmentManager());
    // A forced update cannot be cancelled, and its layout shows the notes in tvContent rather than
    // tvDes.
    assertFalse(dialog.isCancelable());
    assertEquals("修复已知问题，提升稳定性", text(dialog.getDialog().getWindow().getDecorView(), R.id.tvContent));
  }
}
