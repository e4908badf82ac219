/*
 * Binds the ui_ceshi_main layout, exposing its LinearLayout root and one plain View, viewHeight.
 * inflate creates the tree and delegates to bind, which throws with the id's resource name when
 * view_height is absent.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class UiCeshiMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the lookup accepts a view of any class with the id view_height.
   */
  @NonNull
  public final View viewHeight;

  private UiCeshiMainBinding(@NonNull LinearLayout rootView, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCeshiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root unattached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCeshiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_ceshi_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCeshiMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Only descendants of the root are searched, so an id set on the LinearLayout root itself
      // would not satisfy this lookup.
      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new UiCeshiMainBinding((LinearLayout) rootView, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
