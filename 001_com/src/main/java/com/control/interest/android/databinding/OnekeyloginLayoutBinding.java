/*
 * Turns the onekeylogin_layout tree into an object holding its RelativeLayout root and three
 * TextViews. The inflate overloads create the tree and hand it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. Lookups run in field order and stop at the first
 * missing view, so an instance exists only when all three views were found.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class OnekeyloginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccountPwd;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSmsCode;

  private OnekeyloginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAccountPwd, @NonNull TextView tvLabel, @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.tvAccountPwd = tvAccountPwd;
    this.tvLabel = tvLabel;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnekeyloginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnekeyloginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent and bind would receive it instead of the layout's root.
    View root = inflater.inflate(R.layout.onekeylogin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnekeyloginLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only the first absent id is reported: if tvLabel and tvSmsCode were both missing, the
    // message would name tvLabel alone, in the form package:id/tvLabel.
    missingId: {
      id = R.id.tvAccountPwd;
      TextView tvAccountPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwd == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout, so passing bind a tree with
      // another root type ends in a ClassCastException.
      return new OnekeyloginLayoutBinding((RelativeLayout) rootView, tvAccountPwd, tvLabel,
          tvSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
