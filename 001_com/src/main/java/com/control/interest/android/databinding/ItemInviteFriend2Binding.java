/*
 * Binds the item_invite_friend2 layout, a RelativeLayout root, to six children: a LinearLayout,
 * llsecond, three TextViews (tvDescribe, twoCode, twoName) and two ImageViews (twoHead,
 * twoQrcode). inflate builds the tree and passes the root to bind, which looks the children up one
 * by one and returns a binding only if all six exist. A missing child ends the search at once, and
 * bind throws a NullPointerException whose message carries that child's resource name.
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

public final class ItemInviteFriend2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llsecond;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView twoCode;

  @NonNull
  public final ImageView twoHead;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final ImageView twoQrcode;

  private ItemInviteFriend2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llsecond, @NonNull TextView tvDescribe, @NonNull TextView twoCode,
      @NonNull ImageView twoHead, @NonNull TextView twoName, @NonNull ImageView twoQrcode) {
    this.rootView = rootView;
    this.llsecond = llsecond;
    this.tvDescribe = tvDescribe;
    this.twoCode = twoCode;
    this.twoHead = twoHead;
    this.twoName = twoName;
    this.twoQrcode = twoQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent, if any, shapes the layout parameters, and the explicit
    // addView below attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_friend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriend2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is llsecond, tv_describe, twoCode, twoHead, twoName, twoQrcode. id is
    // reassigned before each search, so with twoCode and twoName both missing, the message names
    // twoCode.
    missingId: {
      id = R.id.llsecond;
      // The lookup returns a generic view type. A view with this id that is not a LinearLayout
      // therefore fails with ClassCastException here rather than being reported as missing.
      LinearLayout llsecond = ViewBindings.findChildViewById(rootView, id);
      if (llsecond == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.twoCode;
      TextView twoCode = ViewBindings.findChildViewById(rootView, id);
      if (twoCode == null) {
        break missingId;
      }

      id = R.id.twoHead;
      ImageView twoHead = ViewBindings.findChildViewById(rootView, id);
      if (twoHead == null) {
        break missingId;
      }

      id = R.id.twoName;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.twoQrcode;
      ImageView twoQrcode = ViewBindings.findChildViewById(rootView, id);
      if (twoQrcode == null) {
        break missingId;
      }

      return new ItemInviteFriend2Binding((RelativeLayout) rootView, llsecond, tvDescribe, twoCode,
          twoHead, twoName, twoQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
