/*
 * Binds item_vitality, a RelativeLayout root containing a LinearLayout and a RelativeLayout
 * exposed as llRuleOfStarts and rlRuleOfStarts. inflate builds the tree and bind looks up both
 * children, throwing if either is absent. A returned instance therefore always holds both, plus
 * the root from getRoot.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ItemVitalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRuleOfStarts;

  /**
   * A separate view from rootView. It is found by R.id.rl_rule_of_starts among the root's
   * descendants, so it is a different view even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlRuleOfStarts;

  private ItemVitalityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRuleOfStarts, @NonNull RelativeLayout rlRuleOfStarts) {
    this.rootView = rootView;
    this.llRuleOfStarts = llRuleOfStarts;
    this.rlRuleOfStarts = rlRuleOfStarts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams, and the root returned here is what bind receives.
    // Attaching happens afterwards, by hand.
    View root = inflater.inflate(R.layout.item_vitality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llRuleOfStarts is searched first. If it is missing, rl_rule_of_starts is not checked and the
    // error names ll_rule_of_starts.
    missingId: {
      id = R.id.ll_rule_of_starts;
      LinearLayout llRuleOfStarts = ViewBindings.findChildViewById(rootView, id);
      if (llRuleOfStarts == null) {
        break missingId;
      }

      id = R.id.rl_rule_of_starts;
      RelativeLayout rlRuleOfStarts = ViewBindings.findChildViewById(rootView, id);
      if (rlRuleOfStarts == null) {
        break missingId;
      }

      // The outer cast requires the layout root itself to be a RelativeLayout, independently of
      // the child of the same type.
      return new ItemVitalityBinding((RelativeLayout) rootView, llRuleOfStarts, rlRuleOfStarts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
