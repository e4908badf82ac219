/*
 * Holds references to the named children of an inflated ui_member_list layout, rooted at a
 * LinearLayout, so callers reach them as fields instead of repeating lookups. Both inflate
 * overloads hand the root to bind, which resolves all 23 child IDs in a fixed order and only then
 * calls the private constructor. Because an instance exists only after every lookup returns
 * non-null, each public field can be read without null checks. Any absent ID aborts with a
 * NullPointerException naming it, so a layout edit that drops or renames one of these views fails
 * when bind runs.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UiMemberListBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five One/Two ImageView pairs (Grade, Hero, Shi, Time, Union); each pair is looked up
   * and passed to the constructor side by side.
   */
  @NonNull
  public final ImageView ivGradeOne;

  @NonNull
  public final ImageView ivGradeTwo;

  @NonNull
  public final ImageView ivHeroOne;

  @NonNull
  public final ImageView ivHeroTwo;

  @NonNull
  public final ImageView ivShiOne;

  @NonNull
  public final ImageView ivShiTwo;

  @NonNull
  public final ImageView ivTimeOne;

  @NonNull
  public final ImageView ivTimeTwo;

  @NonNull
  public final ImageView ivUnionOne;

  @NonNull
  public final ImageView ivUnionTwo;

  /**
   * The eleventh ImageView, outside the One/Two pairs.
   */
  @NonNull
  public final ImageView ivnodata;

  /**
   * First of five LinearLayout fields; each field keeps its ID's spelling, so ll_allaince becomes
   * llAllaince.
   */
  @NonNull
  public final LinearLayout llAllaince;

  @NonNull
  public final LinearLayout llHero;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rlvMemberList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * First of five TextViews whose names match the five image pairs.
   */
  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHero;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnion;

  /**
   * Takes 24 views as one positional list. Ten ImageView arguments sit next to each other, so
   * swapping two of them in the call from bind still compiles but wires the wrong view to a field.
   */
  private UiMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGradeOne,
      @NonNull ImageView ivGradeTwo, @NonNull ImageView ivHeroOne, @NonNull ImageView ivHeroTwo,
      @NonNull ImageView ivShiOne, @NonNull ImageView ivShiTwo, @NonNull ImageView ivTimeOne,
      @NonNull ImageView ivTimeTwo, @NonNull ImageView ivUnionOne, @NonNull ImageView ivUnionTwo,
      @NonNull ImageView ivnodata, @NonNull LinearLayout llAllaince, @NonNull LinearLayout llHero,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llRealName, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rlvMemberList, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView tvGrade, @NonNull TextView tvHero, @NonNull TextView tvShi,
      @NonNull TextView tvTime, @NonNull TextView tvUnion) {
    this.rootView = rootView;
    this.ivGradeOne = ivGradeOne;
    this.ivGradeTwo = ivGradeTwo;
    this.ivHeroOne = ivHeroOne;
    this.ivHeroTwo = ivHeroTwo;
    this.ivShiOne = ivShiOne;
    this.ivShiTwo = ivShiTwo;
    this.ivTimeOne = ivTimeOne;
    this.ivTimeTwo = ivTimeTwo;
    this.ivUnionOne = ivUnionOne;
    this.ivUnionTwo = ivUnionTwo;
    this.ivnodata = ivnodata;
    this.llAllaince = llAllaince;
    this.llHero = llHero;
    this.llLevel = llLevel;
    this.llRealName = llRealName;
    this.llTime = llTime;
    this.rlvMemberList = rlvMemberList;
    this.swipeRefresh = swipeRefresh;
    this.tvGrade = tvGrade;
    this.tvHero = tvHero;
    this.tvShi = tvShi;
    this.tvTime = tvTime;
    this.tvUnion = tvUnion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams until
    // the caller adds the root to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies LayoutParams, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.ui_member_list, parent, false);
    // A true flag with a null parent would call addView on null, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in ID name order. If both iv_time_one and tv_hero are missing, iv_time_one is
      // checked first and is the ID reported.
      id = R.id.iv_grade_one;
      ImageView ivGradeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeOne == null) {
        break missingId;
      }

      id = R.id.iv_grade_two;
      ImageView ivGradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeTwo == null) {
        break missingId;
      }

      id = R.id.iv_hero_one;
      ImageView ivHeroOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroOne == null) {
        break missingId;
      }

      id = R.id.iv_hero_two;
      ImageView ivHeroTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroTwo == null) {
        break missingId;
      }

      id = R.id.iv_shi_one;
      ImageView ivShiOne = ViewBindings.findChildViewById(rootView, id);
      if (ivShiOne == null) {
        break missingId;
      }

      id = R.id.iv_shi_two;
      ImageView ivShiTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivShiTwo == null) {
        break missingId;
      }

      id = R.id.iv_time_one;
      ImageView ivTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOne == null) {
        break missingId;
      }

      id = R.id.iv_time_two;
      ImageView ivTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTwo == null) {
        break missingId;
      }

      id = R.id.iv_union_one;
      ImageView ivUnionOne = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionOne == null) {
        break missingId;
      }

      id = R.id.iv_union_two;
      ImageView ivUnionTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionTwo == null) {
        break missingId;
      }

      id = R.id.ivnodata;
      ImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
      if (ivnodata == null) {
        break missingId;
      }

      id = R.id.ll_allaince;
      LinearLayout llAllaince = ViewBindings.findChildViewById(rootView, id);
      if (llAllaince == null) {
        break missingId;
      }

      id = R.id.ll_hero;
      LinearLayout llHero = ViewBindings.findChildViewById(rootView, id);
      if (llHero == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = ViewBindings.findChildViewById(rootView, id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rlv_member_list;
      RecyclerView rlvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rlvMemberList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The generic result is cast to SmartRefreshLayout on assignment, so a view of another class
      // at swipe_refresh raises ClassCastException here rather than yielding null; the same holds
      // for every other lookup in this method.
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_hero;
      TextView tvHero = ViewBindings.findChildViewById(rootView, id);
      if (tvHero == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_union;
      TextView tvUnion = ViewBindings.findChildViewById(rootView, id);
      if (tvUnion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new UiMemberListBinding((LinearLayout) rootView, ivGradeOne, ivGradeTwo, ivHeroOne,
          ivHeroTwo, ivShiOne, ivShiTwo, ivTimeOne, ivTimeTwo, ivUnionOne, ivUnionTwo, ivnodata,
          llAllaince, llHero, llLevel, llRealName, llTime, rlvMemberList, swipeRefresh, tvGrade,
          tvHero, tvShi, tvTime, tvUnion);
    }
    // getResourceName converts the numeric id back into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
