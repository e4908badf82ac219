/*
 * Binds the ui_account_center screen, a NestedScrollView whose content holds an ImageView, three
 * LinearLayouts, ten TextViews and a plain View. A caller gets an instance from inflate, which
 * creates the tree from the layout and passes it to bind, or from bind directly for a tree made
 * elsewhere. bind makes fifteen lookups one after another against the root, and the first that
 * returns null stops the chain and becomes the id named in the thrown exception. An instance
 * therefore exists only when all fifteen views are present. Every field is final, so the views a
 * caller reads stay the same objects for the life of the binding.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class UiAccountCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llCrystalAssetDetails;

  @NonNull
  public final LinearLayout llDetailsOfFruitAssets;

  @NonNull
  public final LinearLayout llJackpot;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCrystalAssets;

  @NonNull
  public final TextView tvFruitAssets;

  @NonNull
  public final TextView tvJackpot;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvReleasedCrystalAssets;

  @NonNull
  public final TextView tvRewardCrystalAssets;

  @NonNull
  public final TextView tvToDayCrystalAssets;

  @NonNull
  public final TextView tvToDayFruitAssets;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup; callers
   * that need a subtype must cast.
   */
  @NonNull
  public final View viewHeight;

  /**
   * The constructor is private and called only from bind, so the non-null annotations hold because
   * bind checks each argument first.
   */
  private UiAccountCenterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout llCrystalAssetDetails, @NonNull LinearLayout llDetailsOfFruitAssets,
      @NonNull LinearLayout llJackpot, @NonNull TextView tvActive, @NonNull TextView tvBonus,
      @NonNull TextView tvCrystalAssets, @NonNull TextView tvFruitAssets,
      @NonNull TextView tvJackpot, @NonNull TextView tvMiddleTitle,
      @NonNull TextView tvReleasedCrystalAssets, @NonNull TextView tvRewardCrystalAssets,
      @NonNull TextView tvToDayCrystalAssets, @NonNull TextView tvToDayFruitAssets,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.llCrystalAssetDetails = llCrystalAssetDetails;
    this.llDetailsOfFruitAssets = llDetailsOfFruitAssets;
    this.llJackpot = llJackpot;
    this.tvActive = tvActive;
    this.tvBonus = tvBonus;
    this.tvCrystalAssets = tvCrystalAssets;
    this.tvFruitAssets = tvFruitAssets;
    this.tvJackpot = tvJackpot;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvReleasedCrystalAssets = tvReleasedCrystalAssets;
    this.tvRewardCrystalAssets = tvRewardCrystalAssets;
    this.tvToDayCrystalAssets = tvToDayCrystalAssets;
    this.tvToDayFruitAssets = tvToDayFruitAssets;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent; the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the NestedScrollView itself, which bind needs for
    // its final cast; with true the parent would come back instead.
    View root = inflater.inflate(R.layout.ui_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAccountCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups follow field order, so the exception names the earliest missing view in this list:
      // with both llJackpot and tvBonus absent, the message names llJackpot only.
      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.llCrystalAssetDetails;
      // findChildViewById is generic and its result is typed by the assignment, so a view of
      // another class with this id fails with ClassCastException here rather than at a later use.
      LinearLayout llCrystalAssetDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCrystalAssetDetails == null) {
        break missingId;
      }

      id = R.id.llDetailsOfFruitAssets;
      LinearLayout llDetailsOfFruitAssets = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsOfFruitAssets == null) {
        break missingId;
      }

      id = R.id.llJackpot;
      LinearLayout llJackpot = ViewBindings.findChildViewById(rootView, id);
      if (llJackpot == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCrystalAssets;
      TextView tvCrystalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalAssets == null) {
        break missingId;
      }

      id = R.id.tvFruitAssets;
      TextView tvFruitAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitAssets == null) {
        break missingId;
      }

      id = R.id.tvJackpot;
      TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tvReleasedCrystalAssets;
      TextView tvReleasedCrystalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedCrystalAssets == null) {
        break missingId;
      }

      id = R.id.tvRewardCrystalAssets;
      TextView tvRewardCrystalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCrystalAssets == null) {
        break missingId;
      }

      id = R.id.tvToDayCrystalAssets;
      TextView tvToDayCrystalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvToDayCrystalAssets == null) {
        break missingId;
      }

      id = R.id.tvToDayFruitAssets;
      TextView tvToDayFruitAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvToDayFruitAssets == null) {
        break missingId;
      }

      // This is the last check; passing it means all fifteen lookups succeeded and every
      // constructor argument is non-null.
      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, so a tree whose top view is another type fails here
      // even after all its children were found.
      return new UiAccountCenterBinding((NestedScrollView) rootView, ivLeftBack,
          llCrystalAssetDetails, llDetailsOfFruitAssets, llJackpot, tvActive, tvBonus,
          tvCrystalAssets, tvFruitAssets, tvJackpot, tvMiddleTitle, tvReleasedCrystalAssets,
          tvRewardCrystalAssets, tvToDayCrystalAssets, tvToDayFruitAssets, viewHeight);
    }
    // id still holds the value of the failed lookup, and getResourceName yields a name such as
    // package:id/tvJackpot for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
