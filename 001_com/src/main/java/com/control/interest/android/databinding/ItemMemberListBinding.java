/*
 * Holds typed references to the views of the item_member_list layout so a caller can fill one
 * member row without searching the view tree again. The inflate overloads build the layout and
 * pass its root to bind. bind looks up fifteen child views by id in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first id that was absent. The root
 * must be a LinearLayout because bind casts it, and every field is final, so a binding keeps the
 * views it was built from.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAlliance;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvDirectNum;

  @NonNull
  public final TextView tvDirectVaild;

  @NonNull
  public final TextView tvHero;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTeamNum;

  @NonNull
  public final TextView tvTeamRealNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * is non-null.
   */
  private ItemMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthStatus,
      @NonNull ImageView ivHead, @NonNull TextView tvActive, @NonNull TextView tvAlliance,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvDirectNum,
      @NonNull TextView tvDirectVaild, @NonNull TextView tvHero, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTaskStatus, @NonNull TextView tvTeamNum,
      @NonNull TextView tvTeamRealNum, @NonNull TextView tvTime, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivAuthStatus = ivAuthStatus;
    this.ivHead = ivHead;
    this.tvActive = tvActive;
    this.tvAlliance = tvAlliance;
    this.tvAuthStatus = tvAuthStatus;
    this.tvDirectNum = tvDirectNum;
    this.tvDirectVaild = tvDirectVaild;
    this.tvHero = tvHero;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTeamNum = tvTeamNum;
    this.tvTeamRealNum = tvTeamRealNum;
    this.tvTime = tvTime;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the same LinearLayout passed to bind, so adding it to a container shows every view
   * referenced by the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the root's own
   * layout width and height attributes are not turned into params.
   */
  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent is still given so the root gets layout params for that container, and attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and checks every required child before building anything; if
   * any lookup fails, no binding is returned.
   */
  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one; for example, with iv_head and tv_time both missing it reports iv_head.
      id = R.id.ivAuthStatus;
      ImageView ivAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvAlliance;
      TextView tvAlliance = ViewBindings.findChildViewById(rootView, id);
      if (tvAlliance == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvDirectNum;
      TextView tvDirectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectNum == null) {
        break missingId;
      }

      id = R.id.tvDirectVaild;
      TextView tvDirectVaild = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectVaild == null) {
        break missingId;
      }

      id = R.id.tv_hero;
      TextView tvHero = ViewBindings.findChildViewById(rootView, id);
      if (tvHero == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvTeamNum;
      TextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.tv_team_real_num;
      TextView tvTeamRealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRealNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that happens
      // only after all fifteen children were found.
      return new ItemMemberListBinding((LinearLayout) rootView, ivAuthStatus, ivHead, tvActive,
          tvAlliance, tvAuthStatus, tvDirectNum, tvDirectVaild, tvHero, tvName, tvPhone, tvTaskStatus,
          tvTeamNum, tvTeamRealNum, tvTime, tvWechat);
    }
    // Reached only by a break, so id still holds the lookup that returned null; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
