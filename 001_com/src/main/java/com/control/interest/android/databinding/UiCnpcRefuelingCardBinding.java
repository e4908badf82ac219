/*
 * Binds the ui_cnpc_refueling_card layout to an object exposing its LinearLayout root and the
 * TextView tvSearchCacel. The two inflate overloads differ only in whether a parent is given. Both
 * end in bind, the one place where instances are created and where a missing tv_search_cacel is
 * reported by name.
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

public final class UiCnpcRefuelingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchCacel;

  private UiCnpcRefuelingCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchCacel) {
    this.rootView = rootView;
    this.tvSearchCacel = tvSearchCacel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCnpcRefuelingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCnpcRefuelingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts; when
    // attaching is asked for, it happens just below with addView.
    View root = inflater.inflate(R.layout.ui_cnpc_refueling_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCnpcRefuelingCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_search_cacel;
      TextView tvSearchCacel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCacel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a tree whose top view is not a
      // LinearLayout.
      return new UiCnpcRefuelingCardBinding((LinearLayout) rootView, tvSearchCacel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
