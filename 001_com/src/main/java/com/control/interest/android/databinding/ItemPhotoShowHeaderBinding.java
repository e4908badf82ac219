/*
 * Binds the item_photo_show_header layout to typed fields: a ConstraintLayout root, two ImageViews
 * and a TextView. Both inflate overloads inflate the layout and pass the root to bind. bind can
 * also be called on a view already inflated from this layout. bind looks up each child by id and
 * either builds the instance or throws, so every public field of a constructed binding holds a
 * non-null view.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemPhotoShowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewHot;

  @NonNull
  public final ImageView ivNewerRight;

  @NonNull
  public final TextView tvNewerMore;

  private ItemPhotoShowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewHot, @NonNull ImageView ivNewerRight,
      @NonNull TextView tvNewerMore) {
    this.rootView = rootView;
    this.ivNewHot = ivNewHot;
    this.ivNewerRight = ivNewerRight;
    this.tvNewerMore = tvNewerMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachToParent is always false here.
    // Attaching is done by hand in the next step, so the root returned by inflate is always the
    // layout's own root view. If attachToParent is true but parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_photo_show_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoShowHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_new_hot;
      ImageView ivNewHot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewHot == null) {
        break missingId;
      }

      id = R.id.iv_newer_right;
      ImageView ivNewerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNewerRight == null) {
        break missingId;
      }

      id = R.id.tv_newer_more;
      TextView tvNewerMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewerMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPhotoShowHeaderBinding((ConstraintLayout) rootView, ivNewHot, ivNewerRight,
          tvNewerMore);
    }
    // Reached only through a break, with id holding the lookup that failed. If both images are
    // found but tv_newer_more is not, the message names tv_newer_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
