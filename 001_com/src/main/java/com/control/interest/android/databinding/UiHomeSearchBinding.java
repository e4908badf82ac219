/*
 * Gives typed access to the views of the ui_home_search layout, which has a LinearLayout root.
 * inflate builds the tree from R.layout.ui_home_search and passes it to bind. bind looks up nine
 * children by id, in the same order as the fields, and passes them to the private constructor. The
 * children include LabelsView from the app's own customer_view package and a SmartRefreshLayout.
 * The first id that cannot be found ends the lookups with an exception naming it, so every field
 * of a returned object is non-null.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.control.interest.android.customer_view.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UiHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContet;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivnodata;

  /**
   * Typed as the app's LabelsView, so the view with id labeles_view must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView labelesView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as a plain View, so any view class with the id view_height is accepted, and callers
   * get only the View methods without a cast.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Arguments are matched by position to the call at the end of bind. The three ImageViews,
   * ivClean, ivLeftBack and ivnodata, share a type, so mixing up their order would compile but
   * would bind the wrong views.
   */
  private UiHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchContet,
      @NonNull ImageView ivClean, @NonNull ImageView ivLeftBack, @NonNull ImageView ivnodata,
      @NonNull LabelsView labelesView, @NonNull RecyclerView recyclerViewSearch,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvSearch, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.etSearchContet = etSearchContet;
    this.ivClean = ivClean;
    this.ivLeftBack = ivLeftBack;
    this.ivnodata = ivnodata;
    this.labelesView = labelesView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.smart = smart;
    this.tvSearch = tvSearch;
    this.viewHeight = viewHeight;
  }

  /**
   * Returns the root as a LinearLayout, which is narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Because attachToRoot is false, the returned view
    // is the layout's root, which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.ui_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from any step leaves id at the lookup that failed and jumps to the throw. For
    // example, a missing iv_left_back stops the lookups after et_search_contet and iv_clean, and
    // iv_left_back is the id reported.
    missingId: {
      id = R.id.et_search_contet;
      EditText etSearchContet = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContet == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivnodata;
      ImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
      if (ivnodata == null) {
        break missingId;
      }

      id = R.id.labeles_view;
      LabelsView labelesView = ViewBindings.findChildViewById(rootView, id);
      if (labelesView == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means all nine children were found.
      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new UiHomeSearchBinding((LinearLayout) rootView, etSearchContet, ivClean, ivLeftBack,
          ivnodata, labelesView, recyclerViewSearch, smart, tvSearch, viewHeight);
    }
    // getResourceName turns the failed id into a name in package:type/entry form, such as one
    // ending in id/iv_left_back, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
