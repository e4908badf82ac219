/*
 * Checks every generated view-binding class in the databinding package by loading the compiled
 * classes from disk and calling each one's static inflate on a themed inflater with a FrameLayout
 * parent. The test collects bindings whose inflate throws a "Missing required view" error under
 * their snake_case layout name. It requires that set to equal CODE_IDS_WON exactly. It also
 * requires the bound and failing bindings together to number 144.
 */
package com.control.interest.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The 144 binding classes: each whose layout agrees with it inflates through its static inflate and finds its root. */
public class BindingsTest extends AppTest {

  /**
   * Layouts where the code's ids won over the binding's (README "Binding classes"): their bind() misses a
   * view it requires, so they are skipped by design.
   */
  static final List<String> CODE_IDS_WON = Arrays.asList(
      "activity_dispatch_order_detail", "activity_dispatch_order_list", "activity_forget_pwd",
      "activity_good_classify", "activity_good_detail", "activity_good_search", "activity_indetity_confirm",
      "activity_my_task", "activity_second_exchange", "activity_set", "activity_task_hall2",
      "activity_video_detail", "activity_vip_good_list", "adapter_address", "adapter_big_rule",
      "adapter_classify_left", "adapter_classify_right", "adapter_crystal_home", "adapter_currency_shop",
      "adapter_currency_shop_search", "adapter_day_hot", "adapter_dispatch_order", "adapter_dispatch_task",
      "adapter_hot_good", "adapter_level_classify", "adapter_more_hot_good", "adapter_newer_area",
      "adapter_order", "adapter_phone_list", "adapter_shandui_record", "adapter_system_item",
      "adapter_vip_good", "custom_date_select_dialog", "dialog_buy_good", "fragment_farm", "fragment_home",
      "fragment_mine", "item_asset_detials", "item_jack_pot_desc", "item_member_list",
      "item_recharge_amount", "item_recharge_record_list", "item_rules_of_star_list", "popup_time_select",
      "ui_account_center", "ui_asset_details", "ui_ceshi_main", "ui_contact_service", "ui_group_main",
      "ui_group_seach_people", "ui_home_search", "ui_jack_pot", "ui_member_list", "ui_order_detials",
      "ui_prepaid_recharge", "ui_register", "ui_sinopec_refueling_card", "user_agency_dialog");

  /**
   * Any exception from inflate other than a missing required view fails the test right away and
   * names the layout and its cause.
   */
  @Test
  public void everyAgreeingBindingInflatesOnTheAppThemeAndFindsItsRoot() throws Exception {
    // Inflating through a ContextThemeWrapper applies the app theme, so theme attributes that the
    // layouts reference can resolve.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_掌趣生活));
    // Resolves one known binding class to a file URI and takes its parent directory. This works
    // only while the test classes are plain files: a jar URL would make the File constructor
    // throw.
    File dir = new File(BindingsTest.class.getClassLoader()
        .getResource("com/control/interest/android/databinding/ActivityMainBinding.class").toURI()).getParentFile();
    // A TreeMap keeps the layout names sorted, so CODE_IDS_WON must stay in alphabetical order for
    // the list comparison below to pass.
    Map<String, String> disagree = new TreeMap<>();
    int bound = 0;
    for (String file : dir.list()) {
      // Skips every compiled class whose name does not end in "Binding.class", including nested
      // and synthetic classes.
      if (!file.endsWith("Binding.class")) continue;
      Class<?> type = Class.forName("com.control.interest.android.databinding." + file.replace(".class", ""));
      assertTrue(ViewBinding.class.isAssignableFrom(type));
      // Every binding must expose the three-argument static inflate, or getMethod throws and the
      // test fails.
      Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
      // Each binding gets a fresh parent, so the parent check below sees only that binding's root.
      FrameLayout parent = new FrameLayout(inflater.getContext());
      ViewBinding binding;
      try {
        // The receiver is null because inflate is static, and attachToParent is true so the root
        // is added to parent.
        binding = (ViewBinding) inflate.invoke(null, inflater, parent, true);
      } catch (InvocationTargetException e) {
        // Turns the class name back into the layout name. For example, ActivityGoodDetailBinding
        // loses "Binding" to become ActivityGoodDetail, gets "_" before each inner capital to
        // become Activity_Good_Detail, and ends as activity_good_detail.
        String layout = type.getSimpleName().replace("Binding", "").replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
        // String.valueOf turns a null message into "null", so a cause with no message fails this
        // assertion instead of throwing a NullPointerException.
        assertTrue(layout + ": " + e.getCause(), String.valueOf(e.getCause().getMessage()).startsWith("Missing required view"));
        disagree.put(layout, e.getCause().getMessage());
        continue;
      }
      View root = binding.getRoot();
      assertNotNull(type.getSimpleName(), root);
      // The root must be an instance of the type that getRoot declares, not just some View.
      assertTrue(type.getSimpleName(), type.getMethod("getRoot").getReturnType().isInstance(root));
      // Because inflate attached the root, its parent must be the FrameLayout created for this
      // binding.
      assertEquals(type.getSimpleName(), parent, root.getParent());
      bound++;
    }
    // Fails in both directions: a listed layout that now binds, or an unlisted layout that misses
    // a view. The message prints each failing layout with its error.
    assertEquals("layouts that do not agree with their binding: " + disagree,
        new ArrayList<>(CODE_IDS_WON), new ArrayList<>(disagree.keySet()));
    // Guards the total, so a binding class that disappears from the directory is caught even when
    // every remaining one passes.
    assertEquals(144, bound + disagree.size());
  }
}
