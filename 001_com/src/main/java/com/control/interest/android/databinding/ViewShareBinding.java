/*
 * Binds the view_share layout: a RelativeLayout root with three ImageViews and four TextViews
 * found by id. Either inflate overload builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind checks head_img, invite_code, iv_bg, iv_qrcode, tvLabel, tvLife and
 * tv_name in that order and throws a NullPointerException with the first missing id's resource
 * name. ViewShareTwoBinding resolves the same head_img, invite_code, iv_qrcode and tv_name ids.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

/**
 * A view binding class for the layout <code>com/control/interest/android/R.layout.view_share</code>.
 */
public final class ViewShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * headImg, ivBg and ivQrcode are ImageViews; inviteCode, tvLabel, tvLife and tvName are
   * TextViews, and all seven are non-null in any instance bind returns.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvName;

  private ViewShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView inviteCode, @NonNull ImageView ivBg, @NonNull ImageView ivQrcode,
      @NonNull TextView tvLabel, @NonNull TextView tvLife, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.inviteCode = inviteCode;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.tvLabel = tvLabel;
    this.tvLife = tvLife;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached creation: no parent, no layout params from one, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share, parent, false);
    // A true flag demands a non-null parent because addView runs on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids mix styles: head_img, iv_bg and tv_name use underscores while tvLabel and tvLife do
      // not, so lookups must match the layout's exact ids.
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLife;
      TextView tvLife = ViewBindings.findChildViewById(rootView, id);
      if (tvLife == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all seven
      // lookups have succeeded.
      return new ViewShareBinding((RelativeLayout) rootView, headImg, inviteCode, ivBg, ivQrcode,
          tvLabel, tvLife, tvName);
    }
    // Example: a layout lacking tvLife but having every earlier id leaves id at tvLife, so the
    // message ends in id/tvLife and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
