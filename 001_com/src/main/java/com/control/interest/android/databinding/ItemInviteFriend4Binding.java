/*
 * Binds the item_invite_friend4 layout, a RelativeLayout root, to two TextViews (fourCode,
 * fourName) and two ImageViews (fourHead, fourQrcode). inflate builds the tree and passes its root
 * to bind, which checks the four children in order and returns a binding only if all are present.
 * If not, it throws a NullPointerException carrying the first missing id's resource name.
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

public final class ItemInviteFriend4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fourCode;

  @NonNull
  public final ImageView fourHead;

  @NonNull
  public final TextView fourName;

  @NonNull
  public final ImageView fourQrcode;

  private ItemInviteFriend4Binding(@NonNull RelativeLayout rootView, @NonNull TextView fourCode,
      @NonNull ImageView fourHead, @NonNull TextView fourName, @NonNull ImageView fourQrcode) {
    this.rootView = rootView;
    this.fourCode = fourCode;
    this.fourHead = fourHead;
    this.fourName = fourName;
    this.fourQrcode = fourQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriend4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriend4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. addView below
    // attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_friend4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriend4Binding bind(@NonNull View rootView) {
    int id;
    // The order is fourCode, fourHead, fourName, fourQrcode. Because id is set before each search,
    // missing fourHead and fourQrcode together yields a message naming fourHead.
    missingId: {
      id = R.id.fourCode;
      TextView fourCode = ViewBindings.findChildViewById(rootView, id);
      if (fourCode == null) {
        break missingId;
      }

      id = R.id.fourHead;
      // A view with this id that is not an ImageView fails the assignment with ClassCastException
      // instead of taking the missing-id path.
      ImageView fourHead = ViewBindings.findChildViewById(rootView, id);
      if (fourHead == null) {
        break missingId;
      }

      id = R.id.fourName;
      TextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) {
        break missingId;
      }

      id = R.id.fourQrcode;
      ImageView fourQrcode = ViewBindings.findChildViewById(rootView, id);
      if (fourQrcode == null) {
        break missingId;
      }

      return new ItemInviteFriend4Binding((RelativeLayout) rootView, fourCode, fourHead, fourName,
          fourQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
