/*
 * Binds the base_white_title_activity layout to six typed child references: a FrameLayout, two
 * ImageViews, two TextViews and a plain View. inflate creates the root and passes it to bind. bind
 * looks up each child by id in declaration order and creates the holder only if none is missing.
 * Otherwise it reports the first missing id through a NullPointerException.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class BaseWhiteTitleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass; otherwise
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Only View is required here, so any widget type with the viewHeight id satisfies the lookup.
   */
  @NonNull
  public final View viewHeight;

  private BaseWhiteTitleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivLeftBack,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvMiddleTitle,
      @NonNull TextView tvRightTitle, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivLeftBack = ivLeftBack;
    this.ivRightIcon = ivRightIcon;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRightTitle = tvRightTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWhiteTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWhiteTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's kind of layout
    // parameters, while the flag below alone decides whether it is added.
    View root = inflater.inflate(R.layout.base_white_title_activity, parent, false);
    // This requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWhiteTitleActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the child that was not found. If
      // frameLayout is missing, no other child is searched.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Found through the root's descendants like the others; a view carrying this id only on the
      // root itself would not count.
      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when all six children exist, and the cast requires the root to be a
      // LinearLayout.
      return new BaseWhiteTitleActivityBinding((LinearLayout) rootView, frameLayout, ivLeftBack,
          ivRightIcon, tvMiddleTitle, tvRightTitle, viewHeight);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
