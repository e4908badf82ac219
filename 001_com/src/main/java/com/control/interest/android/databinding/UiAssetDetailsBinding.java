/*
 * Binds ui_asset_details, a LinearLayout screen holding three ImageViews, three nested
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and two TextViews. Both inflate overloads
 * create the tree and defer to bind, which resolves the ten views in field order and throws on the
 * first one missing, naming its id. Only bind calls the constructor, so every field of a returned
 * instance is non-null.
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

public final class UiAssetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivnodata;

  /**
   * llParent here is found by lookup, so it is a descendant of rootView and a different view from
   * it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rlvAssetDetials;

  /**
   * bind only needs this to be a SmartRefreshLayout, or a subclass, carrying the id smart.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private UiAssetDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTime,
      @NonNull ImageView ivType, @NonNull ImageView ivnodata, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull RecyclerView rlvAssetDetials, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.ivnodata = ivnodata;
    this.llParent = llParent;
    this.llTime = llTime;
    this.llType = llType;
    this.rlvAssetDetials = rlvAssetDetials;
    this.smart = smart;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters for the LinearLayout root; attaching is
    // done separately so the inflater returns the root itself.
    View root = inflater.inflate(R.layout.ui_asset_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAssetDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivnodata;
      ImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
      if (ivnodata == null) {
        break missingId;
      }

      id = R.id.llParent;
      // A view of another type carrying this id fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rlvAssetDetials;
      RecyclerView rlvAssetDetials = ViewBindings.findChildViewById(rootView, id);
      if (rlvAssetDetials == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root cast still throws if the layout's
      // top element is not a LinearLayout.
      return new UiAssetDetailsBinding((LinearLayout) rootView, ivTime, ivType, ivnodata, llParent,
          llTime, llType, rlvAssetDetials, smart, tvTime, tvTypeName);
    }
    // Example: if smart and tvTime are both absent, id holds R.id.smart at the break, so the
    // message ends in id/smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
