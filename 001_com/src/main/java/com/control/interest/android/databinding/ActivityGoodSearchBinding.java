/*
 * Binds the activity_good_search layout to a holder with a LinearLayout root: a back image, a
 * RecyclerView, a content TextView and a plain View. inflate builds the tree and passes it to
 * bind. bind resolves the four children in order and throws, naming the first one that is absent.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivityGoodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID ivBack, the same ID the forget-password layout uses for its ivLeftBack.
   */
  @NonNull
  public final ImageView ivLeftBack;

  /**
   * The field reclclerView is looked up under the ID recycleView. The two names are independent,
   * so renaming the field does not change what bind looks up.
   */
  @NonNull
  public final RecyclerView reclclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, so the lookup accepts any widget carrying this ID.
   */
  @NonNull
  public final View viewHeight;

  private ActivityGoodSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftBack,
      @NonNull RecyclerView reclclerView, @NonNull TextView tvContent, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.reclclerView = reclclerView;
    this.tvContent = tvContent;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The order ivBack, recycleView, tvContent, viewHeight fixes which ID the error names when
    // several are missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView reclclerView = ViewBindings.findChildViewById(rootView, id);
      if (reclclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new ActivityGoodSearchBinding((LinearLayout) rootView, ivLeftBack, reclclerView,
          tvContent, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
