/*
 * Wraps the root LinearLayout of item_contact_service in a binding that exposes no child views,
 * only getRoot. inflate builds the layout and bind wraps whatever root it is given.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.control.interest.android.R;

public final class ItemContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemContactServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactServiceBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check and the cast to LinearLayout are the
    // only checks bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemContactServiceBinding((LinearLayout) rootView);
  }
}
