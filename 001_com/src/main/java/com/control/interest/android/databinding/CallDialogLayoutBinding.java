/*
 * Binds the call_dialog_layout root and its three TextViews to fields. inflate builds the view
 * tree, optionally adds it to a parent, and passes it to bind. bind finds the three children in
 * order, stopping at and reporting the first missing one.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class CallDialogLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callCancel;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView callPhoneMessage;

  private CallDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView callCancel,
      @NonNull TextView callPhone, @NonNull TextView callPhoneMessage) {
    this.rootView = rootView;
    this.callCancel = callCancel;
    this.callPhone = callPhone;
    this.callPhoneMessage = callPhoneMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is used only to build the root's layout parameters; adding it
    // happens under the flag below.
    View root = inflater.inflate(R.layout.call_dialog_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the value left after a break is the id
      // of the view that was absent.
      id = R.id.call_cancel;
      TextView callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.call_phone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.call_phone_message;
      TextView callPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneMessage == null) {
        break missingId;
      }

      // Created only after callCancel, callPhone and callPhoneMessage were all found.
      return new CallDialogLayoutBinding((LinearLayout) rootView, callCancel, callPhone,
          callPhoneMessage);
    }
    // getResourceName throws Resources.NotFoundException for an id absent from the resources;
    // otherwise it gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
