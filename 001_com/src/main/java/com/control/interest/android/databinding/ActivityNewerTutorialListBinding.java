/*
 * Binds the activity_newer_tutorial_list layout, exposing one RecyclerView under a
 * ConstraintLayout root. inflate inflates the layout and forwards the root to bind, which looks
 * the RecyclerView up by id and returns the holder, or throws with the id's resource name if it is
 * absent.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivityNewerTutorialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tutorialRv;

  private ActivityNewerTutorialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tutorialRv) {
    this.rootView = rootView;
    this.tutorialRv = tutorialRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewerTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewerTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation; the manual addView below runs on it when
    // attachToParent is true and therefore needs it non-null.
    View root = inflater.inflate(R.layout.activity_newer_tutorial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewerTutorialListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required view, a missing tutorial_rv is the only way to reach the exception
      // path below.
      id = R.id.tutorial_rv;
      RecyclerView tutorialRv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialRv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityNewerTutorialListBinding((ConstraintLayout) rootView, tutorialRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
