/*
 * Binds the adapter_newer_area layout: inflate builds the tree, and bind finds the rounded image
 * and the crystal-price text under the LinearLayout root. The resulting object keeps all three
 * views for the caller.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.control.interest.android.views.RoundImageView;

public final class AdapterNewerAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCrystalPrice;

  private AdapterNewerAreaBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull TextView tvCrystalPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCrystalPrice = tvCrystalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AdapterNewerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root even when a parent is given, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.adapter_newer_area, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewerAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Each lookup stores its ID in id before testing, so after a break id names the missing view,
    // for example R.id.tvCrystalPrice when only the price text is absent.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCrystalPrice;
      TextView tvCrystalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalPrice == null) {
        break missingId;
      }

      return new AdapterNewerAreaBinding((LinearLayout) rootView, iv, tvCrystalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
