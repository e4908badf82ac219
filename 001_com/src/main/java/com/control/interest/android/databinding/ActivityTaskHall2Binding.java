/*
 * Gives typed access to the eighteen views of the activity_task_hall2 layout under a
 * CoordinatorLayout root. Among them are an AppBarLayout with a Toolbar, a TabLayout, a
 * ViewPager2, image and text views, and header containers. Both inflate overloads build the tree
 * and pass it to bind. bind looks up every child by id, stops at the first one missing, and
 * otherwise passes all eighteen to the private constructor, so the public fields of a returned
 * binding are all non-null. Nothing here connects the tab layout to the pager or sets any content.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.control.interest.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTaskHall2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names are camelCase forms of the ids. Some ids are snake_case, such as app_button and
   * iv_bg, and others are camelCase, such as ivLeftBack and tvMiddleTitle2, so a renamed id has to
   * be matched in bind.
   */
  @NonNull
  public final AppCompatButton appButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCrystal;

  @NonNull
  public final ImageView ivFruit;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout llCrystal;

  @NonNull
  public final LinearLayout llFruit;

  /**
   * bind checks only that a TabLayout with tab_layout_task_hall exists. Tabs and their link to
   * viewPagerTaskHall are not set up by this class.
   */
  @NonNull
  public final TabLayout tabLayoutTaskHall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCrystalPro;

  @NonNull
  public final TextView tvFruitPro;

  @NonNull
  public final TextView tvMiddleTitle2;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTotalTaskSign;

  /**
   * Declared as ViewPager2, so a view with view_pager_task_hall of another class fails at its
   * assignment in bind with ClassCastException rather than a missing-view message.
   */
  @NonNull
  public final ViewPager2 viewPagerTaskHall;

  private ActivityTaskHall2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton appButton, @NonNull AppBarLayout appbar, @NonNull ImageView ivBg,
      @NonNull ImageView ivCrystal, @NonNull ImageView ivFruit, @NonNull ImageView ivLeftBack,
      @NonNull RelativeLayout layHeader, @NonNull LinearLayout llCrystal,
      @NonNull LinearLayout llFruit, @NonNull TabLayout tabLayoutTaskHall,
      @NonNull Toolbar toolbar, @NonNull TextView tvCrystalPro, @NonNull TextView tvFruitPro,
      @NonNull TextView tvMiddleTitle2, @NonNull TextView tvRightTitle,
      @NonNull TextView tvSchedule, @NonNull TextView tvTotalTaskSign,
      @NonNull ViewPager2 viewPagerTaskHall) {
    this.rootView = rootView;
    this.appButton = appButton;
    this.appbar = appbar;
    this.ivBg = ivBg;
    this.ivCrystal = ivCrystal;
    this.ivFruit = ivFruit;
    this.ivLeftBack = ivLeftBack;
    this.layHeader = layHeader;
    this.llCrystal = llCrystal;
    this.llFruit = llFruit;
    this.tabLayoutTaskHall = tabLayoutTaskHall;
    this.toolbar = toolbar;
    this.tvCrystalPro = tvCrystalPro;
    this.tvFruitPro = tvFruitPro;
    this.tvMiddleTitle2 = tvMiddleTitle2;
    this.tvRightTitle = tvRightTitle;
    this.tvSchedule = tvSchedule;
    this.tvTotalTaskSign = tvTotalTaskSign;
    this.viewPagerTaskHall = viewPagerTaskHall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskHall2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root detached with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskHall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. attachToParent true is served by the addView below and so needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_task_hall2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskHall2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The eighteen lookups run in field-name order, starting with app_button and ending with
    // view_pager_task_hall. The exception can name only the first failure.
    missingId: {
      id = R.id.app_button;
      // Each lookup's generic return is cast to the declared type at the assignment. A view with
      // the right id but the wrong class throws ClassCastException here.
      AppCompatButton appButton = ViewBindings.findChildViewById(rootView, id);
      if (appButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_crystal;
      ImageView ivCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystal == null) {
        break missingId;
      }

      id = R.id.iv_fruit;
      ImageView ivFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivFruit == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.ll_crystal;
      LinearLayout llCrystal = ViewBindings.findChildViewById(rootView, id);
      if (llCrystal == null) {
        break missingId;
      }

      id = R.id.ll_fruit;
      LinearLayout llFruit = ViewBindings.findChildViewById(rootView, id);
      if (llFruit == null) {
        break missingId;
      }

      id = R.id.tab_layout_task_hall;
      TabLayout tabLayoutTaskHall = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTaskHall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_crystal_pro;
      TextView tvCrystalPro = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalPro == null) {
        break missingId;
      }

      id = R.id.tv_fruit_pro;
      TextView tvFruitPro = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitPro == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle2;
      TextView tvMiddleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle2 == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_total_task_sign;
      TextView tvTotalTaskSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTaskSign == null) {
        break missingId;
      }

      id = R.id.view_pager_task_hall;
      ViewPager2 viewPagerTaskHall = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTaskHall == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. ivCrystal and ivFruit, or tvCrystalPro
      // and tvFruitPro, share a type, so swapping them would compile but bind the wrong views.
      return new ActivityTaskHall2Binding((CoordinatorLayout) rootView, appButton, appbar, ivBg,
          ivCrystal, ivFruit, ivLeftBack, layHeader, llCrystal, llFruit, tabLayoutTaskHall, toolbar,
          tvCrystalPro, tvFruitPro, tvMiddleTitle2, tvRightTitle, tvSchedule, tvTotalTaskSign,
          viewPagerTaskHall);
    }
    // Example: with tv_schedule absent, the fifteen lookups before it succeed, the sixteenth
    // breaks out with id holding R.id.tv_schedule, and getResourceName gives a name ending in
    // id/tv_schedule for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
