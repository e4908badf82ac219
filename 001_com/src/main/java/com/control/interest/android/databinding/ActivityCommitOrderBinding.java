/*
 * Inflates or takes an existing activity_commit_order root, looks up thirty-two child views by
 * resource ID and keeps each one in a public final field beside the root. Both inflate methods
 * lead into bind, and bind can also be called directly on a view hierarchy built elsewhere. bind
 * either finds every required view and returns a filled instance, or throws on the first ID it
 * cannot find. No instance ever holds a null field, and the references are set once in the private
 * constructor and never change.
 */
package com.control.interest.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCommitOrderBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exactly as passed to bind. It is typed LinearLayout because bind
   * casts the root to that class, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText in this binding. Like every field here it is non-null once construction
   * succeeds, because bind checks each lookup before it calls the constructor.
   */
  @NonNull
  public final EditText etRemart;

  /**
   * Typed as the project's RoundImageView, so the layout element with this ID must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivFruitPay;

  @NonNull
  public final ImageView ivPebblePay;

  /**
   * The two LinearLayout fields and the two RelativeLayout fields below are containers. bind
   * checks only that they exist and have these classes.
   */
  @NonNull
  public final LinearLayout llAddressDesc;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout reCrystalPay;

  @NonNull
  public final RelativeLayout reFruitPay;

  /**
   * From here on every field is a TextView. Any subclass of TextView in the layout, a Button for
   * example, also passes the lookup, because only the cast to TextView is checked.
   */
  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCommitOrder;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceTotal;

  @NonNull
  public final TextView tvCouponPriceTotalBottom;

  @NonNull
  public final TextView tvCouponPriceTwo;

  @NonNull
  public final TextView tvFruitPriceTotal;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceTotalOne;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvfruitlabel;

  @NonNull
  public final TextView tvone;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null. The
   * argument order must match the call in bind exactly: most parameters share the TextView type,
   * so swapping two would still compile but bind the wrong views.
   */
  private ActivityCommitOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemart,
      @NonNull RoundImageView iv, @NonNull ImageView ivAdd, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivFruitPay, @NonNull ImageView ivPebblePay,
      @NonNull LinearLayout llAddressDesc, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout reCrystalPay, @NonNull RelativeLayout reFruitPay,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddressDesc, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCommitOrder, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceTotal, @NonNull TextView tvCouponPriceTotalBottom,
      @NonNull TextView tvCouponPriceTwo, @NonNull TextView tvFruitPriceTotal,
      @NonNull TextView tvMinus, @NonNull TextView tvNamePhone, @NonNull TextView tvPlus,
      @NonNull TextView tvPriceOne, @NonNull TextView tvPriceTotalOne, @NonNull TextView tvPriceTwo,
      @NonNull TextView tvProvince, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNum, @NonNull TextView tvfruitlabel,
      @NonNull TextView tvone) {
    this.rootView = rootView;
    this.etRemart = etRemart;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivAlipay = ivAlipay;
    this.ivFruitPay = ivFruitPay;
    this.ivPebblePay = ivPebblePay;
    this.llAddressDesc = llAddressDesc;
    this.llMoney = llMoney;
    this.reCrystalPay = reCrystalPay;
    this.reFruitPay = reFruitPay;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressDesc = tvAddressDesc;
    this.tvBuyNum = tvBuyNum;
    this.tvCommitOrder = tvCommitOrder;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceTotal = tvCouponPriceTotal;
    this.tvCouponPriceTotalBottom = tvCouponPriceTotalBottom;
    this.tvCouponPriceTwo = tvCouponPriceTwo;
    this.tvFruitPriceTotal = tvFruitPriceTotal;
    this.tvMinus = tvMinus;
    this.tvNamePhone = tvNamePhone;
    this.tvPlus = tvPlus;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceTotalOne = tvPriceTotalOne;
    this.tvPriceTwo = tvPriceTwo;
    this.tvProvince = tvProvince;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvfruitlabel = tvfruitlabel;
    this.tvone = tvone;
  }

  /**
   * Returns the covariant LinearLayout type required by ViewBinding, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is created detached and without parent-derived layout params. The
   * caller has to attach it, for example by handing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated root itself comes back rather than
    // parent. When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_commit_order, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned value pointing at the inflated
      // layout, not at parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs. rootView itself must be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static ActivityCommitOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, and control falls through to the throw below. Reaching the return means all
    // thirty-two lookups succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that first missing ID is
      // reported. If tvRule and tvTitle are both absent, for example, id is R.id.tvRule when the
      // block exits and tvTitle is never searched.
      id = R.id.etRemart;
      // The search covers the views below rootView. The result is cast to the local variable's
      // type, so an element with this ID but an unrelated class throws ClassCastException instead
      // of breaking out.
      EditText etRemart = ViewBindings.findChildViewById(rootView, id);
      if (etRemart == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivFruitPay;
      ImageView ivFruitPay = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitPay == null) {
        break missingId;
      }

      id = R.id.ivPebblePay;
      ImageView ivPebblePay = ViewBindings.findChildViewById(rootView, id);
      if (ivPebblePay == null) {
        break missingId;
      }

      id = R.id.llAddressDesc;
      LinearLayout llAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDesc == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.reCrystalPay;
      RelativeLayout reCrystalPay = ViewBindings.findChildViewById(rootView, id);
      if (reCrystalPay == null) {
        break missingId;
      }

      id = R.id.reFruitPay;
      RelativeLayout reFruitPay = ViewBindings.findChildViewById(rootView, id);
      if (reFruitPay == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvCommitOrder;
      TextView tvCommitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitOrder == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceTotal;
      TextView tvCouponPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceTotalBottom;
      TextView tvCouponPriceTotalBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTotalBottom == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceTwo;
      TextView tvCouponPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTwo == null) {
        break missingId;
      }

      id = R.id.tvFruitPriceTotal;
      TextView tvFruitPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPriceOne;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tvPriceTotalOne;
      TextView tvPriceTotalOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalOne == null) {
        break missingId;
      }

      id = R.id.tvPriceTwo;
      TextView tvPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvfruitlabel;
      TextView tvfruitlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvfruitlabel == null) {
        break missingId;
      }

      id = R.id.tvone;
      TextView tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all child lookups have passed. A root of any
      // other class throws ClassCastException here.
      return new ActivityCommitOrderBinding((LinearLayout) rootView, etRemart, iv, ivAdd, ivAlipay,
          ivFruitPay, ivPebblePay, llAddressDesc, llMoney, reCrystalPay, reFruitPay, tvAddAddress,
          tvAddressDesc, tvBuyNum, tvCommitOrder, tvCouponPrice, tvCouponPriceTotal,
          tvCouponPriceTotalBottom, tvCouponPriceTwo, tvFruitPriceTotal, tvMinus, tvNamePhone,
          tvPlus, tvPriceOne, tvPriceTotalOne, tvPriceTwo, tvProvince, tvRule, tvTitle, tvTotalMoney,
          tvTotalNum, tvfruitlabel, tvone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name; in the example above it ends in id/tvRule.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException from bind, or from inflate through bind.
    // Callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
