/*
 * Binds the adapter_order layout, whose LinearLayout root holds a rounded image, two
 * RelativeLayout bottom sections and twelve text views. Inflation and binding are split: inflate
 * builds and optionally attaches the tree, and bind resolves every child by ID in alphabetical
 * field order. One binding object thus stands in for fifteen separate lookups. Any absent child
 * aborts the whole bind, and no partly filled binding is returned.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.control.interest.android.views.RoundImageView;

public final class AdapterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reBottomStatus;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvFruitPriceTotal;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private AdapterOrderBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull RelativeLayout reBottom, @NonNull RelativeLayout reBottomStatus,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCancelOrder, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvFruitPriceTotal, @NonNull TextView tvLabel, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice, @NonNull TextView tvRightButton,
      @NonNull TextView tvRule, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.reBottom = reBottom;
    this.reBottomStatus = reBottomStatus;
    this.tvBuyNum = tvBuyNum;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCouponPrice = tvCouponPrice;
    this.tvFruitPriceTotal = tvFruitPriceTotal;
    this.tvLabel = tvLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvRightButton = tvRightButton;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root's layout params are left to whoever
   * adds it later.
   */
  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params; passing false keeps the
    // return value the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    // Requires a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Fifteen lookups share one id variable, and each overwrites it before its null check, so a
    // break leaves the ID of the view that failed. If both tvRule and tvTitle are absent, tvRule
    // is reported because it is checked earlier.
    missingId: {
      id = R.id.iv;
      // The lookup result is cast to the variable's type, so an ID that points to a view other
      // than a RoundImageView fails with ClassCastException rather than null.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.reBottomStatus;
      RelativeLayout reBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (reBottomStatus == null) {
        break missingId;
      }

      // Labels and button-like entries such as tvCancelOrder and tvRightButton are all bound as
      // plain TextView.
      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvFruitPriceTotal;
      TextView tvFruitPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRightButton;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookup order; the root
      // cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterOrderBinding((LinearLayout) rootView, iv, reBottom, reBottomStatus,
          tvBuyNum, tvCancelOrder, tvCouponPrice, tvFruitPriceTotal, tvLabel, tvOrderNo,
          tvOrderStatus, tvPrice, tvRightButton, tvRule, tvTime, tvTitle);
    }
    // Only the break path gets here; the ID is turned into its resource name, so the message reads
    // like package:id/tvRule rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
