/*
 * Holds typed references to the eighteen required views of the ui_register layout, whose root is a
 * RelativeLayout. Instances come from inflate, which inflates the layout without attaching it and
 * then may append it to a parent, or from bind on an existing root. bind looks up each child by id
 * in field order and builds the binding only when all are present. The first miss stops the search
 * and is reported by resource name in a NullPointerException.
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

public final class UiRegisterBinding implements ViewBinding {
  /**
   * Root as given to bind and returned by getRoot; bind casts it to RelativeLayout, so binding a
   * root of another class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each EditText field is found by id like the rest; if a view of another class sits under one of
   * these ids, bind fails with a ClassCastException at its assignment rather than reporting a
   * missing view.
   */
  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPayPwd;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterCodeImg;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etRegisterPwd;

  @NonNull
  public final ImageView ivCodeImg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconImg;

  @NonNull
  public final LinearLayout llChargePwd;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llUser;

  /**
   * llYzm is typed RelativeLayout, unlike the LinearLayout fields above it, so the view under
   * R.id.llYzm must be a RelativeLayout, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout llYzm;

  @NonNull
  public final RelativeLayout rlYzmImg;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgrment;

  /**
   * Private; bind passes the checked views in field declaration order, and the constructor only
   * stores them.
   */
  private UiRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull EditText etPayPwd,
      @NonNull EditText etRegisterCode, @NonNull EditText etRegisterCodeImg,
      @NonNull EditText etRegisterPhone, @NonNull EditText etRegisterPwd,
      @NonNull ImageView ivCodeImg, @NonNull ImageView ivIcon, @NonNull ImageView ivIconImg,
      @NonNull LinearLayout llChargePwd, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llUser, @NonNull RelativeLayout llYzm,
      @NonNull RelativeLayout rlYzmImg, @NonNull TextView tvGetCode, @NonNull TextView tvRegister,
      @NonNull TextView tvUserAgrment) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.etPayPwd = etPayPwd;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterCodeImg = etRegisterCodeImg;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterPwd = etRegisterPwd;
    this.ivCodeImg = ivCodeImg;
    this.ivIcon = ivIcon;
    this.ivIconImg = ivIconImg;
    this.llChargePwd = llChargePwd;
    this.llInvite = llInvite;
    this.llPwd = llPwd;
    this.llUser = llUser;
    this.llYzm = llYzm;
    this.rlYzmImg = rlYzmImg;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
    this.tvUserAgrment = tvUserAgrment;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static UiRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than parent, which
    // is what bind needs; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.ui_register, parent, false);
    // When attachToParent is true, parent must not be null; the root is appended after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null. For example, if etInvitationCode and
   * etPayPwd are found but etRegisterCode is missing, id is left as R.id.etRegisterCode, and no
   * later ids are checked.
   */
  @NonNull
  public static UiRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, not the root itself, and
      // returns null when nothing matches.
      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.etPayPwd;
      EditText etPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd == null) {
        break missingId;
      }

      id = R.id.etRegisterCode;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.etRegisterCodeImg;
      EditText etRegisterCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCodeImg == null) {
        break missingId;
      }

      id = R.id.etRegisterPhone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.etRegisterPwd;
      EditText etRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPwd == null) {
        break missingId;
      }

      id = R.id.ivCodeImg;
      ImageView ivCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeImg == null) {
        break missingId;
      }

      // Looked up under R.id.iv_icon, whose name differs from the field ivIcon, so the exception
      // would name iv_icon if this view is missing.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconImg;
      ImageView ivIconImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImg == null) {
        break missingId;
      }

      id = R.id.llChargePwd;
      LinearLayout llChargePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChargePwd == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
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

      id = R.id.llYzm;
      RelativeLayout llYzm = ViewBindings.findChildViewById(rootView, id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.rlYzmImg;
      RelativeLayout rlYzmImg = ViewBindings.findChildViewById(rootView, id);
      if (rlYzmImg == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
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

      // Reached only when all eighteen lookups returned non-null, so the constructor never
      // receives null.
      return new UiRegisterBinding((RelativeLayout) rootView, etInvitationCode, etPayPwd,
          etRegisterCode, etRegisterCodeImg, etRegisterPhone, etRegisterPwd, ivCodeImg, ivIcon,
          ivIconImg, llChargePwd, llInvite, llPwd, llUser, llYzm, rlYzmImg, tvGetCode, tvRegister,
          tvUserAgrment);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name, for
    // example one ending in id/tvGetCode, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
