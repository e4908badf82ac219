/*
 * Binds the item_grade_prize_pool layout, a LinearLayout root with one required TextView, to a
 * typed reference. inflate builds the tree, and bind either wraps the root and that TextView or
 * throws naming the missing id.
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

public final class ItemGradePrizePoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCeshiText;

  private ItemGradePrizePoolBinding(@NonNull LinearLayout rootView,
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
  public static ItemGradePrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradePrizePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching. When attachToParent is true the view is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_grade_prize_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradePrizePoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is looked up by item_ceshi_text, the same id ItemCeshiBinding uses, so this
      // layout's TextView must carry that id.
      id = R.id.item_ceshi_text;
      TextView itemCeshiText = ViewBindings.findChildViewById(rootView, id);
      if (itemCeshiText == null) {
        break missingId;
      }

      return new ItemGradePrizePoolBinding((LinearLayout) rootView, itemCeshiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
