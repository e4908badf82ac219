/*
 * Gives typed, final access to the views of the activity_second_exchange layout, so callers never
 * look up ids themselves. Both inflate methods create the view tree and hand its root to bind.
 * bind looks up all nineteen child ids in a fixed order and calls the private constructor only
 * when every lookup succeeds, so no half-filled instance can exist. Once built, the object holds
 * nothing but these references, and none of them change.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every instance comes from bind, so each public field below refers to a real view inside the tree
 * that getRoot returns.
 */
public final class ActivitySecondExchangeBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to LinearLayout there. A layout whose root is
   * any other type fails at that cast instead of reaching this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final EditText etCrystal;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RelativeLayout reExchange;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  /**
   * SmartRefreshLayout comes from the scwang smart-refresh library rather than the Android
   * framework, so that library must be on the classpath whenever this layout is inflated.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvCrystalPrice;

  @NonNull
  public final TextView tvCrystallType;

  @NonNull
  public final TextView tvShouxuFei;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewLine;

  /**
   * This constructor is private and only stores its arguments. The sole caller is bind, which
   * passes a non-null value for every parameter, so the non-null annotations hold for the whole
   * life of the object.
   */
  private ActivitySecondExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCoupon,
      @NonNull EditText etCrystal, @NonNull ImageView ivLeftBack, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull ImageView nodata, @NonNull RelativeLayout reExchange,
      @NonNull RecyclerView recyclerViewRecord, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvCommit, @NonNull TextView tvCoupon, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponType, @NonNull TextView tvCrystal, @NonNull TextView tvCrystalPrice,
      @NonNull TextView tvCrystallType, @NonNull TextView tvShouxuFei, @NonNull View viewHeight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCoupon = etCoupon;
    this.etCrystal = etCrystal;
    this.ivLeftBack = ivLeftBack;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.nodata = nodata;
    this.reExchange = reExchange;
    this.recyclerViewRecord = recyclerViewRecord;
    this.smart = smart;
    this.tvCommit = tvCommit;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponType = tvCouponType;
    this.tvCrystal = tvCrystal;
    this.tvCrystalPrice = tvCrystalPrice;
    this.tvCrystallType = tvCrystallType;
    this.tvShouxuFei = tvShouxuFei;
    this.viewHeight = viewHeight;
    this.viewLine = viewLine;
  }

  /**
   * This returns the same root view that bind received, so attaching it to a window shows exactly
   * the tree whose children the fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the returned root is detached and has no
   * layout params from a parent.
   */
  @NonNull
  public static ActivitySecondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the root itself, not the parent, is returned. That root is what
    // bind needs. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_second_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate overload is used, the result goes through the same id checks as a direct
    // call to bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySecondExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. For
      // example, if both etCoupon and tvCommit are absent, the loop stops at etCoupon and the
      // message names only that id.
      id = R.id.etCoupon;
      // findChildViewById searches the descendants of rootView, not rootView itself. A missing
      // match yields null rather than an exception, and the null check below relies on that.
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.etCrystal;
      EditText etCrystal = ViewBindings.findChildViewById(rootView, id);
      if (etCrystal == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.re_exchange;
      RelativeLayout reExchange = ViewBindings.findChildViewById(rootView, id);
      if (reExchange == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecord;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvCrystal;
      TextView tvCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystal == null) {
        break missingId;
      }

      id = R.id.tvCrystalPrice;
      TextView tvCrystalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalPrice == null) {
        break missingId;
      }

      id = R.id.tvCrystallType;
      TextView tvCrystallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystallType == null) {
        break missingId;
      }

      id = R.id.tvShouxuFei;
      TextView tvShouxuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvShouxuFei == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups have returned non-null views.
      return new ActivitySecondExchangeBinding((LinearLayout) rootView, etCoupon, etCrystal,
          ivLeftBack, llOne, llTwo, nodata, reExchange, recyclerViewRecord, smart, tvCommit,
          tvCoupon, tvCouponPrice, tvCouponType, tvCrystal, tvCrystalPrice, tvCrystallType,
          tvShouxuFei, viewHeight, viewLine);
    }
    // getResourceName turns the numeric id held in id into its readable resource name, so the
    // error names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
