/*
 * Binds the item_hot_search_text layout, a LinearLayout root holding one TextView,
 * tvHotSearchContent, so callers can set its text without looking it up. inflate builds the tree
 * and passes the root to bind, which checks for that child.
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

public final class ItemHotSearchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotSearchContent;

  private ItemHotSearchTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHotSearchContent) {
    this.rootView = rootView;
    this.tvHotSearchContent = tvHotSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent supplies only layout parameters. Attaching is
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_hot_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hot_search_content;
      TextView tvHotSearchContent = ViewBindings.findChildViewById(rootView, id);
      // A missing tv_hot_search_content breaks out of the block, and the code after it throws a
      // NullPointerException naming that id.
      if (tvHotSearchContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemHotSearchTextBinding((LinearLayout) rootView, tvHotSearchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
