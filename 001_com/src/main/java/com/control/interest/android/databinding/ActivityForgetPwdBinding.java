/*
 * Binds the eight views of the activity_forget_pwd layout to a holder rooted at a RelativeLayout:
 * four EditTexts, the back image, two TextViews and a plain View. inflate builds the layout and
 * delegates to bind, and bind may also be called on a root inflated elsewhere. Each lookup must
 * succeed before the next is tried, and the first absent ID aborts the whole bind with a
 * NullPointerException.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmscode;

  /**
   * Filled from the view with ID ivBack, not from an ID matching this field's name. Renaming the
   * layout ID therefore means changing the lookup in bind.
   */
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as a plain View, so any widget carrying the viewHeight ID satisfies the lookup.
   */
  @NonNull
  public final View viewHeight;

  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwdAgain, @NonNull EditText etPhone, @NonNull EditText etSmscode,
      @NonNull ImageView ivLeftBack, @NonNull TextView tvGetCode, @NonNull TextView tvSure,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etPhone = etPhone;
    this.etSmscode = etSmscode;
    this.ivLeftBack = ivLeftBack;
    this.tvGetCode = tvGetCode;
    this.tvSure = tvSure;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself. Attaching, if requested, is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_again;
      EditText etNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_smscode;
      EditText etSmscode = ViewBindings.findChildViewById(rootView, id);
      if (etSmscode == null) {
        break missingId;
      }

      // The field is ivLeftBack but the ID looked up is ivBack, so a failure here reports ivBack.
      id = R.id.ivBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The RelativeLayout cast is done after all eight lookups. A root of a different type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, etNewPwd, etNewPwdAgain,
          etPhone, etSmscode, ivLeftBack, tvGetCode, tvSure, viewHeight);
    }
    // The message carries the full resource name, with package, type and entry, of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
