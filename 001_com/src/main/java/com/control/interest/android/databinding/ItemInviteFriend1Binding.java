/*
 * Binds the item_invite_friend1 layout, whose root is a RelativeLayout, to two TextViews (oneCode,
 * oneName) and two ImageViews (oneIv, oneQrcode). inflate builds the tree and hands its root to
 * bind. bind finds the four children in a fixed order and returns a binding only when every one is
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemInviteFriend1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView oneCode;

  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final ImageView oneQrcode;

  private ItemInviteFriend1Binding(@NonNull RelativeLayout rootView, @NonNull TextView oneCode,
      @NonNull ImageView oneIv, @NonNull TextView oneName, @NonNull ImageView oneQrcode) {
    this.rootView = rootView;
    this.oneCode = oneCode;
    this.oneIv = oneIv;
    this.oneName = oneName;
    this.oneQrcode = oneQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriend1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below attaches the root when requested and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_invite_friend1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriend1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run oneCode, oneIv, oneName, oneQrcode, and id is set before each one. So if oneIv
    // and oneQrcode are both absent, the message names oneIv.
    missingId: {
      id = R.id.oneCode;
      TextView oneCode = ViewBindings.findChildViewById(rootView, id);
      if (oneCode == null) {
        break missingId;
      }

      id = R.id.oneIv;
      ImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.oneName;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.oneQrcode;
      ImageView oneQrcode = ViewBindings.findChildViewById(rootView, id);
      if (oneQrcode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemInviteFriend1Binding((RelativeLayout) rootView, oneCode, oneIv, oneName,
          oneQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
