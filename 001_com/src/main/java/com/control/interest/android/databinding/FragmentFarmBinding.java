/*
 * Gives typed access to the views of the fragment_farm layout, so callers read fields instead of
 * repeating ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by ID, stops at the first one that is absent, and otherwise
 * stores them all in one immutable holder. The root is a SwipeRefreshLayout and is held twice, as
 * rootView for getRoot and as the public swipeRefresh field. Nothing is looked up again after
 * construction, so the fields keep pointing at the views that existed when bind ran.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class FragmentFarmBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object that swipeRefresh
   * refers to.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivAnimator;

  @NonNull
  public final ImageView ivFertilizer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRepellent;

  @NonNull
  public final ImageView ivWatering;

  @NonNull
  public final RelativeLayout llBig;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFruitNum;

  @NonNull
  public final TextView tvGameIdea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransferring;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it.
   */
  private FragmentFarmBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivAnimator,
      @NonNull ImageView ivFertilizer, @NonNull ImageView ivHead, @NonNull ImageView ivRepellent,
      @NonNull ImageView ivWatering, @NonNull RelativeLayout llBig,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvFruitNum,
      @NonNull TextView tvGameIdea, @NonNull TextView tvName, @NonNull TextView tvTransferring,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivAnimator = ivAnimator;
    this.ivFertilizer = ivFertilizer;
    this.ivHead = ivHead;
    this.ivRepellent = ivRepellent;
    this.ivWatering = ivWatering;
    this.llBig = llBig;
    this.swipeRefresh = swipeRefresh;
    this.tvFruitNum = tvFruitNum;
    this.tvGameIdea = tvGameIdea;
    this.tvName = tvName;
    this.tvTransferring = tvTransferring;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own width and height attributes are not turned into layout
    // params, so the caller must add the view to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // hand below, and false here keeps the view from being added twice. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the view that was not
    // found. For example, if iv_head is absent, iv_animator and iv_fertilizer are found, id is
    // left at R.id.iv_head, and the message below names that view.
    missingId: {
      id = R.id.iv_animator;
      ImageView ivAnimator = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimator == null) {
        break missingId;
      }

      id = R.id.iv_fertilizer;
      ImageView ivFertilizer = ViewBindings.findChildViewById(rootView, id);
      if (ivFertilizer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_repellent;
      ImageView ivRepellent = ViewBindings.findChildViewById(rootView, id);
      if (ivRepellent == null) {
        break missingId;
      }

      id = R.id.iv_watering;
      ImageView ivWatering = ViewBindings.findChildViewById(rootView, id);
      if (ivWatering == null) {
        break missingId;
      }

      id = R.id.ll_big;
      RelativeLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by cast rather than by lookup and
      // has no missing-ID check. A root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_fruit_num;
      TextView tvFruitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitNum == null) {
        break missingId;
      }

      id = R.id.tv_game_idea;
      TextView tvGameIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIdea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_transferring;
      TextView tvTransferring = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferring == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new FragmentFarmBinding((SwipeRefreshLayout) rootView, ivAnimator, ivFertilizer,
          ivHead, ivRepellent, ivWatering, llBig, swipeRefresh, tvFruitNum, tvGameIdea, tvName,
          tvTransferring, viewHeight);
    }
    // getResourceName turns the numeric ID back into its "package:id/name" form, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
