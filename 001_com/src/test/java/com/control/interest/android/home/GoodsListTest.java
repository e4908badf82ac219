/*
 * Checks the goods list screens that the home tab and category screens open, using the test
 * server's data and the ShopScreenTest helpers for starting screens, tapping and reading list
 * text. Each test logs in first. Each test then follows taps from one screen to the next activity
 * and checks the goods, titles and intent extras. The category screen's left and right lists are
 * read from their BaseQuickAdapter data, not from views.
 */
package com.control.interest.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.crystal_module.GoodClassifyActivity;
import com.control.interest.android.crystal_module.VIPAreaFragment;
import com.control.interest.android.crystal_module.VipGoodAreaActivity;
import com.control.interest.android.crystal_module.bean.Child;
import com.control.interest.android.crystal_module.bean.GoodClassifyList;
import com.control.interest.android.mine.ui.VipGoodListActivity;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Goods lists by recommend type and by category, the VIP area's tabs, the category screen. */
public class GoodsListTest extends ShopScreenTest {

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  @Test
  public void eachListScreenShowsItsTypesGoods() {
    loginAs(PHONE);
    MainActivity main = start(MainActivity.class);
    // The hot-sales "more" link opens a list of four goods under its own title.
    click(root(main), R.id.llHotMore);
    Activity hot = next(main);
    assertEquals(List.of("丝绒哑光口红礼盒", "玻尿酸补水面膜10片", "上门美甲护理套餐", "明星同款卫衣"), goodNames(root(hot), R.id.recyclerView));
    assertEquals("热销商品", text(root(hot), R.id.tvMiddleTitle));

    // A category tile opens a list filtered to that category. Tapping its first row starts the
    // detail screen with that good's id.
    clickItem(root(main), R.id.recyclerViewClassify, "美丽到家");
    Activity category = next(main);
    assertEquals(List.of("上门美甲护理套餐"), goodNames(root(category), R.id.recyclerViewVip));
    clickItem(root(category), R.id.recyclerViewVip, 0);
    assertEquals("3", shadowOf(category).getNextStartedActivity().getStringExtra("goodId"));
  }

  @Test
  public void vipAreaTabsShowTheirCardsGoods() {
    loginAs(PHONE);
    VipGoodAreaActivity area = start(VipGoodAreaActivity.class);
    List<String> shown = new ArrayList<>();
    // ViewPager2 tags each page fragment "f" plus its item id, which here is the tab position.
    // Switching tabs without animation and then settling lets the page's fragment be created
    // before it is looked up.
    for (int tab = 0; tab < 3; tab++) {
      ((ViewPager2) area.findViewById(R.id.viewPager2)).setCurrentItem(tab, false);
      settle();
      View page = ((VIPAreaFragment) area.getSupportFragmentManager().findFragmentByTag("f" + tab)).requireView();
      shown.addAll(goodNames(page, R.id.recyclerView));
      // Only the third tab's first good is tapped. It opens the detail screen with jumpType "VIP".
      if (tab == 2) {
        clickItem(page, R.id.recyclerView, 0);
        Intent detail = shadowOf(area).getNextStartedActivity();
        assertEquals("15", detail.getStringExtra("goodId"));
        assertEquals("VIP", detail.getStringExtra("jumpType"));
      }
    }
    // The names from the three tabs, concatenated in tab order.
    assertEquals(List.of("VIP月卡", "VIP季卡", "VIP年卡"), shown);
  }

  @Test
  public void categoryScreenShowsTheServersCategories() {
    loginAs(PHONE);
    // The "position" extra 2 selects the third left entry, "服饰鞋包", which then names the title and
    // fills the right list.
    GoodClassifyActivity screen = start(GoodClassifyActivity.class, intent(GoodClassifyActivity.class).putExtra("position", 2));
    List<String> left = new ArrayList<>();
    for (Object c : adapterData(screen, R.id.left)) left.add(((GoodClassifyList) c).getName());
    assertEquals(List.of("美妆护肤", "个护清洁", "服饰鞋包", "食品生鲜", "数码家电", "家居日用", "母婴玩具", "运动户外"), left);
    assertEquals("服饰鞋包", text(root(screen), R.id.tvTitle));
    assertEquals(List.of("明星品牌", "女装"), childNames(screen));
    assertEquals(1, ((Banner<?, ?>) screen.findViewById(R.id.banner)).getRealCount());

    // Tapping left entry 1 replaces the title and the right list.
    clickItem(root(screen), R.id.left, 1);
    assertEquals("个护清洁", text(root(screen), R.id.tvTitle));
    assertEquals(List.of("美丽到家", "洗护用品"), childNames(screen));
    // Tapping right entry 1, "洗护用品", opens the goods list with that child's id 899 and its name as
    // the title.
    clickItem(root(screen), R.id.right, 1);
    Intent list = shadowOf(screen).getNextStartedActivity();
    assertEquals(VipGoodListActivity.class.getName(), list.getComponent().getClassName());
    assertEquals(899, list.getIntExtra("id", 0));
    assertEquals("洗护用品", list.getStringExtra("title"));
  }

  /**
   * Returns the adapter's backing data list. It assumes the RecyclerView's adapter is a
   * BaseQuickAdapter, or the cast fails.
   */
  private static List<?> adapterData(Activity a, int id) {
    return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
  }

  /**
   * Names of the right-hand children currently held by the right list's adapter.
   */
  private static List<String> childNames(Activity a) {
    List<String> out = new ArrayList<>();
    for (Object c : adapterData(a, R.id.right)) out.add(((Child) c).getName());
    return out;
  }
}
