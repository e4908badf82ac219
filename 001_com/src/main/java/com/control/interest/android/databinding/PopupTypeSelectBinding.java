/*
 * Binds the popup_type_select layout, whose only element is a RecyclerView. No child lookup is
 * needed, so bind casts the root and stores it twice, once as the root and once as the
 * recyclerView field.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.control.interest.android.R;

public final class PopupTypeSelectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, so getRoot() and this field return one RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PopupTypeSelectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTypeSelectBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null views;
    // the explicit throw stops that and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PopupTypeSelectBinding((RecyclerView) rootView, recyclerView);
  }
}
