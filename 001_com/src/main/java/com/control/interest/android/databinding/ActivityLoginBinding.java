/*
 * Binds the activity_login layout to a holder of twelve child views under a RelativeLayout root:
 * two EditText inputs, two ImageViews, three LinearLayouts and five TextViews. The inflate
 * overloads turn the layout into views and pass the root to bind. bind resolves every child by id
 * in a fixed order and builds the holder only when all twelve are found. The first missing id
 * aborts the whole bind with an exception, so a caller never receives a partly filled holder.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it with its concrete RelativeLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgrment;

  @NonNull
  public final ImageView xieyiClick;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etLoginPhone,
      @NonNull EditText etLoginPwd, @NonNull ImageView ivSimple, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llUser, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLogin, @NonNull TextView tvPrivacy, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgrment, @NonNull ImageView xieyiClick) {
    this.rootView = rootView;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.ivSimple = ivSimple;
    this.llBottom = llBottom;
    this.llPwd = llPwd;
    this.llUser = llUser;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvUserAgrment = tvUserAgrment;
    this.xieyiClick = xieyiClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the manual addView below is
    // called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // not found; if llPwd and tvLogin were both absent the search stops at llPwd and the remaining
    // six lookups are skipped.
    missingId: {
      id = R.id.etLoginPhone;
      // findChildViewById searches under rootView and returns null when no descendant carries the
      // id; the generic result is cast to EditText on assignment, so a view of another class with
      // this id throws ClassCastException.
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.etLoginPwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.ivSimple;
      ImageView ivSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivSimple == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      // Reached only after all twelve lookups succeed; the root must itself be a RelativeLayout
      // for this cast to pass.
      return new ActivityLoginBinding((RelativeLayout) rootView, etLoginPhone, etLoginPwd, ivSimple,
          llBottom, llPwd, llUser, tvForgetPwd, tvLogin, tvPrivacy, tvRegister, tvUserAgrment,
          xieyiClick);
    }
    // Converts the stored integer id into its resource name so the message reads as an id name,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
