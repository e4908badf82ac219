/*
 * Gives typed access to the fragment_lobby layout: a LinearLayout root with a MagicIndicator, a
 * plain spacer View and a ViewPager. inflate builds the tree and hands the root to bind. bind
 * checks the three children in that order and builds the holder only when all are present.
 * Otherwise it throws, naming the first one missing.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.control.interest.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLobbyBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLobbyBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magic,
      @NonNull View viewHeight, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magic = magic;
    this.viewHeight = viewHeight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding it is done by hand next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if magic is found but viewHeight is not, the block ends
    // with id equal to R.id.viewHeight and viewPager is never searched.
    missingId: {
      id = R.id.magic;
      MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new FragmentLobbyBinding((LinearLayout) rootView, magic, viewHeight, viewPager);
    }
    // The failing ID is turned into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
