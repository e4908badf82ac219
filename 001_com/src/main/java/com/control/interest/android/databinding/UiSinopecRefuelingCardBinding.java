/*
 * Binds a form layout rooted in a LinearLayout with three EditText inputs and two TextViews, all
 * located by id. The inflate overloads build the view tree, optionally add it to a parent, and
 * pass the root to bind. bind resolves etCardNo, etOilNo, etUserName, tvCommit and tvSearchCacel
 * in that order. At the first id that is absent it throws a NullPointerException naming it, so
 * only a fully resolved set yields an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class UiSinopecRefuelingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside the root; none is null after construction because
   * bind rejects any missing child.
   */
  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etOilNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSearchCacel;

  private UiSinopecRefuelingCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etOilNo, @NonNull EditText etUserName, @NonNull TextView tvCommit,
      @NonNull TextView tvSearchCacel) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etOilNo = etOilNo;
    this.etUserName = etUserName;
    this.tvCommit = tvCommit;
    this.tvSearchCacel = tvSearchCacel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSinopecRefuelingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the form detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSinopecRefuelingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_sinopec_refueling_card, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSinopecRefuelingCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, so these inputs may sit at any
      // depth inside it.
      id = R.id.et_card_no;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_oil_no;
      EditText etOilNo = ViewBindings.findChildViewById(rootView, id);
      if (etOilNo == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_search_cacel;
      TextView tvSearchCacel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCacel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new UiSinopecRefuelingCardBinding((LinearLayout) rootView, etCardNo, etOilNo,
          etUserName, tvCommit, tvSearchCacel);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/et_oil_no when that field is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
