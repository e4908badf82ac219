/*
 * Binds the item_my_group_form layout, whose LinearLayout root shows four text values for one row.
 * bind treats the root itself as the llItemSettlement view and then looks up the four text views
 * by id, so llItemSettlement and getRoot return the same object. Any absent text view makes bind
 * throw with that id's resource name instead of returning a partial binding.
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

public final class ItemMyGroupFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, so setting a click listener or background here changes
   * the whole row.
   */
  @NonNull
  public final LinearLayout llItemSettlement;

  @NonNull
  public final TextView tvVolumeEnquriyNum;

  @NonNull
  public final TextView tvVolumeEnquriyOnePrice;

  @NonNull
  public final TextView tvVolumeEnquriyTime;

  @NonNull
  public final TextView tvVolumeEnquriyType;

  private ItemMyGroupFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemSettlement, @NonNull TextView tvVolumeEnquriyNum,
      @NonNull TextView tvVolumeEnquriyOnePrice, @NonNull TextView tvVolumeEnquriyTime,
      @NonNull TextView tvVolumeEnquriyType) {
    this.rootView = rootView;
    this.llItemSettlement = llItemSettlement;
    this.tvVolumeEnquriyNum = tvVolumeEnquriyNum;
    this.tvVolumeEnquriyOnePrice = tvVolumeEnquriyOnePrice;
    this.tvVolumeEnquriyTime = tvVolumeEnquriyTime;
    this.tvVolumeEnquriyType = tvVolumeEnquriyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_group_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The cast runs before any lookup and needs no id. A root that is not a LinearLayout
      // therefore fails with ClassCastException even when all children exist.
      LinearLayout llItemSettlement = (LinearLayout) rootView;

      // Lookups follow the order num, one_price, time, type, and the first absent one is the id
      // named in the exception.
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

      id = R.id.tv_volume_enquriy_type;
      TextView tvVolumeEnquriyType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeEnquriyType == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llItemSettlement.
      return new ItemMyGroupFormBinding((LinearLayout) rootView, llItemSettlement,
          tvVolumeEnquriyNum, tvVolumeEnquriyOnePrice, tvVolumeEnquriyTime, tvVolumeEnquriyType);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
