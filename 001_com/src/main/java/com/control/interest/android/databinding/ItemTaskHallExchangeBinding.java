/*
 * Holds typed references to the thirteen TextViews of the item_task_hall_exchange layout and to
 * its FrameLayout root, so callers can read or set them without their own findViewById calls. Both
 * inflate overloads build the view tree from R.layout.item_task_hall_exchange and pass its root to
 * bind. bind is the one place that looks up every child and constructs an instance, and it can
 * also wrap a tree inflated elsewhere. Every field is final, so an instance always describes the
 * same view tree.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemTaskHallExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivityValue;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleValue;

  @NonNull
  public final TextView tvEveryday;

  @NonNull
  public final TextView tvEverydayEarnings;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvHoldMost;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvRevenueTotal;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ItemTaskHallExchangeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvActivity,
      @NonNull TextView tvActivityValue, @NonNull TextView tvCycle, @NonNull TextView tvCycleValue,
      @NonNull TextView tvEveryday, @NonNull TextView tvEverydayEarnings, @NonNull TextView tvHold,
      @NonNull TextView tvHoldMost, @NonNull TextView tvRevenue, @NonNull TextView tvRevenueTotal,
      @NonNull TextView tvTaskName, @NonNull TextView tvValidity,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.tvActivity = tvActivity;
    this.tvActivityValue = tvActivityValue;
    this.tvCycle = tvCycle;
    this.tvCycleValue = tvCycleValue;
    this.tvEveryday = tvEveryday;
    this.tvEverydayEarnings = tvEverydayEarnings;
    this.tvHold = tvHold;
    this.tvHoldMost = tvHoldMost;
    this.tvRevenue = tvRevenue;
    this.tvRevenueTotal = tvRevenueTotal;
    this.tvTaskName = tvTaskName;
    this.tvValidity = tvValidity;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHallExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater creates no LayoutParams for the root,
    // and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHallExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent and bind would then search the wrong view. The parent is still passed so the root
    // gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.item_task_hall_exchange, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHallExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block
    // with id still naming the view not found, so later lookups are skipped and only the first
    // missing view is reported.
    missingId: {
      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_value;
      TextView tvActivityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityValue == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_value;
      TextView tvCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleValue == null) {
        break missingId;
      }

      id = R.id.tv_everyday;
      TextView tvEveryday = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryday == null) {
        break missingId;
      }

      id = R.id.tv_everyday_earnings;
      TextView tvEverydayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEverydayEarnings == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_hold_most;
      TextView tvHoldMost = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMost == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      // This resource name mixes cases (tv_revenueTotal), unlike the snake-case IDs around it, so
      // renaming it in the layout also means changing this line.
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

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validityPeriod;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type makes this throw
      // ClassCastException instead of the missing-view error below.
      return new ItemTaskHallExchangeBinding((FrameLayout) rootView, tvActivity, tvActivityValue,
          tvCycle, tvCycleValue, tvEveryday, tvEverydayEarnings, tvHold, tvHoldMost, tvRevenue,
          tvRevenueTotal, tvTaskName, tvValidity, tvValidityPeriod);
    }
    // Example: if tv_cycle is absent, id holds R.id.tv_cycle and the message ends with the full
    // resource name in package:id/tv_cycle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
