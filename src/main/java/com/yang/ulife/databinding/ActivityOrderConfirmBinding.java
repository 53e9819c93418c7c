/*
 * Gives code that shows the activity_order_confirm layout typed references to its ConstraintLayout
 * root and nineteen required children, among them a StateButton, a checkbox, an edit field, a
 * RecyclerView and an ElementView. The one-argument inflate delegates to the three-argument one,
 * which inflates the tree and hands its root to bind. bind checks the children one by one in a
 * fixed order and either returns a fully filled binding or throws, so a caller never sees a
 * binding with an absent view.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkboxConsume;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * Same class as the root, but a separate field filled by its own ID lookup in bind.
   */
  @NonNull
  public final ConstraintLayout layAddress;

  @NonNull
  public final LinearLayoutCompat layConsume;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final LinearLayoutCompat layTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPostage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTotalNum2;

  @NonNull
  public final AppCompatTextView tvXBlance;

  /**
   * Ten AppCompatTextView parameters run in a row from tvAddress to tvXBlance; their order must
   * match the call in bind, as the compiler cannot catch a swap among them.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatCheckBox checkboxConsume,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatImageView ivLocation,
      @NonNull ConstraintLayout layAddress, @NonNull LinearLayoutCompat layConsume,
      @NonNull ElementView layReturn, @NonNull LinearLayoutCompat layTop,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvMail,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPostage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalMoney, @NonNull AppCompatTextView tvTotalNum2,
      @NonNull AppCompatTextView tvXBlance) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkboxConsume = checkboxConsume;
    this.etRemark = etRemark;
    this.ivLocation = ivLocation;
    this.layAddress = layAddress;
    this.layConsume = layConsume;
    this.layReturn = layReturn;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvMail = tvMail;
    this.tvNumber = tvNumber;
    this.tvPostage = tvPostage;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum2 = tvTotalNum2;
    this.tvXBlance = tvXBlance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case so that the returned view is the layout root bind
    // expects; passing parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // parent.addView runs only on request and throws if parent is null, so callers that pass true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With nineteen checks, a layout lacking both etRemark and tvTitle fails at the third check,
    // so only etRemark is reported and tvTitle stays unchecked until the first is restored.
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkboxConsume;
      // The checkbox type comes from the local variable; a view with this ID of an unrelated class
      // fails with ClassCastException rather than being treated as missing.
      AppCompatCheckBox checkboxConsume = rootView.findViewById(id);
      if (checkboxConsume == null) {
        break missingId;
      }

      id = R.id.etRemark;
      AppCompatEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layAddress;
      ConstraintLayout layAddress = rootView.findViewById(id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layConsume;
      LinearLayoutCompat layConsume = rootView.findViewById(id);
      if (layConsume == null) {
        break missingId;
      }

      id = R.id.layReturn;
      // ElementView comes from com.yang.ui.element; bind requires only that the view found under
      // this ID be assignable to it.
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayoutCompat layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPostage;
      AppCompatTextView tvPostage = rootView.findViewById(id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalNum2;
      AppCompatTextView tvTotalNum2 = rootView.findViewById(id);
      if (tvTotalNum2 == null) {
        break missingId;
      }

      id = R.id.tvXBlance;
      AppCompatTextView tvXBlance = rootView.findViewById(id);
      if (tvXBlance == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the ConstraintLayout cast means the view
      // given to bind must be a ConstraintLayout.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, btnSubmit,
          checkboxConsume, etRemark, ivLocation, layAddress, layConsume, layReturn, layTop,
          recyclerView, tvAddress, tvInfo, tvMail, tvNumber, tvPostage, tvTitle, tvTotal,
          tvTotalMoney, tvTotalNum2, tvXBlance);
    }
    // id still holds the last ID tried, which is the absent one, and getResourceName turns it into
    // a readable name such as com.yang.ulife:id/tvXBlance.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the failure unchecked, so inflate passes it on to its
    // caller without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
