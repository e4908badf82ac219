/*
 * Binds the ten child views of the activity_set_deail_pwd layout to final fields of matching
 * widget types. Both inflate overloads create the tree and pass its root to bind. bind finds each
 * id in sequence and builds the instance through the private constructor only when every view is
 * present. If any view is missing, it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

/**
 * Because bind is the only way to create an instance, every field is non-null and lies inside the
 * tree that getRoot returns.
 */
public final class ActivitySetDeailPwdBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, cast to LinearLayout. The layout's root must therefore be
   * a LinearLayout, or bind fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPayPwd;

  @NonNull
  public final EditText etNewPayTwoPwd;

  @NonNull
  public final EditText etPayPwdCode;

  @NonNull
  public final EditText etPayPwdCodeImg;

  @NonNull
  public final ImageView ivCodeImgPwd;

  @NonNull
  public final TextView tvChangePayPwd;

  @NonNull
  public final TextView tvGetPayCode;

  @NonNull
  public final TextView tvPayPhone;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final TextView tvoneImg;

  /**
   * This private constructor stores its arguments unchanged. bind has already rejected any null
   * among them before calling it.
   */
  private ActivitySetDeailPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPayPwd, @NonNull EditText etNewPayTwoPwd,
      @NonNull EditText etPayPwdCode, @NonNull EditText etPayPwdCodeImg,
      @NonNull ImageView ivCodeImgPwd, @NonNull TextView tvChangePayPwd,
      @NonNull TextView tvGetPayCode, @NonNull TextView tvPayPhone, @NonNull TextView tvone,
      @NonNull TextView tvoneImg) {
    this.rootView = rootView;
    this.etNewPayPwd = etNewPayPwd;
    this.etNewPayTwoPwd = etNewPayTwoPwd;
    this.etPayPwdCode = etPayPwdCode;
    this.etPayPwdCodeImg = etPayPwdCodeImg;
    this.ivCodeImgPwd = ivCodeImgPwd;
    this.tvChangePayPwd = tvChangePayPwd;
    this.tvGetPayCode = tvGetPayCode;
    this.tvPayPhone = tvPayPhone;
    this.tvone = tvone;
    this.tvoneImg = tvoneImg;
  }

  /**
   * This returns the root view that holds all the bound children. Callers display or attach this
   * view, not any of the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload delegates with a null parent and attachToParent false, so the returned root is
   * not attached to anything.
   */
  @NonNull
  public static ActivitySetDeailPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDeailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent. bind needs that root to search for the children.
    View root = inflater.inflate(R.layout.activity_set_deail_pwd, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDeailPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups go in field order, and the first null stops them. For example, with both
      // etPayPwdCode and tvone missing, only etPayPwdCode is reported.
      id = R.id.etNewPayPwd;
      // findChildViewById searches below rootView and returns null when nothing matches. The null
      // checks that follow depend on that return value.
      EditText etNewPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPayPwd == null) {
        break missingId;
      }

      id = R.id.etNewPayTwoPwd;
      EditText etNewPayTwoPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPayTwoPwd == null) {
        break missingId;
      }

      id = R.id.etPayPwdCode;
      EditText etPayPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwdCode == null) {
        break missingId;
      }

      id = R.id.etPayPwdCodeImg;
      EditText etPayPwdCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwdCodeImg == null) {
        break missingId;
      }

      id = R.id.ivCodeImgPwd;
      ImageView ivCodeImgPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeImgPwd == null) {
        break missingId;
      }

      id = R.id.tvChangePayPwd;
      TextView tvChangePayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayPwd == null) {
        break missingId;
      }

      id = R.id.tvGetPayCode;
      TextView tvGetPayCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPayCode == null) {
        break missingId;
      }

      id = R.id.tvPayPhone;
      TextView tvPayPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPhone == null) {
        break missingId;
      }

      id = R.id.tvone;
      TextView tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      id = R.id.tvoneImg;
      TextView tvoneImg = ViewBindings.findChildViewById(rootView, id);
      if (tvoneImg == null) {
        break missingId;
      }

      // The code reaches this point only after all ten lookups have succeeded. The cast to
      // LinearLayout is the last check that can fail.
      return new ActivitySetDeailPwdBinding((LinearLayout) rootView, etNewPayPwd, etNewPayTwoPwd,
          etPayPwdCode, etPayPwdCodeImg, ivCodeImgPwd, tvChangePayPwd, tvGetPayCode, tvPayPhone,
          tvone, tvoneImg);
    }
    // getResourceName turns the integer id where the lookups stopped into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
