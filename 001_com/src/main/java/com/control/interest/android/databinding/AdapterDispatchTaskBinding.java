/*
 * Binds the adapter_dispatch_task layout. Its root is a RelativeLayout holding seven required
 * children, which are exposed as final typed fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind finds each child by ID in declaration order and builds the instance
 * through the private constructor only after all seven are found. A missing child makes bind
 * throw, naming that child's resource.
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

public final class AdapterDispatchTaskBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and the cast in bind must match it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFirstTimeLabel;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskRequirement;

  private AdapterDispatchTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFirstTimeLabel, @NonNull ImageView ivMoney,
      @NonNull LinearLayout llOne, @NonNull TextView tvJump, @NonNull TextView tvNum,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskRequirement) {
    this.rootView = rootView;
    this.ivFirstTimeLabel = ivFirstTimeLabel;
    this.ivMoney = ivMoney;
    this.llOne = llOne;
    this.tvJump = tvJump;
    this.tvNum = tvNum;
    this.tvTaskName = tvTaskName;
    this.tvTaskRequirement = tvTaskRequirement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout params are not built for any
   * container.
   */
  @NonNull
  public static AdapterDispatchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params only, since attach is forced to false.
   * Attaching happens through addView when requested, and in that case parent must not be null.
   */
  @NonNull
  public static AdapterDispatchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dispatch_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDispatchTaskBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so when a check fails the break carries
    // that ID to the error path. For example, if ivFirstTimeLabel is found but iv_money is not,
    // the message names iv_money.
    missingId: {
      id = R.id.ivFirstTimeLabel;
      ImageView ivFirstTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTimeLabel == null) {
        break missingId;
      }

      // The resource ID is iv_money while the field is ivMoney, and the same applies to ll_one and
      // llOne. Lookups and error messages use the ID form, so renaming the field does not touch
      // the layout.
      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskRequirement;
      TextView tvTaskRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRequirement == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeed. The cast fails with ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new AdapterDispatchTaskBinding((RelativeLayout) rootView, ivFirstTimeLabel, ivMoney,
          llOne, tvJump, tvNum, tvTaskName, tvTaskRequirement);
    }
    // Reached only through a break. getResourceName turns the stored int back into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
