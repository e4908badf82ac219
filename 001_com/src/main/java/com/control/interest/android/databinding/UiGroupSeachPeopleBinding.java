/*
 * Gives typed access to the ui_group_seach_people layout, which has a LinearLayout root. The
 * layout holds an EditText, an ImageView, a nested LinearLayout, a RecyclerView and a
 * SmartRefreshLayout from the scwang refresh library. inflate builds the tree and hands it to
 * bind, and bind finds each of the five children by id before calling the private constructor. If
 * any child is missing, bind throws instead of returning an object.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UiGroupSeachPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivnodata;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvSearchGroupList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The argument order must match the call at the end of bind. The references are set only here.
   */
  private UiGroupSeachPeopleBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivnodata, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvSearchGroupList, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivnodata = ivnodata;
    this.llSearch = llSearch;
    this.rlvSearchGroupList = rlvSearchGroupList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGroupSeachPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGroupSeachPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Attaching is done
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_group_seach_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGroupSeachPeopleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The five lookups run in a fixed order, and id keeps the last id tried. If
    // rlv_search_group_list is missing, id ends as R.id.rlv_search_group_list, and swipeRefresh is
    // never looked up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivnodata;
      ImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
      if (ivnodata == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlv_search_group_list;
      RecyclerView rlvSearchGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rlvSearchGroupList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new UiGroupSeachPeopleBinding((LinearLayout) rootView, etContent, ivnodata, llSearch,
          rlvSearchGroupList, swipeRefresh);
    }
    // The resource name of the failed id, for example one ending in id/swipeRefresh, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
