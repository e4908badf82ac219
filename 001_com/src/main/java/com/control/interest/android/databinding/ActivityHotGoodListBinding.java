/*
 * Binds the activity_hot_good_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the tree and hands it to bind. bind treats the root itself as the
 * hotSmart field and looks up only the list.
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

public final class ActivityHotGoodListBinding implements ViewBinding {
  /**
   * Same instance as hotSmart.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout hotSmart;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHotGoodListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout hotSmart, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.hotSmart = hotSmart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotGoodListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with a ClassCastException
    // before the list is searched for.
    SmartRefreshLayout hotSmart = (SmartRefreshLayout) rootView;

    int id;
    // With a single lookup, the only ID that can ever be reported missing is recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again, but it is the object already cast above, so this cast cannot fail.
      return new ActivityHotGoodListBinding((SmartRefreshLayout) rootView, hotSmart, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
