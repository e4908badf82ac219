/*
 * Gives typed access to the popup_item_select_type layout, a RelativeLayout root holding the
 * ImageView ivChechk and the TextView tvSelectTypeContent. Callers either inflate a fresh tree or
 * bind one that already exists. Both paths end in bind, which checks the two views in order and
 * throws naming the first one absent.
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

public final class PopupItemSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChechk;

  @NonNull
  public final TextView tvSelectTypeContent;

  private PopupItemSelectTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChechk,
      @NonNull TextView tvSelectTypeContent) {
    this.rootView = rootView;
    this.ivChechk = ivChechk;
    this.tvSelectTypeContent = tvSelectTypeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemSelectTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_chechk;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these ids
      // must belong to children of the root element.
      ImageView ivChechk = ViewBindings.findChildViewById(rootView, id);
      if (ivChechk == null) {
        break missingId;
      }

      id = R.id.tv_select_type_content;
      TextView tvSelectTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeContent == null) {
        break missingId;
      }

      return new PopupItemSelectTypeBinding((RelativeLayout) rootView, ivChechk,
          tvSelectTypeContent);
    }
    // This point is reached only by a break, and id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
