/*
 * Binds a shop product item layout to typed references. A LinearLayout root holds two images, a
 * RelativeLayout, and five text fields. Either inflate method builds the tree and calls bind,
 * which looks up all eight children in field order. The first absent id stops the search and
 * raises a NullPointerException naming it. Once built, every field holds a live view, so an
 * adapter can fill them without null checks. The binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class AdapterCurrencyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHead;

  /**
   * Unlike the root, this container is found by id. It is a child view, not the root, so it can be
   * missing and is checked like the rest.
   */
  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private AdapterCurrencyShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHead, @NonNull RelativeLayout reParent, @NonNull TextView tvCoupon,
      @NonNull TextView tvPrice, @NonNull TextView tvSaleNum, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHead = ivHead;
    this.reParent = reParent;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCurrencyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCurrencyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build the root's layout params; the manual add below keeps the
    // item's own root as the bound view.
    View root = inflater.inflate(R.layout.adapter_currency_shop, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurrencyShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so the first null found decides the message. For
      // example, if tvCoupon and tvTitle are both absent, three lookups pass and only tvCoupon is
      // reported.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The lookup is typed as RelativeLayout. A different view type under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.reParent;
      RelativeLayout reParent = ViewBindings.findChildViewById(rootView, id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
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

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and otherwise throws ClassCastException after all eight
      // lookups succeed.
      return new AdapterCurrencyShopBinding((LinearLayout) rootView, iv, ivHead, reParent, tvCoupon,
          tvPrice, tvSaleNum, tvShopName, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
