/*
 * Inflates the adapter_hot_good layout, or binds an existing root, and exposes its LinearLayout
 * root plus two required children, a RoundImageView and the TextView tvCouponPrice. Both inflate
 * overloads end in bind. bind finds the children by ID and builds the instance only if both exist,
 * so neither field is ever null.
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

public final class AdapterHotGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCouponPrice;

  private AdapterHotGoodBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the returned root has no container-based layout
   * params.
   */
  @NonNull
  public static AdapterHotGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is forced to false when inflating. When attachToParent is true the view is added
   * afterwards with addView, which throws if parent is null.
   */
  @NonNull
  public static AdapterHotGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hot_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotGoodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a failed check carries its own ID out of the block. For
    // example, if iv exists but tvCouponPrice does not, the exception names tvCouponPrice.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      return new AdapterHotGoodBinding((LinearLayout) rootView, iv, tvCouponPrice);
    }
    // Runs only after a break. The stored int ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
