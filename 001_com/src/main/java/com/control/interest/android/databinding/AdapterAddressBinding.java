/*
 * Binds one row of an address list to its two icons and three text fields, held in a LinearLayout
 * root. A list adapter would call inflate with the row's parent and attachToParent false, then
 * fill the fields. bind finds all five views in declaration order, and the first one absent stops
 * the search and raises a NullPointerException naming it. A returned instance therefore never
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class AdapterAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSetDefault;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvProvince;

  private AdapterAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSetDefault, @NonNull TextView tvAddressDesc,
      @NonNull TextView tvNamePhone, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSetDefault = ivSetDefault;
    this.tvAddressDesc = tvAddressDesc;
    this.tvNamePhone = tvNamePhone;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the row correct layout params
    // without adding it. This matters for list rows, which the list itself attaches later.
    View root = inflater.inflate(R.layout.adapter_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is ivEdit, ivSetDefault, tvAddressDesc, tvNamePhone, tvProvince. If both
      // tvNamePhone and tvProvince are missing, only tvNamePhone is reported.
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivSetDefault;
      ImageView ivSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivSetDefault == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new AdapterAddressBinding((LinearLayout) rootView, ivEdit, ivSetDefault, tvAddressDesc,
          tvNamePhone, tvProvince);
    }
    // Every break sets id just before it, so the resource name matches the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
