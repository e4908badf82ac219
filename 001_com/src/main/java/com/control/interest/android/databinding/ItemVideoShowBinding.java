/*
 * Binds item_video_show, a ConstraintLayout root holding a CardView, a JzvdStd player and three
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up the five children
 * in turn and constructs the object only when all are present. Otherwise it throws, naming the
 * first missing ID.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.control.interest.android.R;

public final class ItemVideoShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up on its own, independently of jzVideo. bind does not check whether the player sits
   * inside the card, only that both exist somewhere under the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewer;

  private ItemVideoShowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull JzvdStd jzVideo, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull TextView tvViewer) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, not parent. That root is what
    // bind expects, and it is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed lookup jump straight to the error code below with id already set,
    // so no separate flag is needed to record which view was missing.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // Casting to ConstraintLayout requires the layout's root to be of that type.
      return new ItemVideoShowBinding((ConstraintLayout) rootView, cardView, jzVideo, tvDate,
          tvTitle, tvViewer);
    }
    // Reached only through a break. For example, a missing card_view leaves id = R.id.card_view,
    // and the message ends with id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
