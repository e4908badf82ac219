/*
 * Binds the item_video_list_show layout, a ConstraintLayout root with a JzvdStd player view and
 * three TextViews. Inflation and binding are separate steps, so bind can also wrap a view tree
 * inflated elsewhere. bind checks the four children in a fixed order, player first, and only a
 * tree containing all of them yields an instance.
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

public final class ItemVideoListShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as JzvdStd, so the view with R.id.jz_video must be of that type or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewer;

  private ItemVideoListShowBinding(@NonNull ConstraintLayout rootView, @NonNull JzvdStd jzVideo,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvViewer) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvViewer = tvViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root rather than parent, which is why attaching is done by
    // hand below and not by the inflater.
    View root = inflater.inflate(R.layout.item_video_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order affects only the error. With both tv_date and tv_viewer missing, id stops at
    // R.id.tv_date and that is the name reported.
    missingId: {
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewer;
      TextView tvViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvViewer == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, and a mismatched layout fails here with
      // ClassCastException.
      return new ItemVideoListShowBinding((ConstraintLayout) rootView, jzVideo, tvDate, tvTitle,
          tvViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
