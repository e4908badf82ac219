/*
 * Binds the activity_currency_shop layout, a LinearLayout root, to eight child views: an
 * ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout, three TextViews and a plain
 * View. inflate builds the root and hands it to bind. bind resolves each ID in order and either
 * returns a fully populated instance or throws, naming the first ID that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCurrencyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaidui;

  @NonNull
  public final View viewHeight;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityCurrencyShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvPrice, @NonNull TextView tvSearch,
      @NonNull TextView tvShaidui, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvShaidui = tvShaidui;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller is responsible for attaching
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what gets bound and returned. Attaching
    // happens by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currency_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvShaidui is absent, id is still R.id.tvShaidui when the block is left, and viewHeight is
    // never looked up.
    missingId: {
      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The IDs smart and viewHeight are also used by ActivityCrystalHomeBinding. Each binding
      // searches only under its own rootView, so the same ID appearing in both layouts does not
      // clash.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShaidui;
      TextView tvShaidui = ViewBindings.findChildViewById(rootView, id);
      if (tvShaidui == null) {
        break missingId;
      }

      // viewHeight is a plain View, so only its presence matters, not its class.
      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type, or this cast throws
      // ClassCastException.
      return new ActivityCurrencyShopBinding((LinearLayout) rootView, ivLeftBack, llSearch,
          recyclerView, smart, tvPrice, tvSearch, tvShaidui, viewHeight);
    }
    // Reached only through a break, so id always holds the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the ID's resource name appended; for the case above
    // the name ends in id/tvShaidui.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
