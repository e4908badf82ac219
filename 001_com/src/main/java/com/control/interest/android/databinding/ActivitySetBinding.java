/*
 * Binds the views of the activity_set layout to typed fields for the screen that inflates it.
 * Either inflate overload builds the tree and then calls bind. bind resolves nineteen child ids
 * one after another, stops at the first that is absent, and creates the instance through the
 * private constructor only when all of them are present. The instance holds no state beyond these
 * view references, and those are fixed once it has been constructed.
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
 * Instances are created only through bind, so every field is guaranteed to point to a view found
 * inside the root that getRoot returns.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. If the inflated layout has a root of
   * another type, a ClassCastException is thrown in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconFour;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivNoAuth;

  @NonNull
  public final RelativeLayout reChangeHead;

  @NonNull
  public final RelativeLayout reCleanCache;

  @NonNull
  public final RelativeLayout reConfirmData;

  @NonNull
  public final RelativeLayout reLoginOut;

  @NonNull
  public final RelativeLayout reName;

  @NonNull
  public final RelativeLayout reWchat;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvConfrimStatus;

  @NonNull
  public final TextView tvSetNickName;

  @NonNull
  public final TextView tvSetWechatNumber;

  @NonNull
  public final TextView tvconfrimlabel;

  @NonNull
  public final TextView tvnamelabel;

  @NonNull
  public final TextView tvwchatlabel;

  /**
   * This constructor is private and only assigns its arguments. bind calls it only after checking
   * every argument for null, which is what makes the non-null annotations on the fields true.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconFour, @NonNull ImageView ivIconThree,
      @NonNull ImageView ivIconTwo, @NonNull ImageView ivNoAuth,
      @NonNull RelativeLayout reChangeHead, @NonNull RelativeLayout reCleanCache,
      @NonNull RelativeLayout reConfirmData, @NonNull RelativeLayout reLoginOut,
      @NonNull RelativeLayout reName, @NonNull RelativeLayout reWchat, @NonNull TextView tvCache,
      @NonNull TextView tvConfrimStatus, @NonNull TextView tvSetNickName,
      @NonNull TextView tvSetWechatNumber, @NonNull TextView tvconfrimlabel,
      @NonNull TextView tvnamelabel, @NonNull TextView tvwchatlabel) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivIconFour = ivIconFour;
    this.ivIconThree = ivIconThree;
    this.ivIconTwo = ivIconTwo;
    this.ivNoAuth = ivNoAuth;
    this.reChangeHead = reChangeHead;
    this.reCleanCache = reCleanCache;
    this.reConfirmData = reConfirmData;
    this.reLoginOut = reLoginOut;
    this.reName = reName;
    this.reWchat = reWchat;
    this.tvCache = tvCache;
    this.tvConfrimStatus = tvConfrimStatus;
    this.tvSetNickName = tvSetNickName;
    this.tvSetWechatNumber = tvSetWechatNumber;
    this.tvconfrimlabel = tvconfrimlabel;
    this.tvnamelabel = tvnamelabel;
    this.tvwchatlabel = tvwchatlabel;
  }

  /**
   * This returns the root stored by the constructor, which is the parent tree of every other
   * field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attachment. The caller is then
   * responsible for placing the returned root, for example with setContentView.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root itself. This matters because bind must
    // receive that root, not the parent, to find the child views.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // When attachToParent is true and parent is null, addView throws, so callers who ask for
    // attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so inflated and pre-existing trees are validated by the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, and the first null ends them. For example, if ivNoAuth and
      // tvCache were both missing, the exception would name ivNoAuth, and tvCache would never be
      // checked.
      id = R.id.ivHead;
      // findChildViewById returns null for an id that is absent under rootView. The break below
      // depends on that null and not on an exception.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconFour;
      ImageView ivIconFour = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFour == null) {
        break missingId;
      }

      id = R.id.ivIconThree;
      ImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.ivIconTwo;
      ImageView ivIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTwo == null) {
        break missingId;
      }

      id = R.id.ivNoAuth;
      ImageView ivNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAuth == null) {
        break missingId;
      }

      id = R.id.reChangeHead;
      RelativeLayout reChangeHead = ViewBindings.findChildViewById(rootView, id);
      if (reChangeHead == null) {
        break missingId;
      }

      id = R.id.reCleanCache;
      RelativeLayout reCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (reCleanCache == null) {
        break missingId;
      }

      id = R.id.reConfirmData;
      RelativeLayout reConfirmData = ViewBindings.findChildViewById(rootView, id);
      if (reConfirmData == null) {
        break missingId;
      }

      id = R.id.reLoginOut;
      RelativeLayout reLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (reLoginOut == null) {
        break missingId;
      }

      id = R.id.reName;
      RelativeLayout reName = ViewBindings.findChildViewById(rootView, id);
      if (reName == null) {
        break missingId;
      }

      id = R.id.reWchat;
      RelativeLayout reWchat = ViewBindings.findChildViewById(rootView, id);
      if (reWchat == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvConfrimStatus;
      TextView tvConfrimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrimStatus == null) {
        break missingId;
      }

      id = R.id.tvSetNickName;
      TextView tvSetNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNickName == null) {
        break missingId;
      }

      id = R.id.tvSetWechatNumber;
      TextView tvSetWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWechatNumber == null) {
        break missingId;
      }

      id = R.id.tvconfrimlabel;
      TextView tvconfrimlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvconfrimlabel == null) {
        break missingId;
      }

      id = R.id.tvnamelabel;
      TextView tvnamelabel = ViewBindings.findChildViewById(rootView, id);
      if (tvnamelabel == null) {
        break missingId;
      }

      id = R.id.tvwchatlabel;
      TextView tvwchatlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvwchatlabel == null) {
        break missingId;
      }

      // The code reaches this point only after all nineteen lookups have found their views.
      return new ActivitySetBinding((LinearLayout) rootView, ivHead, ivIcon, ivIconFour,
          ivIconThree, ivIconTwo, ivNoAuth, reChangeHead, reCleanCache, reConfirmData, reLoginOut,
          reName, reWchat, tvCache, tvConfrimStatus, tvSetNickName, tvSetWechatNumber, tvconfrimlabel,
          tvnamelabel, tvwchatlabel);
    }
    // The integer id is converted to its resource name here, so the failure message names the
    // missing view by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
