/*
 * Wraps the inflated ui_rules_of_star layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView, and exposes both views as fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up the list by id and throws a NullPointerException naming
 * that id if it is absent; otherwise it builds the binding.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class UiRulesOfStarBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The list found under rlv_rule_of_star below the root; bind never produces a binding without
   * it.
   */
  @NonNull
  public final RecyclerView rlvRuleOfStar;

  /**
   * Same object as rootView: the layout root is itself the refresh container, so no lookup is made
   * for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private UiRulesOfStarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rlvRuleOfStar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rlvRuleOfStar = rlvRuleOfStar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRulesOfStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRulesOfStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params for the root; attaching
    // is done below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.ui_rules_of_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRulesOfStarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_rule_of_star;
      RecyclerView rlvRuleOfStar = ViewBindings.findChildViewById(rootView, id);
      if (rlvRuleOfStar == null) {
        break missingId;
      }

      // The root doubles as the refresh view; the cast throws ClassCastException if bind receives
      // a root that is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new UiRulesOfStarBinding((SwipeRefreshLayout) rootView, rlvRuleOfStar, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
