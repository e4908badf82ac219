/*
 * Gives typed access to the views of the activity_simple_trans layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and pass it to bind. bind looks up six
 * required children by id and hands them to the private constructor, which stores them in final
 * fields. Any id the layout lacks makes bind throw, so a binding that exists always holds every
 * view.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivitySimpleTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as plain View, so a view of any class with the viewHeight id passes the lookup. The
   * other fields also require their widget type to match.
   */
  @NonNull
  public final View viewHeight;

  private ActivitySimpleTransBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull EditText etPwd, @NonNull ImageView ivLeftBack,
      @NonNull TextView tvLabel, @NonNull TextView tvSure, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.etPwd = etPwd;
    this.ivLeftBack = ivLeftBack;
    this.tvLabel = tvLabel;
    this.tvSure = tvSure;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true the addView below
    // does it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_simple_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleTransBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etInvitationCode;
      // The lookups run in field-name order. The first one that returns null ends the block with
      // id left at that view's id.
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new ActivitySimpleTransBinding((RelativeLayout) rootView, etInvitationCode, etPwd,
          ivLeftBack, tvLabel, tvSure, viewHeight);
    }
    // For example, if ivLeftBack is absent, the two lookups before it succeed, id holds
    // R.id.ivLeftBack, and the exception message ends in id/ivLeftBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
