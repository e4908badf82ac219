/*
 * Binds the view_share_two layout: a RelativeLayout root holding two ImageViews, two TextViews, a
 * LinearLayout and a RelativeLayout, all located by id. inflate creates the tree, attaches it only
 * when asked, and calls bind. bind resolves head_img, invite_code, iv_qrcode, llsecond,
 * tv_describe and tv_name in order and throws a NullPointerException naming the first one missing.
 * It shares head_img, invite_code, iv_qrcode and tv_name with ViewShareBinding but has no iv_bg,
 * tvLabel or tvLife.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

/**
 * A view binding class for the layout <code>com/control/interest/android/R.layout.view_share_two</code>.
 */
public final class ViewShareTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Resolved from the id llsecond, written with no separator, unlike most ids in this layout.
   */
  @NonNull
  public final LinearLayout llsecond;

  /**
   * tvDescribe holds a RelativeLayout, not a TextView; the field type follows what bind assigns
   * the tv_describe lookup to.
   */
  @NonNull
  public final RelativeLayout tvDescribe;

  @NonNull
  public final TextView tvName;

  private ViewShareTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView inviteCode, @NonNull ImageView ivQrcode, @NonNull LinearLayout llsecond,
      @NonNull RelativeLayout tvDescribe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.inviteCode = inviteCode;
    this.ivQrcode = ivQrcode;
    this.llsecond = llsecond;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached creation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Lookup order matters only for which id the error names: with llsecond and tv_name both
      // absent, the message names llsecond.
      id = R.id.llsecond;
      LinearLayout llsecond = ViewBindings.findChildViewById(rootView, id);
      if (llsecond == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      RelativeLayout tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new ViewShareTwoBinding((RelativeLayout) rootView, headImg, inviteCode, ivQrcode,
          llsecond, tvDescribe, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
