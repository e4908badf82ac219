/*
 * Gives typed access to the fragment_hold_task layout, a LinearLayout root holding one required
 * RecyclerView. inflate builds the tree, and bind either wraps the root and that list or throws,
 * naming the missing ID.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class FragmentHoldTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryHoldTaskExchange;

  private FragmentHoldTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryHoldTaskExchange) {
    this.rootView = rootView;
    this.ryHoldTaskExchange = ryHoldTaskExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoldTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and adding the view is done by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hold_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoldTaskBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means ry_hold_task_exchange was absent, and id still
    // holds it for the message below.
    missingId: {
      id = R.id.ry_hold_task_exchange;
      RecyclerView ryHoldTaskExchange = ViewBindings.findChildViewById(rootView, id);
      if (ryHoldTaskExchange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentHoldTaskBinding((LinearLayout) rootView, ryHoldTaskExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
