/*
 * Wraps the item_order_shopping layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds every required child by id in a fixed order and only then calls the private constructor,
 * so an instance exists only when all sixteen views were found. A missing view stops bind with a
 * NullPointerException naming that view's resource, and a root that is not a ConstraintLayout
 * fails on the cast. The fields are final and set once, so a binding stays tied to the one tree it
 * was built from.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ItemOrderShoppingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind searched, so each public field
   * below holds this root or one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from bind's lookup of R.id.btnConfirm; like every public field
   * here it is non-null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final StateButton btnConfirm;

  @NonNull
  public final StateButton btnDetails;

  @NonNull
  public final StateButton btnRefund;

  @NonNull
  public final StateButton btnRefundGoods;

  @NonNull
  public final StateButton btnToPay;

  @NonNull
  public final StateButton btnViewLogistics;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat layAction;

  @NonNull
  public final LinearLayoutCompat laySpec;

  @NonNull
  public final LinearLayoutCompat layTop;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpacing;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments without checking
   * them and relies on bind having already rejected any missing view.
   */
  private ItemOrderShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton btnConfirm,
      @NonNull StateButton btnDetails, @NonNull StateButton btnRefund,
      @NonNull StateButton btnRefundGoods, @NonNull StateButton btnToPay,
      @NonNull StateButton btnViewLogistics, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayoutCompat layAction, @NonNull LinearLayoutCompat laySpec,
      @NonNull LinearLayoutCompat layTop, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDetails = btnDetails;
    this.btnRefund = btnRefund;
    this.btnRefundGoods = btnRefundGoods;
    this.btnToPay = btnToPay;
    this.btnViewLogistics = btnViewLogistics;
    this.ivAvatar = ivAvatar;
    this.layAction = layAction;
    this.laySpec = laySpec;
    this.layTop = layTop;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSpacing = viewSpacing;
  }

  /**
   * Returns the view bind searched, typed as ConstraintLayout so callers need no cast; this is the
   * view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container turns the root's layout_ attributes into
   * LayoutParams, and the caller must attach the result itself.
   */
  @NonNull
  public static ItemOrderShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the item root rather than the parent, while
    // the parent still supplies LayoutParams; attaching happens separately so that bind receives
    // the root.
    View root = inflater.inflate(R.layout.item_order_shopping, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written into id just before its lookup, so a break leaves the failing id behind.
   * For example, if btnConfirm and btnDetails are found but btnRefund is not, the block exits with
   * id equal to R.id.btnRefund and the later thirteen lookups never run.
   */
  @NonNull
  public static ItemOrderShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      StateButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      StateButton btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      StateButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btnRefundGoods;
      StateButton btnRefundGoods = rootView.findViewById(id);
      if (btnRefundGoods == null) {
        break missingId;
      }

      id = R.id.btnToPay;
      StateButton btnToPay = rootView.findViewById(id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.btnViewLogistics;
      StateButton btnViewLogistics = rootView.findViewById(id);
      if (btnViewLogistics == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layAction;
      LinearLayoutCompat layAction = rootView.findViewById(id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.laySpec;
      LinearLayoutCompat laySpec = rootView.findViewById(id);
      if (laySpec == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayoutCompat layTop = rootView.findViewById(id);
      if (layTop == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpacing;
      View viewSpacing = rootView.findViewById(id);
      if (viewSpacing == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a missing view is reported before
      // a root of the wrong type, which would raise ClassCastException here.
      return new ItemOrderShoppingBinding((ConstraintLayout) rootView, btnConfirm, btnDetails,
          btnRefund, btnRefundGoods, btnToPay, btnViewLogistics, ivAvatar, layAction, laySpec,
          layTop, tvNum, tvPrice, tvStatus, tvSubTitle, tvTitle, viewSpacing);
    }
    // getResourceName turns the numeric id into its package:type/name form, so in the example
    // above the message names the btnRefund entry; the failure is thrown instead of returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
