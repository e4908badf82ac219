/*
 * Binds the ui_scan layout, a RelativeLayout root with an ImageView and three LinearLayouts found
 * by id. inflate creates the view tree without letting the inflater attach it, optionally adds it
 * to the parent, then calls bind. bind checks the children in a fixed order and stops at the first
 * one missing, throwing a NullPointerException with that id's resource name.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

/**
 * A view binding class for the layout <code>com/control/interest/android/R.layout.ui_scan</code>.
 */
public final class UiScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llPhoto;

  private UiScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLight,
      @NonNull LinearLayout llPhoto) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.llBottom = llBottom;
    this.llLight = llLight;
    this.llPhoto = llPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while forcing false lets the root pick up the parent's layout params;
    // attachment happens afterwards only when asked, and then a null parent would throw.
    View root = inflater.inflate(R.layout.ui_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiScanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run ivLight, llBottom, llLight, llPhoto; if both llBottom and llPhoto were
      // missing, only llBottom is reported because the first failure ends the block.
      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind gets a view that is not a
      // RelativeLayout, so bind only fits views built from this layout.
      return new UiScanBinding((RelativeLayout) rootView, ivLight, llBottom, llLight, llPhoto);
    }
    // Reached only through a break, so this line never runs after a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
