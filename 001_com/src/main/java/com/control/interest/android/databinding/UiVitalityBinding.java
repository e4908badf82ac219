/*
 * Binds the ui_vitality layout, a LinearLayout root holding one RecyclerView, to typed fields. The
 * inflate overloads create the view and defer to bind, which requires rlv_citality to exist and
 * otherwise throws a NullPointerException carrying that id's resource name.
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

public final class UiVitalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up; a binding never exists without it.
   */
  @NonNull
  public final RecyclerView rlvCitality;

  private UiVitalityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvCitality) {
    this.rootView = rootView;
    this.rlvCitality = rlvCitality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiVitalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVitalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_vitality, parent, false);
    // Attachment is done by hand after inflation, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiVitalityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_citality;
      RecyclerView rlvCitality = ViewBindings.findChildViewById(rootView, id);
      if (rlvCitality == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new UiVitalityBinding((LinearLayout) rootView, rlvCitality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
