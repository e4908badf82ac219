/*
 * Binds the dialog_buy_good layout to ten typed child views, including a RoundImageView, a
 * RecyclerView and eight TextViews plus an ImageView. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each child by id in declaration
 * order and constructs the holder only once all are found. Otherwise it stops at the first missing
 * id and throws a NullPointerException naming it. The holder sets no adapters, listeners or text;
 * it only exposes the views.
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
import com.control.interest.android.views.RoundImageView;

public final class DialogBuyGoodBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must be a LinearLayout or the cast
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Only held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reclclerViewRule;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCouponPrice;

  /**
   * tvMinus and tvPlus are plain TextViews; nothing here attaches clicks or keeps a count.
   */
  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so every instance comes from bind after all ten children were checked non-null.
   */
  private DialogBuyGoodBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivDelete, @NonNull RecyclerView reclclerViewRule,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCouponPrice, @NonNull TextView tvMinus,
      @NonNull TextView tvPlus, @NonNull TextView tvPrice, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.reclclerViewRule = reclclerViewRule;
    this.tvBuyNum = tvBuyNum;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; the view is added to it only by the
    // flag check below.
    View root = inflater.inflate(R.layout.dialog_buy_good, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id after a break. For example, if
      // tvCouponPrice is absent, iv, ivDelete, reclclerViewRule and tvBuyNum are found, id stays
      // R.id.tvCouponPrice, and the last five are never searched.
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The declared type must match the layout: a view with this id that is not a RecyclerView
      // makes this assignment throw a ClassCastException.
      id = R.id.reclclerViewRule;
      RecyclerView reclclerViewRule = ViewBindings.findChildViewById(rootView, id);
      if (reclclerViewRule == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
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

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new DialogBuyGoodBinding((LinearLayout) rootView, iv, ivDelete, reclclerViewRule,
          tvBuyNum, tvCouponPrice, tvMinus, tvPlus, tvPrice, tvSaleNum, tvSure);
    }
    // getResourceName converts the failing id to its resource name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
