/*
 * Wraps the fragment_howtoplay layout, whose root is a NestedScrollView and which exposes no child
 * views, so the binding holds only the root.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.control.interest.android.R;

public final class FragmentHowtoplayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentHowtoplayBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowtoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowtoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_howtoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowtoplayBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard. A null root throws with the message
    // "rootView" rather than producing a holder around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException at this cast.
    return new FragmentHowtoplayBinding((NestedScrollView) rootView);
  }
}
