/*
 * Binds the views of the activity_dispatch_order_detail layout to typed fields of one holder that
 * cannot change after it is built. Callers either call inflate, which creates the layout and hands
 * its root to bind, or pass a root that is already inflated straight to bind. bind looks up ten
 * views by ID beneath the root. It builds the holder only when every one of them is present;
 * otherwise it throws, naming the first missing ID.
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

public final class ActivityDispatchOrderDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed root to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private, so every instance comes from bind, which passes only non-null views found in the same
   * tree.
   */
  private ActivityDispatchOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoney, @NonNull LinearLayout llReward, @NonNull TextView tvAddress,
      @NonNull TextView tvCommit, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderPhone, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivMoney = ivMoney;
    this.llReward = llReward;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderPhone = tvOrderPhone;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout params are not resolved against any container, and
   * the root stays detached.
   */
  @NonNull
  public static ActivityDispatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityDispatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to the explicit addView below, which runs after inflation completes.
    View root = inflater.inflate(R.layout.activity_dispatch_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, so when several views are missing, the
   * earliest one is reported. For example, if both tv_name and tv_phone are absent, the exception
   * names tv_name.
   */
  @NonNull
  public static ActivityDispatchOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast happens last, once every child is
      // known to exist.
      return new ActivityDispatchOrderDetailBinding((LinearLayout) rootView, ivMoney, llReward,
          tvAddress, tvCommit, tvName, tvNum, tvOrderPhone, tvPhone, tvStatus, tvTaskName);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
