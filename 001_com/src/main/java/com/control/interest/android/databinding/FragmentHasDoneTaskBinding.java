/*
 * Gives typed access to the views of the fragment_has_done_task layout, whose root is a
 * LinearLayout. inflate builds the tree and hands the root to bind. bind looks up an image, a
 * RecyclerView and two text views in that order, and creates the holder only when all four are
 * present. If one is missing it throws, naming that view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class FragmentHasDoneTaskBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivnodata;

  @NonNull
  public final RecyclerView recyclerViewMyTask;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvTimeArrived;

  private FragmentHasDoneTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivnodata,
      @NonNull RecyclerView recyclerViewMyTask, @NonNull TextView tvHave,
      @NonNull TextView tvTimeArrived) {
    this.rootView = rootView;
    this.ivnodata = ivnodata;
    this.recyclerViewMyTask = recyclerViewMyTask;
    this.tvHave = tvHave;
    this.tvTimeArrived = tvTimeArrived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHasDoneTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHasDoneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding to it happens in the next step, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_has_done_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHasDoneTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the first failed lookup leaves it naming that view. If
    // tvHave is absent, ivnodata and recyclerViewMyTask are found, and the block ends with id
    // equal to R.id.tvHave.
    missingId: {
      id = R.id.ivnodata;
      ImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
      if (ivnodata == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyTask;
      RecyclerView recyclerViewMyTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyTask == null) {
        break missingId;
      }

      id = R.id.tvHave;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tvTimeArrived;
      TextView tvTimeArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArrived == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentHasDoneTaskBinding((LinearLayout) rootView, ivnodata, recyclerViewMyTask,
          tvHave, tvTimeArrived);
    }
    // The failing ID is turned into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
