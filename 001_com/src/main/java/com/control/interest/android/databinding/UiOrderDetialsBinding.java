/*
 * Holds typed references to the views of the ui_order_detials layout, so callers can reach them
 * without repeated lookups. An instance comes from one of the two inflate methods, which inflate
 * the layout and hand its root to bind, or from calling bind directly on a view that already holds
 * this layout. bind looks up thirty-two required children by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws, naming the first missing id. Every
 * reference is final and set once, so an instance always reflects the view tree that was passed to
 * bind.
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

/**
 * Instances are built only by bind, through the private constructor, after every lookup has
 * returned non-null, so each public field is non-null for the life of the binding.
 */
public final class UiOrderDetialsBinding implements ViewBinding {
  /**
   * Root of the layout exactly as passed to bind, exposed through getRoot; bind casts it to
   * LinearLayout, which is why it has this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final references fetched once in bind, so reading them does no further view
   * lookup; to reach views of a different inflated tree, a new binding must be made with bind.
   */
  @NonNull
  public final ImageView address;

  /**
   * iv has the project's RoundImageView type, so if the layout puts a view of another class under
   * R.id.iv, the assignment in bind fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout llWuliu;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyNumAgain;

  @NonNull
  public final TextView tvCentryTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyWuliu;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceTotal;

  @NonNull
  public final TextView tvCouponPriceTotalAgain;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFruitPrice;

  @NonNull
  public final TextView tvFruitPriceTotal;

  @NonNull
  public final TextView tvFruitPriceTotalAgain;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderDetialsGoodsTitle;

  @NonNull
  public final TextView tvOrderDetialsGoodsType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceAgain;

  @NonNull
  public final TextView tvWuliuNo;

  /**
   * viewHeight is held as a plain View, so a view of any class under R.id.viewHeight is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Private, so bind is the only way to get an instance; it takes the already-checked views in
   * field declaration order and only stores them.
   */
  private UiOrderDetialsBinding(@NonNull LinearLayout rootView, @NonNull ImageView address,
      @NonNull RoundImageView iv, @NonNull ImageView ivLeftBack, @NonNull RelativeLayout llWuliu,
      @NonNull RelativeLayout reBottom, @NonNull TextView tvBuyNum,
      @NonNull TextView tvBuyNumAgain, @NonNull TextView tvCentryTitle,
      @NonNull TextView tvCompany, @NonNull TextView tvCopy, @NonNull TextView tvCopyWuliu,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceTotal,
      @NonNull TextView tvCouponPriceTotalAgain, @NonNull TextView tvDetail,
      @NonNull TextView tvFruitPrice, @NonNull TextView tvFruitPriceTotal,
      @NonNull TextView tvFruitPriceTotalAgain, @NonNull TextView tvLabel,
      @NonNull TextView tvMiddleTitle, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOrderDetialsGoodsTitle, @NonNull TextView tvOrderDetialsGoodsType,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvRightButton, @NonNull TextView tvTime, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceAgain, @NonNull TextView tvWuliuNo, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.address = address;
    this.iv = iv;
    this.ivLeftBack = ivLeftBack;
    this.llWuliu = llWuliu;
    this.reBottom = reBottom;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyNumAgain = tvBuyNumAgain;
    this.tvCentryTitle = tvCentryTitle;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvCopyWuliu = tvCopyWuliu;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceTotal = tvCouponPriceTotal;
    this.tvCouponPriceTotalAgain = tvCouponPriceTotalAgain;
    this.tvDetail = tvDetail;
    this.tvFruitPrice = tvFruitPrice;
    this.tvFruitPriceTotal = tvFruitPriceTotal;
    this.tvFruitPriceTotalAgain = tvFruitPriceTotalAgain;
    this.tvLabel = tvLabel;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderDetialsGoodsTitle = tvOrderDetialsGoodsTitle;
    this.tvOrderDetialsGoodsType = tvOrderDetialsGoodsType;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvRightButton = tvRightButton;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceAgain = tvTotalPriceAgain;
    this.tvWuliuNo = tvWuliuNo;
    this.viewHeight = viewHeight;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers that inflated without attaching
   * can place it in a parent themselves.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static UiOrderDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static UiOrderDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the inflated root, and bind would then search
    // the wrong tree; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.ui_order_detials, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout; addView appends it after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks one id at a time. The first null result leaves the labelled block with id still holding
   * that id and skips the construction, so the method either returns a full binding or throws.
   */
  @NonNull
  public static UiOrderDetialsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null on no match; if two children share an id, the match in
      // the earliest child subtree wins.
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Example: if address is found but iv is not, the break leaves id equal to R.id.iv, so the
      // exception names iv even when later ids are also missing.
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.llWuliu;
      RelativeLayout llWuliu = ViewBindings.findChildViewById(rootView, id);
      if (llWuliu == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvBuyNumAgain;
      TextView tvBuyNumAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumAgain == null) {
        break missingId;
      }

      id = R.id.tvCentryTitle;
      TextView tvCentryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCentryTitle == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyWuliu;
      TextView tvCopyWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWuliu == null) {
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

      id = R.id.tvCouponPriceTotalAgain;
      TextView tvCouponPriceTotalAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTotalAgain == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvFruitPrice;
      TextView tvFruitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitPrice == null) {
        break missingId;
      }

      id = R.id.tvFruitPriceTotal;
      TextView tvFruitPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvFruitPriceTotalAgain;
      TextView tvFruitPriceTotalAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitPriceTotalAgain == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvOrderDetialsGoodsTitle;
      TextView tvOrderDetialsGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetialsGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDetialsGoodsType;
      TextView tvOrderDetialsGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetialsGoodsType == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRightButton;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceAgain;
      TextView tvTotalPriceAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceAgain == null) {
        break missingId;
      }

      id = R.id.tvWuliuNo;
      TextView tvWuliuNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuNo == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all thirty-two lookups returned non-null.
      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when every
      // child id matched.
      return new UiOrderDetialsBinding((LinearLayout) rootView, address, iv, ivLeftBack, llWuliu,
          reBottom, tvBuyNum, tvBuyNumAgain, tvCentryTitle, tvCompany, tvCopy, tvCopyWuliu,
          tvCouponPrice, tvCouponPriceTotal, tvCouponPriceTotalAgain, tvDetail, tvFruitPrice,
          tvFruitPriceTotal, tvFruitPriceTotalAgain, tvLabel, tvMiddleTitle, tvNamePhone,
          tvOrderDetialsGoodsTitle, tvOrderDetialsGoodsType, tvOrderNo, tvPayTime, tvPrice,
          tvRightButton, tvTime, tvTotalPrice, tvTotalPriceAgain, tvWuliuNo, viewHeight);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, ending in id/tvOrderNo when that lookup failed, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view here must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
