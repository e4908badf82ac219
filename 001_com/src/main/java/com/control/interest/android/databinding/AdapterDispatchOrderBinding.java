/*
 * Inflates the adapter_dispatch_order layout, or binds an existing root, and gives typed access to
 * its LinearLayout root and eight required children. Control runs from either inflate overload
 * into bind, which looks up the children one at a time in a fixed order. Only when every lookup
 * succeeds does bind call the private constructor, so each public field is final and non-null for
 * the life of the instance. The first missing child stops the lookup and raises a
 * NullPointerException that names its resource.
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

public final class AdapterDispatchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRewardReceived;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTaskAwardLabel;

  @NonNull
  public final TextView tvTaskAwardNum;

  @NonNull
  public final TextView tvWuliu;

  /**
   * Reached only from bind, after each of the eight views has been found, which is why the fields
   * can be declared NonNull.
   */
  private AdapterDispatchOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvName, @NonNull TextView tvRewardReceived, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusLabel, @NonNull TextView tvTaskAwardLabel,
      @NonNull TextView tvTaskAwardNum, @NonNull TextView tvWuliu) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvRewardReceived = tvRewardReceived;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTaskAwardLabel = tvTaskAwardLabel;
    this.tvTaskAwardNum = tvTaskAwardNum;
    this.tvWuliu = tvWuliu;
  }

  /**
   * Returns the root with its concrete LinearLayout type rather than the plain View the interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root's layout params then come
   * from no container.
   */
  @NonNull
  public static AdapterDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false. The parent is used only to build the root's layout
   * params. If attachToParent is true, the view is added with addView, which needs parent to be
   * non-null.
   */
  @NonNull
  public static AdapterDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dispatch_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDispatchOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID into id before looking it up, so a break always leaves id on
    // the view that failed. For example, with iv through tvStatus present and tvStatusLabel
    // absent, control leaves the block with id = R.id.tvStatusLabel, and tvTaskAwardLabel,
    // tvTaskAwardNum and tvWuliu are not searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRewardReceived;
      TextView tvRewardReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardReceived == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskAwardLabel;
      TextView tvTaskAwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAwardLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskAwardNum;
      TextView tvTaskAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAwardNum == null) {
        break missingId;
      }

      id = R.id.tvWuliu;
      TextView tvWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliu == null) {
        break missingId;
      }

      // The cast assumes the root element of adapter_dispatch_order is a LinearLayout. Any other
      // root type throws ClassCastException here.
      return new AdapterDispatchOrderBinding((LinearLayout) rootView, iv, tvName, tvRewardReceived,
          tvStatus, tvStatusLabel, tvTaskAwardLabel, tvTaskAwardNum, tvWuliu);
    }
    // The message is built from the resource name of the first ID that failed, not from every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
