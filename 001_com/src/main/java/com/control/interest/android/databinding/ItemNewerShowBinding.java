/*
 * Binds the item_newer_show layout, a ConstraintLayout root with the same two ids as the list
 * variant, tv_newer_detail and tv_newer_title, but inflated from its own layout resource. bind
 * resolves both ids and either returns the binding or throws, naming the first id it could not
 * find.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemNewerShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewerDetail;

  @NonNull
  public final TextView tvNewerTitle;

  private ItemNewerShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewerDetail, @NonNull TextView tvNewerTitle) {
    this.rootView = rootView;
    this.tvNewerDetail = tvNewerDetail;
    this.tvNewerTitle = tvNewerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the inflater never attaches, so a caller
    // that adds the view later itself can pass false.
    View root = inflater.inflate(R.layout.item_newer_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewerShowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // tv_newer_detail is tried first, so it is the one reported if both ids are absent.
      id = R.id.tv_newer_detail;
      TextView tvNewerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewerDetail == null) {
        break missingId;
      }

      id = R.id.tv_newer_title;
      TextView tvNewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewerTitle == null) {
        break missingId;
      }

      return new ItemNewerShowBinding((ConstraintLayout) rootView, tvNewerDetail, tvNewerTitle);
    }
    // Resolving the name uses the root's Resources; an id those Resources do not know would make
    // getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
