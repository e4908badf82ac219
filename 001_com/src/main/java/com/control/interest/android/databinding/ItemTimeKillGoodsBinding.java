/*
 * Gives typed access to two views of the item_time_kill_goods layout, a LinearLayout and a
 * TextView, under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks up both children and throws if either is absent, so a returned instance always has
 * both references set.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemTimeKillGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRuleOfStarts;

  @NonNull
  public final TextView tvOriginalPrice;

  private ItemTimeKillGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRuleOfStarts, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.llRuleOfStarts = llRuleOfStarts;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeKillGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeKillGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind needs. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_time_kill_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeKillGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the first child not
    // found. tv_original_price is checked only after ll_rule_of_starts has been found.
    missingId: {
      id = R.id.ll_rule_of_starts;
      LinearLayout llRuleOfStarts = ViewBindings.findChildViewById(rootView, id);
      if (llRuleOfStarts == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ItemTimeKillGoodsBinding((LinearLayout) rootView, llRuleOfStarts,
          tvOriginalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
