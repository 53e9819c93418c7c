/*
 * Binds the activity_recharge layout to typed references for its submit button, two checkboxes, an
 * edit text, an image and a text view. inflate builds the tree and hands it to bind, which finds
 * each view by ID in a fixed order and stops at the first one that is absent. Callers reach the
 * widgets only through the public final fields, and getRoot returns the same view that was passed
 * to bind.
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
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

/**
 * 充值
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  /**
   * The two checkbox fields are separate widgets, and nothing in this class links their checked
   * states.
   */
  @NonNull
  public final AppCompatCheckBox checkboxAli;

  @NonNull
  public final AppCompatCheckBox checkboxWx;

  @NonNull
  public final AppCompatEditText etBalance;

  @NonNull
  public final AppCompatImageView ivRmb;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatCheckBox checkboxAli,
      @NonNull AppCompatCheckBox checkboxWx, @NonNull AppCompatEditText etBalance,
      @NonNull AppCompatImageView ivRmb, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkboxAli = checkboxAli;
    this.checkboxWx = checkboxWx;
    this.etBalance = etBalance;
    this.ivRmb = ivRmb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it never attaches the root itself. A given parent still
   * supplies layout parameters, and addView attaches the root only when attachToParent asks for
   * it.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. If btnSubmit and both checkboxes are present but etBalance is
    // absent, id ends as R.id.etBalance and the later views are never searched.
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkboxAli;
      AppCompatCheckBox checkboxAli = rootView.findViewById(id);
      if (checkboxAli == null) {
        break missingId;
      }

      id = R.id.checkboxWx;
      AppCompatCheckBox checkboxWx = rootView.findViewById(id);
      if (checkboxWx == null) {
        break missingId;
      }

      id = R.id.etBalance;
      AppCompatEditText etBalance = rootView.findViewById(id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.ivRmb;
      AppCompatImageView ivRmb = rootView.findViewById(id);
      if (ivRmb == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityRechargeBinding((LinearLayoutCompat) rootView, btnSubmit, checkboxAli,
          checkboxWx, etBalance, ivRmb, tvName);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
