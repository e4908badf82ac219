/*
 * Binds the activity_confirm_result layout, whose root is a RelativeLayout, to four child views:
 * one ImageView and three TextViews. inflate creates the root and passes it to bind. bind looks up
 * each view by ID and throws on the first one it cannot find, so a returned instance always has
 * every field set.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivityConfirmResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBackResult;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityConfirmResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvBackResult, @NonNull TextView tvLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBackResult = tvBackResult;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflated root is returned rather than parent. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_confirm_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id naming the missing view. If tvLabel is absent, for
    // example, the lookups stop there, tvStatus is never searched, and the message names tvLabel.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvBackResult;
      TextView tvBackResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBackResult == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout at this point, or the cast throws ClassCastException.
      return new ActivityConfirmResultBinding((RelativeLayout) rootView, ivStatus, tvBackResult,
          tvLabel, tvStatus);
    }
    // Converts the numeric ID into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
