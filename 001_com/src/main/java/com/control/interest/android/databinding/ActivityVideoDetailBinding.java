/*
 * Binds the video detail screen's layout to typed references to its nine named views and its
 * ConstraintLayout root. Both inflate methods end in bind, and callers may also pass an already
 * inflated tree straight to bind. bind looks up every view before the constructor runs, so every
 * public field of a returned instance is set. A layout that lacks an id fails at bind time, not
 * later when the field is first read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.control.interest.android.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RecyclerView moreVideoRv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Private, so bind is the only path that builds an instance and the only place the views are
   * checked.
   */
  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull JzvdStd jzVideo, @NonNull RecyclerView moreVideoRv, @NonNull TextView tvDate,
      @NonNull TextView tvGuess, @NonNull TextView tvTip, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvWatch, @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.jzVideo = jzVideo;
    this.moreVideoRv = moreVideoRv;
    this.tvDate = tvDate;
    this.tvGuess = tvGuess;
    this.tvTip = tvTip;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatch = tvWatch;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it, so the root of this layout is what gets bound.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the failing view's id. For
      // example, if tv_date is absent, three lookups pass and the error names tv_date.
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.moreVideoRv;
      RecyclerView moreVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (moreVideoRv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guess;
      TextView tvGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuess == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, ivVideo, jzVideo,
          moreVideoRv, tvDate, tvGuess, tvTip, tvVideoTitle, tvWatch, videoLayout);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns the number
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
