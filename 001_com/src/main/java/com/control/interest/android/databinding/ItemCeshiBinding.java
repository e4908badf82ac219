/*
 * Binds the item_ceshi layout, whose root is a LinearLayout, to a reference for its single
 * TextView, itemCeshiText. inflate builds the tree and hands the root to bind, which either
 * returns the binding or throws when that child is missing.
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

public final class ItemCeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCeshiText;

  private ItemCeshiBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCeshiText) {
    this.rootView = rootView;
    this.itemCeshiText = itemCeshiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The view is added to parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeshiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_ceshi_text is not found, the break skips the return and the exception message
      // carries this id's resource name.
      id = R.id.item_ceshi_text;
      TextView itemCeshiText = ViewBindings.findChildViewById(rootView, id);
      if (itemCeshiText == null) {
        break missingId;
      }

      return new ItemCeshiBinding((LinearLayout) rootView, itemCeshiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
