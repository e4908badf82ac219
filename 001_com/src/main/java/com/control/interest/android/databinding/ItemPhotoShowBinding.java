/*
 * Binds the item_photo_show layout, a ConstraintLayout with an eye icon, an image, a title text
 * and a viewer text. bind looks up the four children by id, iv_eye first, and builds the binding
 * only when all are present. A missing one ends the lookups and is reported by resource name. It
 * shares the ids iv_photo, tv_photo_title and tv_viewer with the list variant and adds iv_eye.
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

public final class ItemPhotoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvViewer;

  private ItemPhotoShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEye,
      @NonNull ImageView ivPhoto, @NonNull TextView tvPhotoTitle, @NonNull TextView tvViewer) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.ivPhoto = ivPhoto;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvViewer = tvViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoShowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // iv_eye comes first, so a layout without the eye icon fails here even if the other three
      // views exist.
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewer;
      TextView tvViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvViewer == null) {
        break missingId;
      }

      // ivEye and ivPhoto are both ImageView, so their argument order must match the
      // constructor's, or the two fields would be swapped silently.
      return new ItemPhotoShowBinding((ConstraintLayout) rootView, ivEye, ivPhoto, tvPhotoTitle,
          tvViewer);
    }
    // The message is built from the id left by the break; for example, a missing tv_viewer gives a
    // name ending in id/tv_viewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
