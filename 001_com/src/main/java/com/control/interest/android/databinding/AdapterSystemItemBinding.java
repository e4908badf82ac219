/*
 * Wraps one inflated adapter_system_item layout and keeps direct references to its ImageView and
 * ten TextViews, so callers can fill the item without repeated lookups. Both inflate overloads end
 * in bind. bind finds every required child by id in a fixed order and builds the holder only when
 * all of them are present. A missing view ends binding with an exception that names its id. The
 * holder keeps no other state, and its references stay tied to the one root view it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class AdapterSystemItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvActivityValue;

  @NonNull
  public final TextView tvCycleValue;

  @NonNull
  public final TextView tvEverydayEarnings;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvHoldMost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRevenueTotal;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private AdapterSystemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvActivityValue, @NonNull TextView tvCycleValue,
      @NonNull TextView tvEverydayEarnings, @NonNull TextView tvExchange, @NonNull TextView tvHave,
      @NonNull TextView tvHoldMost, @NonNull TextView tvPrice, @NonNull TextView tvRevenueTotal,
      @NonNull TextView tvTaskName, @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvActivityValue = tvActivityValue;
    this.tvCycleValue = tvCycleValue;
    this.tvEverydayEarnings = tvEverydayEarnings;
    this.tvExchange = tvExchange;
    this.tvHave = tvHave;
    this.tvHoldMost = tvHoldMost;
    this.tvPrice = tvPrice;
    this.tvRevenueTotal = tvRevenueTotal;
    this.tvTaskName = tvTaskName;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for, so the root's
   * XML layout_ attributes are not applied at this point.
   */
  @NonNull
  public static AdapterSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attach is always
    // false here, so the add below is the one place the view joins the parent.
    View root = inflater.inflate(R.layout.adapter_system_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and looks up all eleven children in field
   * order.
   */
  @NonNull
  public static AdapterSystemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the one that failed.
      // For example, if tv_cycle_value is absent, ivHead and tv_activity_value are found, id is
      // left as R.id.tv_cycle_value, and the remaining eight are never searched.
      id = R.id.ivHead;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_activity_value;
      TextView tvActivityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityValue == null) {
        break missingId;
      }

      id = R.id.tv_cycle_value;
      TextView tvCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleValue == null) {
        break missingId;
      }

      id = R.id.tv_everyday_earnings;
      TextView tvEverydayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEverydayEarnings == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvHave;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_hold_most;
      TextView tvHoldMost = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMost == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_revenueTotal;
      TextView tvRevenueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueTotal == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_validityPeriod;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new AdapterSystemItemBinding((LinearLayout) rootView, ivHead, tvActivityValue,
          tvCycleValue, tvEverydayEarnings, tvExchange, tvHave, tvHoldMost, tvPrice, tvRevenueTotal,
          tvTaskName, tvValidityPeriod);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
