/*
 * Gives typed access to the views of the activity_order_details_wm layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks nineteen required ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the first missing id's resource name. The resulting object only stores
 * view references and does no work of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class ActivityOrderDetailsWmBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnConfirm;

  @NonNull
  public final StateButton btnGoPay;

  @NonNull
  public final StateButton btnRefund;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat layAction;

  @NonNull
  public final ConstraintLayout layAddress;

  @NonNull
  public final LinearLayoutCompat layCard;

  @NonNull
  public final LinearLayoutCompat layRemark;

  /**
   * bind only finds this view; any adapter or layout manager has to be set by whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvPayTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * A separate id from tvTotalMoney, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTotalMoney2;

  @NonNull
  public final AppCompatTextView tvTransactionCode;

  /**
   * Only bind calls this, and only once every view was found. The argument order must match the
   * return in bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityOrderDetailsWmBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnConfirm, @NonNull StateButton btnGoPay,
      @NonNull StateButton btnRefund, @NonNull AppCompatImageView ivLocation,
      @NonNull LinearLayoutCompat layAction, @NonNull ConstraintLayout layAddress,
      @NonNull LinearLayoutCompat layCard, @NonNull LinearLayoutCompat layRemark,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvPayTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTotalCount,
      @NonNull AppCompatTextView tvTotalMoney, @NonNull AppCompatTextView tvTotalMoney2,
      @NonNull AppCompatTextView tvTransactionCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGoPay = btnGoPay;
    this.btnRefund = btnRefund;
    this.ivLocation = ivLocation;
    this.layAction = layAction;
    this.layAddress = layAddress;
    this.layCard = layCard;
    this.layRemark = layRemark;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvAddressName = tvAddressName;
    this.tvDescribe = tvDescribe;
    this.tvPayTime = tvPayTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoney2 = tvTotalMoney2;
    this.tvTransactionCode = tvTransactionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root element's layout_ attributes are not applied until some
   * container receives the root.
   */
  @NonNull
  public static ActivityOrderDetailsWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it unchecked.
   * Inflating with attach false and then calling addView keeps the layout's root as the returned
   * view.
   */
  @NonNull
  public static ActivityOrderDetailsWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * The label block lets each failed lookup jump straight to the error path, with id left at the
   * value that failed. For example, if tvPayTime were absent, the twelve lookups before it succeed
   * and the exception names tvPayTime.
   */
  @NonNull
  public static ActivityOrderDetailsWmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.layRemark;
      LinearLayoutCompat layRemark = rootView.findViewById(id);
      if (layRemark == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tvPayTime;
      AppCompatTextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      AppCompatTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney2;
      AppCompatTextView tvTotalMoney2 = rootView.findViewById(id);
      if (tvTotalMoney2 == null) {
        break missingId;
      }

      id = R.id.tvTransactionCode;
      AppCompatTextView tvTransactionCode = rootView.findViewById(id);
      if (tvTransactionCode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityOrderDetailsWmBinding((ConstraintLayout) rootView, btnConfirm, btnGoPay,
          btnRefund, ivLocation, layAction, layAddress, layCard, layRemark, recyclerView, tv,
          tvAddressName, tvDescribe, tvPayTime, tvStatus, tvTime, tvTotalCount, tvTotalMoney,
          tvTotalMoney2, tvTransactionCode);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
