/*
 * Binds item_vip_exclusive_twelve, a LinearLayout root with a single TextView exposed as
 * itemCeshiText. inflate builds the tree and bind checks for that one child, so an object exists
 * only when the layout contains it.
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

public final class ItemVipExclusiveTwelveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.item_ceshi_text, and that view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView itemCeshiText;

  private ItemVipExclusiveTwelveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCeshiText) {
    this.rootView = rootView;
    this.itemCeshiText = itemCeshiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExclusiveTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExclusiveTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the view passed to bind. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_exclusive_twelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExclusiveTwelveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break always leaves id as R.id.item_ceshi_text, so the exception can
    // name only that view.
    missingId: {
      id = R.id.item_ceshi_text;
      TextView itemCeshiText = ViewBindings.findChildViewById(rootView, id);
      if (itemCeshiText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemVipExclusiveTwelveBinding((LinearLayout) rootView, itemCeshiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
