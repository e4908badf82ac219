/*
 * Binds the adapter_day_hot layout. It inflates a root LinearLayout or accepts one that is already
 * inflated, finds its two required children by ID, and exposes them as final fields. Every inflate
 * call passes through bind, and bind throws rather than returning if either child is missing, so
 * both fields are always non-null.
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

public final class AdapterDayHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCrystalPrice;

  private AdapterDayHotBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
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
   * Inflates with no parent, so the returned root is detached and its layout params are not built
   * for any container.
   */
  @NonNull
  public static AdapterDayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_day_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDayHotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it holding the ID that failed. For
    // example, if iv is found but the price text is not, id ends as R.id.tvCrystalPrice.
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

      return new AdapterDayHotBinding((LinearLayout) rootView, iv, tvCrystalPrice);
    }
    // The failing int ID is turned into its resource name so the exception message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
