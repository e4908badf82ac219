/*
 * Gives typed access to the views of the activity_telephone_choose layout, whose root is a
 * DrawerLayout. The root holds four RecyclerView children, text views, an image, a RelativeLayout
 * and a plain View. Both inflate overloads build the tree and pass it to bind. bind takes the
 * drawer from the root itself, then looks up thirteen children by id and throws on the first
 * absent one. The private constructor stores everything in final fields, and the root is reachable
 * both through getRoot and through the drawerLayout field.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;

public final class ActivityTelephoneChooseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not found by id: bind assigns it the root view itself, so drawerLayout == getRoot() always
   * holds for a bound instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RelativeLayout reAddressChoose;

  /**
   * The four RecyclerView fields are only located here. Adapters and layout managers are not set
   * by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArea;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewProvince;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLiuLiangDetail;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvNoPhone;

  @NonNull
  public final TextView tvSweetNotice;

  /**
   * Typed as plain View, so any view class with the viewHeight id satisfies the lookup.
   */
  @NonNull
  public final View viewHeight;

  private ActivityTelephoneChooseBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivLocation,
      @NonNull RelativeLayout reAddressChoose, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewArea, @NonNull RecyclerView recyclerViewCity,
      @NonNull RecyclerView recyclerViewProvince, @NonNull TextView tvAddress,
      @NonNull TextView tvChange, @NonNull TextView tvLiuLiangDetail,
      @NonNull TextView tvLookDetail, @NonNull TextView tvNoPhone, @NonNull TextView tvSweetNotice,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivLocation = ivLocation;
    this.reAddressChoose = reAddressChoose;
    this.recyclerView = recyclerView;
    this.recyclerViewArea = recyclerViewArea;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewProvince = recyclerViewProvince;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvLiuLiangDetail = tvLiuLiangDetail;
    this.tvLookDetail = tvLookDetail;
    this.tvNoPhone = tvNoPhone;
    this.tvSweetNotice = tvSweetNotice;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. attachToParent true is handled by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_telephone_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, so the drawer
      // that is the root is taken by casting. A root that is not a DrawerLayout throws
      // ClassCastException here, before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The thirteen id lookups then run in field-name order, from ivLocation to viewHeight. The
      // first one that returns null ends the block with id set to it.
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.reAddressChoose;
      RelativeLayout reAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (reAddressChoose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewArea;
      RecyclerView recyclerViewArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArea == null) {
        break missingId;
      }

      id = R.id.recyclerViewCity;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recyclerViewProvince;
      RecyclerView recyclerViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProvince == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLiuLiangDetail;
      TextView tvLiuLiangDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuLiangDetail == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvNoPhone;
      TextView tvNoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhone == null) {
        break missingId;
      }

      id = R.id.tvSweetNotice;
      TextView tvSweetNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetNotice == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // rootView is cast again and drawerLayout passed alongside it, so both constructor arguments
      // are the same DrawerLayout instance.
      return new ActivityTelephoneChooseBinding((DrawerLayout) rootView, drawerLayout, ivLocation,
          reAddressChoose, recyclerView, recyclerViewArea, recyclerViewCity, recyclerViewProvince,
          tvAddress, tvChange, tvLiuLiangDetail, tvLookDetail, tvNoPhone, tvSweetNotice,
          viewHeight);
    }
    // Example: if tvNoPhone is the first absent id, the ten lookups before it succeed, and the
    // message ends with a name of the form package:id/tvNoPhone. A later missing viewHeight is not
    // reported until tvNoPhone exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
