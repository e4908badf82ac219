/*
 * Gives typed access to the fragment_home layout, a LinearLayout root with twelve required child
 * views. They include a Banner, a SmartRefreshLayout, a ViewFlipper and three RecyclerViews.
 * inflate builds the tree and passes the root to bind, which looks up each child by ID in a fixed
 * order. It creates the holder only when every lookup succeeds, and otherwise throws with the
 * first missing name. Here the refresh layout is a child found by ID, not the root.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is distinct from the smart refresh layout held
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llHotMore;

  @NonNull
  public final LinearLayout llSearchHome;

  @NonNull
  public final LinearLayout reNotice;

  @NonNull
  public final RecyclerView reclclerViewMain;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  @NonNull
  public final RecyclerView recyclerViewHot;

  /**
   * Found by lookup like any other child, so its absence is reported as a missing ID.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewHeight;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivScan, @NonNull LinearLayout llHotMore,
      @NonNull LinearLayout llSearchHome, @NonNull LinearLayout reNotice,
      @NonNull RecyclerView reclclerViewMain, @NonNull RecyclerView recyclerViewClassify,
      @NonNull RecyclerView recyclerViewHot, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvLocation, @NonNull ViewFlipper viewFlipper, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivScan = ivScan;
    this.llHotMore = llHotMore;
    this.llSearchHome = llSearchHome;
    this.reNotice = reNotice;
    this.reclclerViewMain = reclclerViewMain;
    this.recyclerViewClassify = recyclerViewClassify;
    this.recyclerViewHot = recyclerViewHot;
    this.smart = smart;
    this.tvLocation = tvLocation;
    this.viewFlipper = viewFlipper;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container, so the caller must
    // supply a suitable one when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it naming the view that failed. If
    // banner is found but iv_scan is not, the block ends after the second lookup with id equal to
    // R.id.iv_scan. No later views are searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_hot_more;
      LinearLayout llHotMore = ViewBindings.findChildViewById(rootView, id);
      if (llHotMore == null) {
        break missingId;
      }

      id = R.id.ll_search_home;
      LinearLayout llSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHome == null) {
        break missingId;
      }

      id = R.id.re_notice;
      LinearLayout reNotice = ViewBindings.findChildViewById(rootView, id);
      if (reNotice == null) {
        break missingId;
      }

      id = R.id.reclcler_view_main;
      RecyclerView reclclerViewMain = ViewBindings.findChildViewById(rootView, id);
      if (reclclerViewMain == null) {
        break missingId;
      }

      id = R.id.recycler_view_classify;
      RecyclerView recyclerViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassify == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.smart;
      // findChildViewById returns its result as the requested type without checking it. If a view
      // of another class carries this ID, the assignment throws ClassCastException instead of
      // reaching the null check.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, ivScan, llHotMore,
          llSearchHome, reNotice, reclclerViewMain, recyclerViewClassify, recyclerViewHot, smart,
          tvLocation, viewFlipper, viewHeight);
    }
    // The failing numeric ID becomes its "package:id/name" form, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
