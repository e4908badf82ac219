/*
 * Binds the item_newer_show_header layout, a ConstraintLayout header with two images and one text
 * view. bind requires all three children. The first id that cannot be found stops the lookups and
 * is reported by resource name in a NullPointerException.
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

public final class ItemNewerShowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewHot;

  @NonNull
  public final ImageView ivNewerRight;

  @NonNull
  public final TextView tvNewerMore;

  private ItemNewerShowHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNewerShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewerShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newer_show_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewerShowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Checks run in the order iv_new_hot, iv_newer_right, tv_newer_more; for example, if only
      // the two images are missing, the message names iv_new_hot.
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

      // Reached only when all three lookups returned non-null, though the root cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemNewerShowHeaderBinding((ConstraintLayout) rootView, ivNewHot, ivNewerRight,
          tvNewerMore);
    }
    // The successful path returns inside the block, so a labelled break is the only way to reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
