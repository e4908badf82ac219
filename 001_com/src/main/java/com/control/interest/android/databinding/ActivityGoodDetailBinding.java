/*
 * Binds the activity_good_detail layout, whose root is a SwipeRefreshLayout, to a holder of
 * sixteen view fields. inflate creates the tree and calls bind. bind finds fifteen children by ID
 * and reuses the root itself as the swipeRefresh field. The first missing child stops the lookups
 * and raises a NullPointerException naming its ID, so no partly filled holder is returned.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.control.interest.android.R;

public final class ActivityGoodDetailBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh, so getRoot and that public field give two names for one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final RelativeLayout rePhoto;

  @NonNull
  public final RelativeLayout reRule;

  @NonNull
  public final RecyclerView recyclerViewRule;

  /**
   * Not found by ID: it is the root cast in bind, so it exists whenever bind gets that far.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContentP;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvPagerNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvguige;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes the root twice, as rootView and as swipeRefresh, and bind passes the same instance for
   * both.
   */
  private ActivityGoodDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TextView moneyLabel, @NonNull RelativeLayout rePhoto,
      @NonNull RelativeLayout reRule, @NonNull RecyclerView recyclerViewRule,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvBuy,
      @NonNull TextView tvContentP, @NonNull TextView tvCouponPrice, @NonNull TextView tvPagerNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRule, @NonNull TextView tvSaleNum,
      @NonNull TextView tvTitle, @NonNull TextView tvguige, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.moneyLabel = moneyLabel;
    this.rePhoto = rePhoto;
    this.reRule = reRule;
    this.recyclerViewRule = recyclerViewRule;
    this.swipeRefresh = swipeRefresh;
    this.tvBuy = tvBuy;
    this.tvContentP = tvContentP;
    this.tvCouponPrice = tvCouponPrice;
    this.tvPagerNum = tvPagerNum;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
    this.tvguige = tvguige;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the SwipeRefreshLayout itself, which bind later
    // casts.
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Fifteen lookups run in field order, and the first one that returns null skips all the rest.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.money_label;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.re_photo;
      RelativeLayout rePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rePhoto == null) {
        break missingId;
      }

      id = R.id.re_rule;
      RelativeLayout reRule = ViewBindings.findChildViewById(rootView, id);
      if (reRule == null) {
        break missingId;
      }

      id = R.id.recycler_view_rule;
      RecyclerView recyclerViewRule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRule == null) {
        break missingId;
      }

      // The root is cast instead of looked up, and this cast sits between lookups. A root of
      // another type therefore throws a ClassCastException here, even if later views such as
      // tv_buy are also missing.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content_p;
      TextView tvContentP = ViewBindings.findChildViewById(rootView, id);
      if (tvContentP == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_pager_num;
      TextView tvPagerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // tv_title is the same ID the classify layout uses. Here it is searched only within this
      // tree.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvguige;
      TextView tvguige = ViewBindings.findChildViewById(rootView, id);
      if (tvguige == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This second root cast repeats the one above on the same view, so it cannot fail once
      // execution reaches this point.
      return new ActivityGoodDetailBinding((SwipeRefreshLayout) rootView, llBack, moneyLabel,
          rePhoto, reRule, recyclerViewRule, swipeRefresh, tvBuy, tvContentP, tvCouponPrice,
          tvPagerNum, tvPrice, tvRule, tvSaleNum, tvTitle, tvguige, viewPager2);
    }
    // If, say, tv_pager_num is absent, every lookup before it succeeds and the message names
    // tv_pager_num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
