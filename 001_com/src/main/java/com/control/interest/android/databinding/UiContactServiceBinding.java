/*
 * Gives typed access to the views of the ui_contact_service layout. inflate builds the tree from
 * R.layout.ui_contact_service, and bind looks up seven child views by id and passes them, with the
 * root, to the private constructor. Callers then use the public final fields and getRoot instead
 * of calling findViewById themselves. Every lookup is required, so bind either returns a fully
 * filled object or throws an exception that names the first id it could not find.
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

public final class UiContactServiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind only accepts a RelativeLayout root, and getRoot returns it
   * with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlvContactService;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCopyQQ;

  @NonNull
  public final TextView tvCopyWechat;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvWechat;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null. Each reference is stored once and never reassigned.
   */
  private UiContactServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlvContactService, @NonNull TextView tvCall,
      @NonNull TextView tvCopyQQ, @NonNull TextView tvCopyWechat, @NonNull TextView tvOnline,
      @NonNull TextView tvQQ, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.rlvContactService = rlvContactService;
    this.tvCall = tvCall;
    this.tvCopyQQ = tvCopyQQ;
    this.tvCopyWechat = tvCopyWechat;
    this.tvOnline = tvOnline;
    this.tvQQ = tvQQ;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit the parent without adding it. When attachToParent is true, the root is added on the
    // next lines.
    View root = inflater.inflate(R.layout.ui_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiContactServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before looking it up. A break therefore leaves id holding the first
    // view not found and jumps past the return to the throw below. The order of the lookups is
    // fixed, so if both tv_call and tv_wechat are missing, only tv_call is reported.
    missingId: {
      id = R.id.rlv_contact_service;
      LinearLayout rlvContactService = ViewBindings.findChildViewById(rootView, id);
      if (rlvContactService == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_copy_q_q;
      TextView tvCopyQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyQQ == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat;
      TextView tvCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWechat == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_q_q;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new UiContactServiceBinding((RelativeLayout) rootView, rlvContactService, tvCall,
          tvCopyQQ, tvCopyWechat, tvOnline, tvQQ, tvWechat);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in id/tv_call
    // when tv_call is missing, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
