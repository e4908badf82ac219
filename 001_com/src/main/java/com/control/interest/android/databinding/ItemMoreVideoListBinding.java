/*
 * Binds the item_more_video_list layout, a ConstraintLayout root holding a video player view and a
 * title text, for one row of a video list. inflate builds the layout and passes the root to bind.
 * bind requires both children and otherwise throws with the missing id's resource name.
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

import cn.jzvd.JzvdStd;

import com.control.interest.android.R;

public final class ItemMoreVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemMoreVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull JzvdStd jzVideo,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that container without attaching it; attaching
    // happens below only when it is requested.
    View root = inflater.inflate(R.layout.item_more_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The player is looked up first, so if both children are absent the exception names
      // jz_video.
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root is some other view
      // type.
      return new ItemMoreVideoListBinding((ConstraintLayout) rootView, jzVideo, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
