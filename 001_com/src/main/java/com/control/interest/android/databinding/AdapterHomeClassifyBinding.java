/*
 * Binds the adapter_home_classify layout. A LinearLayout root holds three required children, two
 * ImageViews and one TextView, which are exposed as final fields. Either inflate overload inflates
 * the layout and passes the root to bind. bind finds the children by ID in order and builds the
 * instance only when all three are present, otherwise it throws with the missing view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class AdapterHomeClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tv;

  private AdapterHomeClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHot, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHot = ivHot;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the view is returned detached.
   */
  @NonNull
  public static AdapterHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attach false, and the parent only shapes layout params. Passing
   * true for attachToParent adds the view through addView and requires a non-null parent.
   */
  @NonNull
  public static AdapterHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, ivHot, tv, and id is set before each one. If iv and ivHot are
    // found but tv is not, id ends as R.id.tv, and that name goes into the exception message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new AdapterHomeClassifyBinding((LinearLayout) rootView, iv, ivHot, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
