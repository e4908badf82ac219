/*
 * Binds the activity_main layout and exposes thirteen views under a LinearLayout root: one
 * FrameLayout plus four ImageViews, four LinearLayouts and four TextViews. inflate inflates the
 * layout and forwards the root to bind. bind fetches each child by id and returns the holder only
 * when none is missing. Otherwise bind throws, naming the first id whose view could not be found.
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which holds only if bind's cast of the inflated
   * root succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivFarm;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llFarm;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvFram;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivCar, @NonNull ImageView ivFarm, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull LinearLayout llCar, @NonNull LinearLayout llFarm,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMine, @NonNull TextView tvCar,
      @NonNull TextView tvFram, @NonNull TextView tvHome, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivCar = ivCar;
    this.ivFarm = ivFarm;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.llCar = llCar;
    this.llFarm = llFarm;
    this.llHome = llHome;
    this.llMine = llMine;
    this.tvCar = tvCar;
    this.tvFram = tvFram;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is not attached at inflation
    // time; attachment is done explicitly below and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Lookups go by type group, all ImageViews, then all LinearLayouts, then all TextViews, not
      // by screen item; if only iv_car and tv_car were missing, the message names iv_car because
      // it is checked first.
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_farm;
      ImageView ivFarm = ViewBindings.findChildViewById(rootView, id);
      if (ivFarm == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_farm;
      LinearLayout llFarm = ViewBindings.findChildViewById(rootView, id);
      if (llFarm == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      // A view found under this id but not a TextView fails with ClassCastException when the
      // generic result is assigned, not with the missing-view exception.
      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_fram;
      TextView tvFram = ViewBindings.findChildViewById(rootView, id);
      if (tvFram == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Every one of the thirteen fields is non-null from here on, which is what lets them carry
      // @NonNull.
      return new ActivityMainBinding((LinearLayout) rootView, frameLayout, ivCar, ivFarm, ivHome,
          ivMine, llCar, llFarm, llHome, llMine, tvCar, tvFram, tvHome, tvMine);
    }
    // Only a break reaches this line, so id always refers to the single view that stopped the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
