/*
 * Binds the item_invite_friend3 layout, a RelativeLayout root, to two ImageViews (ThreeQrcode,
 * threeHead) and two TextViews (threeCode, threeName). inflate builds the tree and hands its root
 * to bind. bind looks up all four children and returns a binding only when each is found;
 * otherwise it throws, naming the first id that was missing.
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

public final class ItemInviteFriend3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the id's capitalised name, ThreeQrcode, unlike the other three fields here.
   */
  @NonNull
  public final ImageView ThreeQrcode;

  @NonNull
  public final TextView threeCode;

  @NonNull
  public final ImageView threeHead;

  @NonNull
  public final TextView threeName;

  private ItemInviteFriend3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ThreeQrcode, @NonNull TextView threeCode, @NonNull ImageView threeHead,
      @NonNull TextView threeName) {
    this.rootView = rootView;
    this.ThreeQrcode = ThreeQrcode;
    this.threeCode = threeCode;
    this.threeHead = threeHead;
    this.threeName = threeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriend3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does no attaching. addView below attaches when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invite_friend3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriend3Binding bind(@NonNull View rootView) {
    int id;
    // Searches run ThreeQrcode, threeCode, threeHead, threeName, with id set first each time. So
    // if threeHead and threeName are both absent, the message names threeHead.
    missingId: {
      id = R.id.ThreeQrcode;
      ImageView ThreeQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ThreeQrcode == null) {
        break missingId;
      }

      id = R.id.threeCode;
      TextView threeCode = ViewBindings.findChildViewById(rootView, id);
      if (threeCode == null) {
        break missingId;
      }

      id = R.id.threeHead;
      ImageView threeHead = ViewBindings.findChildViewById(rootView, id);
      if (threeHead == null) {
        break missingId;
      }

      id = R.id.threeName;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ItemInviteFriend3Binding((RelativeLayout) rootView, ThreeQrcode, threeCode,
          threeHead, threeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
