/*
 * Gives typed access to the views of the fragment_mine layout, whose root is a SwipeRefreshLayout.
 * inflate builds the tree and passes the root to bind. bind looks up thirteen children by ID in a
 * fixed order, and creates the holder only when every one is found. The refresh layout itself is
 * the root, so it is held both as rootView and as swipeRefresh.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the same object as swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivStarIcon;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final RecyclerView recyclerViewBasicFunction;

  @NonNull
  public final RecyclerView recyclerViewBuinessFunction;

  /**
   * Not found by ID: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvConfirmData;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final TextView vipTime;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivCity, @NonNull ImageView ivGame, @NonNull ImageView ivHead,
      @NonNull ImageView ivSet, @NonNull ImageView ivStarIcon, @NonNull ImageView ivVipStatus,
      @NonNull RecyclerView recyclerViewBasicFunction,
      @NonNull RecyclerView recyclerViewBuinessFunction,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvConfirmData,
      @NonNull TextView tvUserNickName, @NonNull View viewHeight, @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivCity = ivCity;
    this.ivGame = ivGame;
    this.ivHead = ivHead;
    this.ivSet = ivSet;
    this.ivStarIcon = ivStarIcon;
    this.ivVipStatus = ivVipStatus;
    this.recyclerViewBasicFunction = recyclerViewBasicFunction;
    this.recyclerViewBuinessFunction = recyclerViewBuinessFunction;
    this.swipeRefresh = swipeRefresh;
    this.tvConfirmData = tvConfirmData;
    this.tvUserNickName = tvUserNickName;
    this.viewHeight = viewHeight;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so the caller must add
    // it where suitable ones are supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by hand in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. For example,
    // if the first seven image views are found but recycler_view_basic_function is not, id holds
    // that ID and no later view is searched.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_star_icon;
      ImageView ivStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStarIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view_basic_function;
      RecyclerView recyclerViewBasicFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasicFunction == null) {
        break missingId;
      }

      id = R.id.recycler_view_buiness_function;
      RecyclerView recyclerViewBuinessFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBuinessFunction == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup, so it has no missing-ID check. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before the remaining text views are
      // searched.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_confirm_data;
      TextView tvConfirmData = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmData == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so both fields refer to the same object.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, ivBuy, ivCity, ivGame, ivHead,
          ivSet, ivStarIcon, ivVipStatus, recyclerViewBasicFunction, recyclerViewBuinessFunction,
          swipeRefresh, tvConfirmData, tvUserNickName, viewHeight, vipTime);
    }
    // The numeric ID is turned into its "package:id/name" form, so the exception names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
