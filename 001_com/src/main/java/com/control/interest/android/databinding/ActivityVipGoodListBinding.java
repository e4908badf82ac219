/*
 * Binds the VIP goods list layout, whose root is a SmartRefreshLayout wrapping a RecyclerView.
 * Only the RecyclerView is looked up by id. The refresh layout field is the root view itself, so
 * smart and getRoot return the same object. An inflated layout that lacks the list makes bind
 * throw.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipGoodListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityVipGoodListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewVip, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.recyclerViewVip = recyclerViewVip;
    this.smart = smart;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the returned root is this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_vip_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGoodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup that can fail, so any error message names recyclerView_vip.
      id = R.id.recyclerView_vip;
      RecyclerView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the refresh layout. If the root is another
      // type, the cast throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      // The same object goes in as both rootView and smart.
      return new ActivityVipGoodListBinding((SmartRefreshLayout) rootView, recyclerViewVip, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
