/*
 * Gives typed access to the views of the ui_group_main layout, which has a NestedScrollView as its
 * root. inflate builds the tree from R.layout.ui_group_main and always ends in bind. bind looks up
 * 33 child views (eight ImageViews, three LinearLayouts and twenty-two TextViews) in the same
 * alphabetical order as the fields, then passes them with the root to the private constructor. The
 * first id that cannot be found stops the lookups and raises an exception, so no object is ever
 * returned with a view left unset.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class UiGroupMainBinding implements ViewBinding {
  /**
   * Root of the tree. The cast in bind requires a NestedScrollView, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  /**
   * Each field below keeps the reference bind found for its id and never changes afterwards.
   * Because the fields are public and final, callers may change what the views show but cannot
   * swap in a different view.
   */
  @NonNull
  public final ImageView ivCurrentLevel;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivInvitedHead;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivNextLevel;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * findChildViewById is generic, so the assignment of its result to a LinearLayout local in bind
   * checks the type. A view with this id that is not a LinearLayout fails there with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final LinearLayout llRuleOfStart;

  @NonNull
  public final LinearLayout llSearchGroup;

  /**
   * Twenty-two TextView references follow, listed alphabetically like the rest. Within bind they
   * are looked up in this same order, so the first missing TextView in this order is the one
   * reported.
   */
  @NonNull
  public final TextView tvAllianceActive;

  @NonNull
  public final TextView tvAllianceFriend;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvHaveFriend;

  @NonNull
  public final TextView tvHeroActive;

  @NonNull
  public final TextView tvHeroFriend;

  @NonNull
  public final TextView tvInvitedName;

  @NonNull
  public final TextView tvInvitedPhone;

  @NonNull
  public final TextView tvInvitedWechat;

  @NonNull
  public final TextView tvLoookDetialsMember;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNoRealName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRecommendNum;

  @NonNull
  public final TextView tvRecommendValidNum;

  @NonNull
  public final TextView tvTeamRealNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvValidFriend;

  @NonNull
  public final TextView tvVolumeEnquriyNum;

  @NonNull
  public final TextView tvVolumeEnquriyOnePrice;

  @NonNull
  public final TextView tvVolumeEnquriyTime;

  @NonNull
  public final TextView tvVolumeEnquriyType;

  /**
   * All 33 arguments are matched by position to the call at the end of bind. Many of them share
   * the TextView type, so swapping two of them would still compile but would point the fields at
   * the wrong views. Any added view has to go in the same place in both lists.
   */
  private UiGroupMainBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull ImageView ivCurrentLevel, @NonNull ImageView ivFour,
      @NonNull ImageView ivInvitedHead, @NonNull ImageView ivLevel2,
      @NonNull ImageView ivNextLevel, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llNextLevel,
      @NonNull LinearLayout llRuleOfStart, @NonNull LinearLayout llSearchGroup,
      @NonNull TextView tvAllianceActive, @NonNull TextView tvAllianceFriend,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvHaveFriend,
      @NonNull TextView tvHeroActive, @NonNull TextView tvHeroFriend,
      @NonNull TextView tvInvitedName, @NonNull TextView tvInvitedPhone,
      @NonNull TextView tvInvitedWechat, @NonNull TextView tvLoookDetialsMember,
      @NonNull TextView tvNextLevel, @NonNull TextView tvNoRealName, @NonNull TextView tvRealName,
      @NonNull TextView tvRecommendNum, @NonNull TextView tvRecommendValidNum,
      @NonNull TextView tvTeamRealNum, @NonNull TextView tvTotalNum, @NonNull TextView tvValidFriend,
      @NonNull TextView tvVolumeEnquriyNum, @NonNull TextView tvVolumeEnquriyOnePrice,
      @NonNull TextView tvVolumeEnquriyTime, @NonNull TextView tvVolumeEnquriyType) {
    this.rootView = rootView;
    this.ivCurrentLevel = ivCurrentLevel;
    this.ivFour = ivFour;
    this.ivInvitedHead = ivInvitedHead;
    this.ivLevel2 = ivLevel2;
    this.ivNextLevel = ivNextLevel;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llNextLevel = llNextLevel;
    this.llRuleOfStart = llRuleOfStart;
    this.llSearchGroup = llSearchGroup;
    this.tvAllianceActive = tvAllianceActive;
    this.tvAllianceFriend = tvAllianceFriend;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvHaveFriend = tvHaveFriend;
    this.tvHeroActive = tvHeroActive;
    this.tvHeroFriend = tvHeroFriend;
    this.tvInvitedName = tvInvitedName;
    this.tvInvitedPhone = tvInvitedPhone;
    this.tvInvitedWechat = tvInvitedWechat;
    this.tvLoookDetialsMember = tvLoookDetialsMember;
    this.tvNextLevel = tvNextLevel;
    this.tvNoRealName = tvNoRealName;
    this.tvRealName = tvRealName;
    this.tvRecommendNum = tvRecommendNum;
    this.tvRecommendValidNum = tvRecommendValidNum;
    this.tvTeamRealNum = tvTeamRealNum;
    this.tvTotalNum = tvTotalNum;
    this.tvValidFriend = tvValidFriend;
    this.tvVolumeEnquriyNum = tvVolumeEnquriyNum;
    this.tvVolumeEnquriyOnePrice = tvVolumeEnquriyOnePrice;
    this.tvVolumeEnquriyTime = tvVolumeEnquriyTime;
    this.tvVolumeEnquriyType = tvVolumeEnquriyType;
  }

  /**
   * Overrides the View return type of ViewBinding with NestedScrollView, so callers can use
   * scrolling methods on the root without a cast.
   */
  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root gets no layout params from a parent. The
   * caller must add the root somewhere before it can be shown.
   */
  @NonNull
  public static UiGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGroupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search the wrong view and cast the wrong object.
    View root = inflater.inflate(R.layout.ui_group_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGroupMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labelled block. Any break skips the return, and control falls through to the throw with id
    // set to the id that failed. For example, if tv_real_name is missing, all lookups up to
    // tv_no_real_name succeed, id becomes R.id.tv_real_name, and none of the later TextViews are
    // looked up.
    missingId: {
      // Lookups start with iv_current_level. An ImageView that is missing is found and reported
      // before any of the LinearLayout or TextView checks run.
      id = R.id.iv_current_level;
      ImageView ivCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevel == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_invited_head;
      ImageView ivInvitedHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitedHead == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_next_level;
      ImageView ivNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The three LinearLayout lookups run after all eight ImageViews have been found.
      id = R.id.ll_next_level;
      LinearLayout llNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (llNextLevel == null) {
        break missingId;
      }

      id = R.id.ll_rule_of_start;
      LinearLayout llRuleOfStart = ViewBindings.findChildViewById(rootView, id);
      if (llRuleOfStart == null) {
        break missingId;
      }

      id = R.id.ll_search_group;
      LinearLayout llSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGroup == null) {
        break missingId;
      }

      // From here to the end, the lookups are all TextViews, in the alphabetical order of their
      // field names.
      id = R.id.tv_alliance_active;
      TextView tvAllianceActive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllianceActive == null) {
        break missingId;
      }

      id = R.id.tv_alliance_friend;
      TextView tvAllianceFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAllianceFriend == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_have_friend;
      TextView tvHaveFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFriend == null) {
        break missingId;
      }

      id = R.id.tv_hero_active;
      TextView tvHeroActive = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroActive == null) {
        break missingId;
      }

      id = R.id.tv_hero_friend;
      TextView tvHeroFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroFriend == null) {
        break missingId;
      }

      id = R.id.tv_invited_name;
      TextView tvInvitedName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedName == null) {
        break missingId;
      }

      id = R.id.tv_invited_phone;
      TextView tvInvitedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedPhone == null) {
        break missingId;
      }

      id = R.id.tv_invited_wechat;
      TextView tvInvitedWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedWechat == null) {
        break missingId;
      }

      id = R.id.tv_loook_detials_member;
      TextView tvLoookDetialsMember = ViewBindings.findChildViewById(rootView, id);
      if (tvLoookDetialsMember == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_no_real_name;
      TextView tvNoRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRealName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_num;
      TextView tvRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = R.id.tv_recommend_valid_num;
      TextView tvRecommendValidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendValidNum == null) {
        break missingId;
      }

      id = R.id.tv_team_real_num;
      TextView tvTeamRealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRealNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_valid_friend;
      TextView tvValidFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFriend == null) {
        break missingId;
      }

      id = R.id.tv_volume_enquriy_num;
      TextView tvVolumeEnquriyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeEnquriyNum == null) {
        break missingId;
      }

      id = R.id.tv_volume_enquriy_one_price;
      TextView tvVolumeEnquriyOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeEnquriyOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_volume_enquriy_time;
      TextView tvVolumeEnquriyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeEnquriyTime == null) {
        break missingId;
      }

      // This is the last check. Reaching the line after it means all 33 lookups returned a view.
      id = R.id.tv_volume_enquriy_type;
      TextView tvVolumeEnquriyType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeEnquriyType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // NestedScrollView, even after every child was found.
      return new UiGroupMainBinding((androidx.core.widget.NestedScrollView) rootView,
          ivCurrentLevel, ivFour, ivInvitedHead, ivLevel2, ivNextLevel, ivOne, ivThree, ivTwo,
          llNextLevel, llRuleOfStart, llSearchGroup, tvAllianceActive, tvAllianceFriend,
          tvCurrentLevel, tvHaveFriend, tvHeroActive, tvHeroFriend, tvInvitedName, tvInvitedPhone,
          tvInvitedWechat, tvLoookDetialsMember, tvNextLevel, tvNoRealName, tvRealName,
          tvRecommendNum, tvRecommendValidNum, tvTeamRealNum, tvTotalNum, tvValidFriend,
          tvVolumeEnquriyNum, tvVolumeEnquriyOnePrice, tvVolumeEnquriyTime, tvVolumeEnquriyType);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, such as one ending
    // in id/tv_real_name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
