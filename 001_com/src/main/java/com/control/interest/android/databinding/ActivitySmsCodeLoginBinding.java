/*
 * Gives typed access to the twelve views of the activity_sms_code_login layout under a
 * RelativeLayout root: two EditText, two ImageView, one LinearLayout and seven TextView. Both
 * inflate overloads build the tree from the layout and hand it to bind. bind looks up each child
 * by id, in a fixed order, and throws on the first one that is absent. Only when all twelve are
 * found does it call the private constructor, so every public field of a returned binding is set
 * and non-null.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivitySmsCodeLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the root to RelativeLayout after the twelve
   * lookups, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final ImageView ivSimple;

  /**
   * A container rather than a widget, but it is found by id like the others. bind checks only that
   * it exists and is a LinearLayout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAccountPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgrment;

  /**
   * Field names follow the layout ids exactly, e.g. R.id.xieyiClick gives xieyiClick, so renaming
   * an id in the layout changes the field name callers use.
   */
  @NonNull
  public final ImageView xieyiClick;

  private ActivitySmsCodeLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etSmscode, @NonNull ImageView ivSimple, @NonNull LinearLayout llBottom,
      @NonNull TextView tvAccountPwd, @NonNull TextView tvGetCode, @NonNull TextView tvLabel,
      @NonNull TextView tvLogin, @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUserAgrment, @NonNull ImageView xieyiClick) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etSmscode = etSmscode;
    this.ivSimple = ivSimple;
    this.llBottom = llBottom;
    this.tvAccountPwd = tvAccountPwd;
    this.tvGetCode = tvGetCode;
    this.tvLabel = tvLabel;
    this.tvLogin = tvLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgrment = tvUserAgrment;
    this.xieyiClick = xieyiClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. A true attachToParent is then handled by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The twelve lookups run in field-name order, from etPhone to xieyiClick. Reaching the return
    // means each one found its view.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmscode;
      EditText etSmscode = ViewBindings.findChildViewById(rootView, id);
      if (etSmscode == null) {
        break missingId;
      }

      id = R.id.ivSimple;
      ImageView ivSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivSimple == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout throws
      // ClassCastException here rather than counting as missing.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvAccountPwd;
      TextView tvAccountPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwd == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOneKeyLogin;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUserAgrment;
      TextView tvUserAgrment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgrment == null) {
        break missingId;
      }

      id = R.id.xieyiClick;
      ImageView xieyiClick = ViewBindings.findChildViewById(rootView, id);
      if (xieyiClick == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as tvGetCode and tvLogin, would still compile but would bind the wrong views.
      return new ActivitySmsCodeLoginBinding((RelativeLayout) rootView, etPhone, etSmscode,
          ivSimple, llBottom, tvAccountPwd, tvGetCode, tvLabel, tvLogin, tvOneKeyLogin, tvPrivacy,
          tvUserAgrment, xieyiClick);
    }
    // If tvPrivacy were the first absent id, the nine lookups before it succeed and the message
    // reads "Missing required view with ID: " followed by a name ending in id/tvPrivacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
