/*
 * Holds typed references to the five children of the adapter_more_hot_good layout, a rounded image
 * and four text views, under a LinearLayout root. Either inflate overload builds the tree and
 * hands its root to bind. bind looks up each child by ID and fails on the first one that is
 * absent, so a returned instance has every field set.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.control.interest.android.views.RoundImageView;

public final class AdapterMoreHotGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCrystalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterMoreHotGoodBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull TextView tvCrystalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSaleNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCrystalPrice = tvCrystalPrice;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
   * params.
   */
  @NonNull
  public static AdapterMoreHotGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreHotGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive layout params for the root without attaching it;
    // attaching is done manually so bind gets the root, not the parent.
    View root = inflater.inflate(R.layout.adapter_more_hot_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreHotGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Checks run iv, tvCrystalPrice, tvPrice, tvSaleNum, tvTitle; if the layout lacks tvPrice and
    // tvTitle, the exception names tvPrice because the block is left at the first gap.
    missingId: {
      id = R.id.iv;
      // The declared type of the variable sets the result type of the generic lookup, so a child
      // with this ID that is not a RoundImageView fails with ClassCastException.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCrystalPrice;
      TextView tvCrystalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterMoreHotGoodBinding((LinearLayout) rootView, iv, tvCrystalPrice, tvPrice,
          tvSaleNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
