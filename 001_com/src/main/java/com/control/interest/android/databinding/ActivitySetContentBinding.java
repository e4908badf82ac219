/*
 * Binds the four child views of the activity_set_content layout to final fields. The inflate
 * methods build the tree and pass its root to bind. bind checks the four ids in order and
 * constructs the object only when all four are found. Otherwise it throws, naming the first id
 * that was missing.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivitySetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvMax;

  /**
   * This constructor is private. Only bind calls it, and only after every argument has been
   * checked for null.
   */
  private ActivitySetContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivDelete, @NonNull TextView tvLabelContent, @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.tvLabelContent = tvLabelContent;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with a null parent and without attaching, so the root is returned detached.
   */
  @NonNull
  public static ActivitySetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the new root, which bind needs.
    // Attaching is handled by the following lines.
    View root = inflater.inflate(R.layout.activity_set_content, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order, so if both etContent and tvMax were missing, the
      // message would name etContent.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvLabelContent;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout whose root is another type throws a
      // ClassCastException even though every child id was found.
      return new ActivitySetContentBinding((LinearLayout) rootView, etContent, ivDelete,
          tvLabelContent, tvMax);
    }
    // The message uses the resource name of the id stored when the loop stopped, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
