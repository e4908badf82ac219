/*
 * Gives typed access to the views of the activity_set_login_pwd layout: a LinearLayout root
 * holding three EditText and four TextView children. Both inflate overloads build the tree from
 * the layout resource and hand it to bind. bind looks up each required child by id and passes them
 * all to the private constructor, which stores them in final fields. A layout that lacks any of
 * these ids fails inside bind, before the caller can reach the fields, rather than at a later use.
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

public final class ActivitySetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewLoginPwd;

  @NonNull
  public final EditText etNewLoginTwoPwd;

  @NonNull
  public final EditText etOldLoginPwd;

  @NonNull
  public final TextView tvChangeLoginPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvone;

  private ActivitySetLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewLoginPwd, @NonNull EditText etNewLoginTwoPwd,
      @NonNull EditText etOldLoginPwd, @NonNull TextView tvChangeLoginPwd,
      @NonNull TextView tvGetCode, @NonNull TextView tvUserPhone, @NonNull TextView tvone) {
    this.rootView = rootView;
    this.etNewLoginPwd = etNewLoginPwd;
    this.etNewLoginTwoPwd = etNewLoginTwoPwd;
    this.etOldLoginPwd = etOldLoginPwd;
    this.tvChangeLoginPwd = tvChangeLoginPwd;
    this.tvGetCode = tvGetCode;
    this.tvUserPhone = tvUserPhone;
    this.tvone = tvone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // it detached here. The addView below does any attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etNewLoginPwd;
      // findChildViewById is generic, so a view with this id that is not an EditText throws
      // ClassCastException at this assignment instead of being reported as missing.
      EditText etNewLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewLoginPwd == null) {
        break missingId;
      }

      id = R.id.etNewLoginTwoPwd;
      EditText etNewLoginTwoPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewLoginTwoPwd == null) {
        break missingId;
      }

      id = R.id.etOldLoginPwd;
      EditText etOldLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvChangeLoginPwd;
      TextView tvChangeLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvone;
      TextView tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      return new ActivitySetLoginPwdBinding((LinearLayout) rootView, etNewLoginPwd,
          etNewLoginTwoPwd, etOldLoginPwd, tvChangeLoginPwd, tvGetCode, tvUserPhone, tvone);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. Only the first
    // missing view in the lookup order is named: if etNewLoginTwoPwd and tvone are both absent,
    // the message ends in id/etNewLoginTwoPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
