/*
 * Binds the activity_invite_friends layout and exposes its Banner and a TextView as fields on a
 * holder rooted at a RelativeLayout. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up both children by id and either returns the holder or throws, naming the
 * first id it could not find.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.youth.banner.Banner;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner inviteBanner;

  @NonNull
  public final TextView saveBtn;

  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner inviteBanner, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.inviteBanner = inviteBanner;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only shapes layout params here; attaching happens on the next lines
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The banner is checked before the save button, so if both are missing the message names
      // invite_banner, and the second lookup never runs.
      id = R.id.invite_banner;
      Banner inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Succeeds only when the root really is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, inviteBanner, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
