/*
 * Wraps the item_order_wm layout so callers reach its fifteen required views through typed fields.
 * Both inflate methods build the tree and pass its root to bind. bind looks up each child by id in
 * a fixed order and constructs the binding only after every lookup succeeds. The first missing id
 * ends the search and is reported through a NullPointerException carrying its resource name. The
 * root must be a ConstraintLayout, since bind casts it once the lookups are done.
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

public final class ItemOrderWmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; every public field below was found by searching from
   * this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once from bind's lookup of R.id.btnConfirm; every public field in this class is
   * non-null after construction, because bind throws before calling the constructor if any view is
   * absent.
   */
  @NonNull
  public final StateButton btnConfirm;

  @NonNull
  public final StateButton btnRefund;

  @NonNull
  public final StateButton btnToPay;

  /**
   * The three numbered avatar fields are separate required lookups, so a layout lacking any one of
   * them cannot be bound at all.
   */
  @NonNull
  public final RadiusImageView ivAvatar1;

  @NonNull
  public final RadiusImageView ivAvatar2;

  @NonNull
  public final RadiusImageView ivAvatar3;

  @NonNull
  public final RadiusImageView ivShopAvatar;

  @NonNull
  public final LinearLayoutCompat layAction;

  @NonNull
  public final LinearLayoutCompat layTop;

  @NonNull
  public final AppCompatTextView tvSendingTip;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final View viewSpacing;

  /**
   * Private, so every instance comes through bind and has passed all fifteen lookups; the
   * constructor only stores references.
   */
  private ItemOrderWmBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton btnConfirm,
      @NonNull StateButton btnRefund, @NonNull StateButton btnToPay,
      @NonNull RadiusImageView ivAvatar1, @NonNull RadiusImageView ivAvatar2,
      @NonNull RadiusImageView ivAvatar3, @NonNull RadiusImageView ivShopAvatar,
      @NonNull LinearLayoutCompat layAction, @NonNull LinearLayoutCompat layTop,
      @NonNull AppCompatTextView tvSendingTip, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTotalCount,
      @NonNull AppCompatTextView tvTotalMoney, @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRefund = btnRefund;
    this.btnToPay = btnToPay;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivShopAvatar = ivShopAvatar;
    this.layAction = layAction;
    this.layTop = layTop;
    this.tvSendingTip = tvSendingTip;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalMoney = tvTotalMoney;
    this.viewSpacing = viewSpacing;
  }

  /**
   * Returns the searched root typed as ConstraintLayout, so callers can attach or display it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes produce no LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static ItemOrderWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself; the parent only supplies
    // LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.item_order_wm, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the value left after a break is the first absent view. For
   * example, if ivAvatar1 is found but ivAvatar2 is not, id ends as R.id.ivAvatar2 and the
   * searches for ivAvatar3 through viewSpacing are skipped.
   */
  @NonNull
  public static ItemOrderWmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      StateButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      StateButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btnToPay;
      StateButton btnToPay = rootView.findViewById(id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      RadiusImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      RadiusImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      RadiusImageView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivShopAvatar;
      RadiusImageView ivShopAvatar = rootView.findViewById(id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.layAction;
      LinearLayoutCompat layAction = rootView.findViewById(id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayoutCompat layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tvSendingTip;
      AppCompatTextView tvSendingTip = rootView.findViewById(id);
      if (tvSendingTip == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      id = R.id.viewSpacing;
      View viewSpacing = rootView.findViewById(id);
      if (viewSpacing == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so an absent child is reported before a root
      // of the wrong type, which throws ClassCastException here.
      return new ItemOrderWmBinding((ConstraintLayout) rootView, btnConfirm, btnRefund, btnToPay,
          ivAvatar1, ivAvatar2, ivAvatar3, ivShopAvatar, layAction, layTop, tvSendingTip, tvShopName,
          tvStatus, tvTotalCount, tvTotalMoney, viewSpacing);
    }
    // getResourceName converts the id to its package:type/name form, so the exception message
    // names the absent view, for example the ivAvatar2 entry in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
