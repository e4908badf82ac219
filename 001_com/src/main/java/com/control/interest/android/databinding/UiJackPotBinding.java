/*
 * Wraps an inflated ui_jack_pot layout, whose root is a NestedScrollView, and exposes its two
 * RecyclerViews as final fields. Both inflate overloads end in bind, which finds each child under
 * the root and only then calls the private constructor, so a returned binding holds non-null
 * views. If either ID is absent, bind throws instead of returning.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class UiJackPotBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvGradeView;

  @NonNull
  public final RecyclerView rvTaskView;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private UiJackPotBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvGradeView, @NonNull RecyclerView rvTaskView) {
    this.rootView = rootView;
    this.rvGradeView = rvGradeView;
    this.rvTaskView = rvTaskView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiJackPotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiJackPotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take LayoutParams from parent without being attached
    // to it. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_jack_pot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiJackPotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.rv_grade_view;
      RecyclerView rvGradeView = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeView == null) {
        break missingId;
      }

      id = R.id.rv_task_view;
      RecyclerView rvTaskView = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskView == null) {
        break missingId;
      }

      return new UiJackPotBinding((NestedScrollView) rootView, rvGradeView, rvTaskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
