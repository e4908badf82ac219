/*
 * Binds a product card layout to its image and four text fields under a LinearLayout root. The
 * image is a RoundImageView from the app's own views package, so the lookup is typed to that
 * class. inflate builds the tree and bind resolves every child in field order. The first id not
 * found makes bind throw a NullPointerException with its resource name, so a returned binding
 * always has all five views.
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

public final class AdapterCrystalHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView because the lookup casts to that class. A plain ImageView under this
   * id would throw ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCrystalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterCrystalHomeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull TextView tvCrystalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSaleNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCrystalPrice = tvCrystalPrice;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCrystalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCrystalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card the parent's layout params.
    // The add below runs only when asked for.
    View root = inflater.inflate(R.layout.adapter_crystal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCrystalHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv, tvCrystalPrice, tvPrice, tvSaleNum, tvTitle. Each id is set before its
      // lookup, so the message names the first missing view.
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new AdapterCrystalHomeBinding((LinearLayout) rootView, iv, tvCrystalPrice, tvPrice,
          tvSaleNum, tvTitle);
    }
    // Reached only by a break, so id holds the failing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
