/*
 * Binds the item_rules_of_star_list layout to typed fields: a RelativeLayout root, two ImageViews,
 * a LinearLayout and six TextViews. inflate builds the view tree and calls bind. bind resolves all
 * nine children one after another and hands them to the private constructor in the same order. The
 * instance is built only after every lookup succeeds, and the first missing id is thrown as an
 * error naming its resource. The fields are final and set once, so a binding always points at the
 * views of the root it was made from.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemRulesOfStarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvHeroActive;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPersonalActive;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvUnionActive;

  @NonNull
  public final TextView tvValidFriend;

  private ItemRulesOfStarListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llLeft, @NonNull TextView tvHeroActive,
      @NonNull TextView tvLevel, @NonNull TextView tvPersonalActive, @NonNull TextView tvRights,
      @NonNull TextView tvUnionActive, @NonNull TextView tvValidFriend) {
    // Only stores the references. The constructor is private, so bind is the only path that can
    // produce an instance, and bind never passes null.
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivStatus = ivStatus;
    this.llLeft = llLeft;
    this.tvHeroActive = tvHeroActive;
    this.tvLevel = tvLevel;
    this.tvPersonalActive = tvPersonalActive;
    this.tvRights = tvRights;
    this.tvUnionActive = tvUnionActive;
    this.tvValidFriend = tvValidFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesOfStarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesOfStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params because attachToParent is fixed at false here.
    // The explicit addView below does the attaching, and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_rules_of_star_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesOfStarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order, and each overwrites id before it runs. The first
      // null breaks out, so later children are never searched.
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvHeroActive;
      TextView tvHeroActive = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroActive == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPersonalActive;
      TextView tvPersonalActive = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalActive == null) {
        break missingId;
      }

      // Trace: if ivLevel through tvPersonalActive are all found but tvRights is absent, six
      // lookups succeed and the break leaves id at R.id.tvRights. tvUnionActive and tvValidFriend
      // are then skipped.
      id = R.id.tvRights;
      TextView tvRights = ViewBindings.findChildViewById(rootView, id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tvUnionActive;
      TextView tvUnionActive = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionActive == null) {
        break missingId;
      }

      id = R.id.tvValidFriend;
      TextView tvValidFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFriend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type raises
      // ClassCastException.
      return new ItemRulesOfStarListBinding((RelativeLayout) rootView, ivLevel, ivStatus, llLeft,
          tvHeroActive, tvLevel, tvPersonalActive, tvRights, tvUnionActive, tvValidFriend);
    }
    // The resource name comes from the id left by the failed lookup, which gives the reader of the
    // exception the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
