/*
 * Binds the activity_crystal_home layout, a LinearLayout root, to twelve child views: a Banner, a
 * SmartRefreshLayout, four RecyclerViews, plain containers, text views and one untyped View.
 * Callers either inflate the layout or pass an existing root to bind. bind looks up each ID in
 * field order and throws a NullPointerException naming the first ID it cannot find; otherwise it
 * returns an instance whose fields all point into that root. The fields are final, so the binding
 * stays tied to one view hierarchy for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityCrystalHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivVipView;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout reDayHot;

  /**
   * The four RecyclerView fields are separate lookups, and each ID must be present in the layout
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView reclclerViewMain;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  @NonNull
  public final RecyclerView recyclerViewDayGood;

  @NonNull
  public final RecyclerView recyclerViewVIP;

  /**
   * Typed as SmartRefreshLayout, so the element with the ID smart must be that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as a plain View, so any view class carrying this ID passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewHeight;

  private ActivityCrystalHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivVipView, @NonNull LinearLayout llVip, @NonNull RelativeLayout reDayHot,
      @NonNull RecyclerView reclclerViewMain, @NonNull RecyclerView recyclerViewClassify,
      @NonNull RecyclerView recyclerViewDayGood, @NonNull RecyclerView recyclerViewVIP,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvExchange, @NonNull TextView tvSearch,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivVipView = ivVipView;
    this.llVip = llVip;
    this.reDayHot = reDayHot;
    this.reclclerViewMain = reclclerViewMain;
    this.recyclerViewClassify = recyclerViewClassify;
    this.recyclerViewDayGood = recyclerViewDayGood;
    this.recyclerViewVIP = recyclerViewVIP;
    this.smart = smart;
    this.tvExchange = tvExchange;
    this.tvSearch = tvSearch;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrystalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrystalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root View, not parent, is returned. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_crystal_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrystalHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exits early with id set to the first missing ID. If reDayHot is missing, for example, the
    // four RecyclerView lookups and every later one never run, and the error names reDayHot.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivVipView;
      ImageView ivVipView = ViewBindings.findChildViewById(rootView, id);
      if (ivVipView == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.reDayHot;
      RelativeLayout reDayHot = ViewBindings.findChildViewById(rootView, id);
      if (reDayHot == null) {
        break missingId;
      }

      // The R.id constant and the field share the name reclclerViewMain, so renaming the ID in the
      // layout means updating this reference as well.
      id = R.id.reclclerViewMain;
      RecyclerView reclclerViewMain = ViewBindings.findChildViewById(rootView, id);
      if (reclclerViewMain == null) {
        break missingId;
      }

      id = R.id.recyclerViewClassify;
      RecyclerView recyclerViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassify == null) {
        break missingId;
      }

      id = R.id.recyclerViewDayGood;
      RecyclerView recyclerViewDayGood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDayGood == null) {
        break missingId;
      }

      id = R.id.recyclerViewVIP;
      RecyclerView recyclerViewVIP = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVIP == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field is known to be non-null.
      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match getRoot's return type. A root of another class
      // throws ClassCastException.
      return new ActivityCrystalHomeBinding((LinearLayout) rootView, banner, ivVipView, llVip,
          reDayHot, reclclerViewMain, recyclerViewClassify, recyclerViewDayGood, recyclerViewVIP,
          smart, tvExchange, tvSearch, viewHeight);
    }
    // Turns the numeric id held when the block was left into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
