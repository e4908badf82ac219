/*
 * Binds item_video_show_header, exposing two ImageViews and one TextView under a ConstraintLayout
 * root. Callers create an instance through inflate or bind. bind resolves ivNewHot, ivNewerRight
 * and tvNewerMore in that order and throws a NullPointerException naming the first one absent, so
 * every public field of a returned instance is non-null.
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

public final class ItemVideoShowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewHot;

  @NonNull
  public final ImageView ivNewerRight;

  @NonNull
  public final TextView tvNewerMore;

  /**
   * Reachable only from bind, which passes in views it has already found.
   */
  private ItemVideoShowHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVideoShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root starts without LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. The inflater then creates no LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.item_video_show_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShowHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the three lookups sets id first, so a break always leaves id pointing at the view
    // that was not found.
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

      // The cast requires the root of item_video_show_header to be a ConstraintLayout.
      return new ItemVideoShowHeaderBinding((ConstraintLayout) rootView, ivNewHot, ivNewerRight,
          tvNewerMore);
    }
    // For example, if iv_newer_right is missing, the already-found ivNewHot is discarded and the
    // exception names id/iv_newer_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
