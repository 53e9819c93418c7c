/*
 * Holds typed references to the views of the activity_order_details_shopping layout, so callers
 * reach them as fields instead of looking each one up. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each required id in a fixed order. It either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Once
 * an instance exists, every field is final and non-null, and getRoot returns the ConstraintLayout
 * root that bind was given.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ActivityOrderDetailsShoppingBinding implements ViewBinding {
  /**
   * Root view that bind received, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind already checked for
   * null, so holders of a binding can use them without null checks.
   */
  @NonNull
  public final StateButton btnConfirm;

  @NonNull
  public final StateButton btnGoPay;

  @NonNull
  public final StateButton btnRefund;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat layAction;

  @NonNull
  public final ConstraintLayout layAddress;

  @NonNull
  public final LinearLayoutCompat layCard;

  @NonNull
  public final LinearLayoutCompat layIntegral;

  @NonNull
  public final LinearLayoutCompat layRemark;

  @NonNull
  public final LinearLayoutCompat laySpec;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTransactionCode;

  /**
   * Private, so an instance can only come from bind after every lookup succeeded. The parameter
   * order must match the call at the end of bind: most arguments share the AppCompatTextView type,
   * so a swap would still compile and mix up the fields.
   */
  private ActivityOrderDetailsShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnConfirm, @NonNull StateButton btnGoPay,
      @NonNull StateButton btnRefund, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivLocation, @NonNull LinearLayoutCompat layAction,
      @NonNull ConstraintLayout layAddress, @NonNull LinearLayoutCompat layCard,
      @NonNull LinearLayoutCompat layIntegral, @NonNull LinearLayoutCompat layRemark,
      @NonNull LinearLayoutCompat laySpec, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvIntegral,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvTransactionCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGoPay = btnGoPay;
    this.btnRefund = btnRefund;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.layAction = layAction;
    this.layAddress = layAddress;
    this.layCard = layCard;
    this.layIntegral = layIntegral;
    this.layRemark = layRemark;
    this.laySpec = laySpec;
    this.tv = tv;
    this.tvAddressName = tvAddressName;
    this.tvDescribe = tvDescribe;
    this.tvGoodsName = tvGoodsName;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTransactionCode = tvTransactionCode;
  }

  /**
   * Returns the very object passed to bind, unchanged, so it is the view a caller displays or
   * attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * apply the root element's layout_ attributes, so whichever container later receives the root
   * decides its size.
   */
  @NonNull
  public static ActivityOrderDetailsShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params built for that parent, and
   * attach is always false. Attaching, when asked, is done by addView afterwards, so the returned
   * view is the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityOrderDetailsShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details_shopping, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one from inflate. findViewById
   * searches the view itself and its descendants.
   */
  @NonNull
  public static ActivityOrderDetailsShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first in this
    // order is reported. Adding a view takes a lookup here, a field, a constructor parameter and
    // an argument in the return below, all in matching order.
    missingId: {
      id = R.id.btnConfirm;
      StateButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGoPay;
      StateButton btnGoPay = rootView.findViewById(id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      StateButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layAction;
      LinearLayoutCompat layAction = rootView.findViewById(id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.layAddress;
      ConstraintLayout layAddress = rootView.findViewById(id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layCard;
      LinearLayoutCompat layCard = rootView.findViewById(id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.layIntegral;
      LinearLayoutCompat layIntegral = rootView.findViewById(id);
      if (layIntegral == null) {
        break missingId;
      }

      id = R.id.layRemark;
      LinearLayoutCompat layRemark = rootView.findViewById(id);
      if (layRemark == null) {
        break missingId;
      }

      id = R.id.laySpec;
      LinearLayoutCompat laySpec = rootView.findViewById(id);
      if (laySpec == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      AppCompatTextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTransactionCode;
      AppCompatTextView tvTransactionCode = rootView.findViewById(id);
      if (tvTransactionCode == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, since the lookups never check
      // the root's type.
      return new ActivityOrderDetailsShoppingBinding((ConstraintLayout) rootView, btnConfirm,
          btnGoPay, btnRefund, ivAvatar, ivLocation, layAction, layAddress, layCard, layIntegral,
          layRemark, laySpec, tv, tvAddressName, tvDescribe, tvGoodsName, tvIntegral, tvNum, tvPrice,
          tvStatus, tvSubTitle, tvTime, tvTotalMoney, tvTransactionCode);
    }
    // Reached only through a break, so id still holds the resource id whose lookup returned null.
    // getResourceName turns it into package:type/entry form; for example, a missing tvPrice gives
    // a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, with the view's name, rather than
    // at the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
