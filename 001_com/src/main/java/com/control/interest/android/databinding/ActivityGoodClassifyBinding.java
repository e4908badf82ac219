/*
 * Binds the activity_good_classify layout to a holder with a LinearLayout root: a Banner, two
 * RecyclerViews named left and right, a SmartRefreshLayout and a title TextView. inflate produces
 * the root and hands it to bind. bind returns a holder only when all five children exist;
 * otherwise it throws, naming the first absent ID.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityGoodClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is generic, so the view carrying the banner ID must really be a Banner, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView left;

  @NonNull
  public final RecyclerView right;

  /**
   * Looked up as a descendant of the root, not taken from the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvTitle;

  private ActivityGoodClassifyBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView left, @NonNull RecyclerView right, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.left = left;
    this.right = right;
    this.smart = smart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodClassifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookup order banner, left, right, smart, tv_title decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.left;
      RecyclerView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      RecyclerView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null here, which matches the @NonNull fields.
      return new ActivityGoodClassifyBinding((LinearLayout) rootView, banner, left, right, smart,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
