/*
 * Binds layout_custom_camera, a FrameLayout root holding one SurfaceView exposed as previewView.
 * inflate creates the tree, and bind checks that the SurfaceView is present before constructing
 * the object.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class LayoutCustomCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only a reference to the view. This class does not register surface callbacks or manage the
   * surface in any way.
   */
  @NonNull
  public final SurfaceView previewView;

  private LayoutCustomCameraBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView previewView) {
    this.rootView = rootView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.preview_view;
      // Assigning to SurfaceView requires the view with R.id.preview_view to be a SurfaceView or a
      // subclass, or a ClassCastException is thrown.
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast requires the root of layout_custom_camera to be a FrameLayout.
      return new LayoutCustomCameraBinding((FrameLayout) rootView, previewView);
    }
    // Reached only when preview_view is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
