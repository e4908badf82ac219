/*
 * Binds the item_recharge_amount layout to typed fields: a RelativeLayout root, an ImageView, a
 * LinearLayout and two TextViews. The inflate overloads inflate the layout and then delegate to
 * bind. bind resolves the four children by id in a fixed order and passes them to the private
 * constructor. A missing child ends the process with an exception instead of a partly filled
 * binding.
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

public final class ItemRechargeAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCheckRechareCmount;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeAmountNume;

  private ItemRechargeAmountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llCheckRechareCmount, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeAmountNume) {
    this.rootView = rootView;
    this.iv = iv;
    this.llCheckRechareCmount = llCheckRechareCmount;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeAmountNume = tvRechargeAmountNume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflated root, not the parent, comes
    // back. Attaching happens below only when the caller asked for it, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.item_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Lookups stop at the first null. If iv is found but this LinearLayout is absent, the two
      // TextView ids are never searched.
      id = R.id.ll_check_rechare_cmount;
      LinearLayout llCheckRechareCmount = ViewBindings.findChildViewById(rootView, id);
      if (llCheckRechareCmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount_nume;
      TextView tvRechargeAmountNume = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountNume == null) {
        break missingId;
      }

      // This cast holds only while the layout's root element is a RelativeLayout; any other root
      // fails with ClassCastException.
      return new ItemRechargeAmountBinding((RelativeLayout) rootView, iv, llCheckRechareCmount,
          tvRechargeAmount, tvRechargeAmountNume);
    }
    // id still holds the failed lookup, so the resource name in the message identifies exactly
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
