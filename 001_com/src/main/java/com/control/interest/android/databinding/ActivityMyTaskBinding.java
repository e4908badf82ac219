/*
 * Binds the activity_my_task layout, exposing a back ImageView, a RelativeLayout title bar, a
 * TabLayout, a plain View and a ViewPager2 under a RelativeLayout root. inflate inflates the
 * layout and passes the root to bind, which resolves the five children by id in field order. bind
 * returns the holder when all are found and throws naming the first absent id otherwise.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.control.interest.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so any view class carrying the view_height id satisfies the lookup.
   */
  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMyTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftBack,
      @NonNull RelativeLayout reTitle, @NonNull TabLayout tabLayout, @NonNull View viewHeight,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.reTitle = reTitle;
    this.tabLayout = tabLayout;
    this.viewHeight = viewHeight;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually below rather than by the inflater, so a true value with a
    // null parent fails on the addView call.
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A break leaves id at the lookup that failed: with tab_layout missing, id holds
      // R.id.tab_layout and view_height and view_pager2 are never searched.
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.reTitle;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup is cast to TabLayout on assignment, so a view of a different class
      // under this id throws ClassCastException instead of breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; the child lookups do not check the root's own type.
      return new ActivityMyTaskBinding((RelativeLayout) rootView, ivLeftBack, reTitle, tabLayout,
          viewHeight, viewPager2);
    }
    // Resource name of the failed id, used so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
