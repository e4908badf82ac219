/*
 * Gives typed access to the five required views of the ui_prepaid_recharge layout. The inflate
 * methods build the layout and pass its root to bind, and bind finds each child by id in field
 * order before calling the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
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

public final class UiPrepaidRechargeBinding implements ViewBinding {
  /**
   * Root as given to bind and returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rlvOperator;

  @NonNull
  public final RecyclerView rlvRechargeAmount;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSearchCacel;

  private UiPrepaidRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull RecyclerView rlvOperator, @NonNull RecyclerView rlvRechargeAmount,
      @NonNull TextView tvCommit, @NonNull TextView tvSearchCacel) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.rlvOperator = rlvOperator;
    this.rlvRechargeAmount = rlvRechargeAmount;
    this.tvCommit = tvCommit;
    this.tvSearchCacel = tvSearchCacel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrepaidRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrepaidRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound;
    // when attachToParent is true, parent must be non-null, and the root is appended to it.
    View root = inflater.inflate(R.layout.ui_prepaid_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrepaidRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rlvOperator;
      RecyclerView rlvOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlvOperator == null) {
        break missingId;
      }

      id = R.id.rlvRechargeAmount;
      RecyclerView rlvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // This one is looked up as R.id.tv_search_cacel, the only id here whose name differs from
      // its field's, and a missing view is reported under that name.
      id = R.id.tv_search_cacel;
      TextView tvSearchCacel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCacel == null) {
        break missingId;
      }

      // Casting to LinearLayout throws a ClassCastException if bind is given a root of another
      // class.
      return new UiPrepaidRechargeBinding((LinearLayout) rootView, etPhone, rlvOperator,
          rlvRechargeAmount, tvCommit, tvSearchCacel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
