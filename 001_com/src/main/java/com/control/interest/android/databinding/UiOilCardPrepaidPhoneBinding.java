/*
 * Binds the ui_oil_card_prepaid_phone layout, rooted at a LinearLayout, to four typed fields: an
 * EditText, a RecyclerView and two TextViews. Both inflate overloads route through bind, which
 * checks the four IDs in order and constructs the binding only when all are present, so the fields
 * are never null. A missing ID ends in a NullPointerException naming that ID.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class UiOilCardPrepaidPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if it is absent it is the one reported even when other IDs are missing
   * too.
   */
  @NonNull
  public final EditText etSearchContet;

  @NonNull
  public final RecyclerView rlvRechargeAmountPhone;

  @NonNull
  public final TextView tvCnpcOilCard;

  @NonNull
  public final TextView tvSinopecOilCard;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the fields.
   */
  private UiOilCardPrepaidPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContet, @NonNull RecyclerView rlvRechargeAmountPhone,
      @NonNull TextView tvCnpcOilCard, @NonNull TextView tvSinopecOilCard) {
    this.rootView = rootView;
    this.etSearchContet = etSearchContet;
    this.rlvRechargeAmountPhone = rlvRechargeAmountPhone;
    this.tvCnpcOilCard = tvCnpcOilCard;
    this.tvSinopecOilCard = tvSinopecOilCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOilCardPrepaidPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOilCardPrepaidPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches there. When asked, the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_oil_card_prepaid_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOilCardPrepaidPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_search_contet;
      EditText etSearchContet = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContet == null) {
        break missingId;
      }

      id = R.id.rlv_recharge_amount_phone;
      RecyclerView rlvRechargeAmountPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlvRechargeAmountPhone == null) {
        break missingId;
      }

      id = R.id.tv_cnpc_oil_card;
      TextView tvCnpcOilCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCnpcOilCard == null) {
        break missingId;
      }

      id = R.id.tv_sinopec_oil_card;
      TextView tvSinopecOilCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSinopecOilCard == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the layout's root
      // to be a LinearLayout.
      return new UiOilCardPrepaidPhoneBinding((LinearLayout) rootView, etSearchContet,
          rlvRechargeAmountPhone, tvCnpcOilCard, tvSinopecOilCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
