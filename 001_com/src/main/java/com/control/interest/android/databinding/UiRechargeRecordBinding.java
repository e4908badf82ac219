/*
 * Binds the ui_recharge_record layout, whose root is a SmartRefreshLayout, to typed fields. bind
 * finds the two child views by id, reuses the root itself as swipeRefresh, and then builds the
 * binding. A missing child makes it throw a NullPointerException naming that id.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UiRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, so getRoot() and swipeRefresh return one instance.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private UiRechargeRecordBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView nodata,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and bound; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ui_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No id lookup is done for swipeRefresh, because findChildViewById only searches below
      // rootView and would never match the root itself; the root is cast instead.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      // Both the root and swipeRefresh are rootView; a root that is not a SmartRefreshLayout has
      // already failed at the cast above with a ClassCastException.
      return new UiRechargeRecordBinding((SmartRefreshLayout) rootView, nodata, recyclerView,
          swipeRefresh);
    }
    // Only nodata or recyclerView can be named here, since the root is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
