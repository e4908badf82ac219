/*
 * Wraps the item_title_tab layout, whose LinearLayout root contains two TextViews exposed as
 * tvTitleTabContent and view1. inflate creates the tree, and bind finds both children by ID and
 * throws an exception naming any missing one. getRoot hands back the root so it can be added to a
 * container.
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

public final class ItemTitleTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleTabContent;

  /**
   * Although named view1, this field is typed TextView, so bind requires the view with R.id.view1
   * to be a TextView or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView view1;

  private ItemTitleTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleTabContent, @NonNull TextView view1) {
    this.rootView = rootView;
    this.tvTitleTabContent = tvTitleTabContent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root LayoutParams of the
    // parent's type while still returning the root itself to bind.
    View root = inflater.inflate(R.layout.item_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_title_tab_content;
      TextView tvTitleTabContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTabContent == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root element of item_title_tab to be a LinearLayout.
      return new ItemTitleTabBinding((LinearLayout) rootView, tvTitleTabContent, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
