/*
 * Inflates the adapter_currency_shop_search layout, or wraps a root that is already inflated, and
 * exposes the root LinearLayout plus eight child views as typed final fields. Both inflate
 * overloads end in bind. bind looks up every child by ID in a fixed order and calls the private
 * constructor only when all eight are found, so a returned instance never holds a null view. Any
 * failed lookup ends in an exception instead of a partly filled binding.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.interest.android.R;
import com.control.interest.android.views.RoundImageView;

public final class AdapterCurrencyShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked against null.
   */
  private AdapterCurrencyShopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iv, @NonNull ImageView ivHead,
      @NonNull RelativeLayout reParent, @NonNull TextView tvCoupon, @NonNull TextView tvPrice,
      @NonNull TextView tvSaleNum, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHead = ivHead;
    this.reParent = reParent;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares to LinearLayout, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout params from, so the
   * root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static AdapterCurrencyShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so layout params are built for that parent
   * but the view stays detached. The addView below then attaches it when asked. If attachToParent
   * is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterCurrencyShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_currency_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurrencyShopSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures one exit. Each lookup stores its ID in id first, so a
    // break leaves id naming the first missing view in check order. For example, if iv and ivHead
    // exist but reParent does not, id is R.id.reParent and the five later views are never looked
    // up.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.reParent;
      RelativeLayout reParent = ViewBindings.findChildViewById(rootView, id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only after all eight checks pass. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException if it is not.
      return new AdapterCurrencyShopSearchBinding((LinearLayout) rootView, iv, ivHead, reParent,
          tvCoupon, tvPrice, tvSaleNum, tvShopName, tvTitle);
    }
    // getResourceName turns the int ID back into its full resource name, so the message says which
    // view is missing. It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
