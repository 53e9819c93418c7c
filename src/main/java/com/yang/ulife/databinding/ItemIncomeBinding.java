/*
 * Binds item_income: a ConstraintLayout root with a divider view and four text views for income,
 * order number, phone and time. inflate builds the tree and calls bind. bind checks line,
 * tvIncome, tvOrderNumber, tvTel and tvTime in that order and abandons construction at the first
 * one missing. The root is exposed through getRoot and through parent.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * This is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvIncome,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvTel,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.parent = parent;
    this.tvIncome = tvIncome;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached while borrowing the parent's layout parameters. It is
    // attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root cast follows the line lookup, so a missing line is reported first, and the four
      // text lookups run only after the cast succeeds.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvIncome;
      AppCompatTextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      AppCompatTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTel;
      AppCompatTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIncomeBinding((ConstraintLayout) rootView, line, parent, tvIncome,
          tvOrderNumber, tvTel, tvTime);
    }
    // For example, if line, tvIncome and tvOrderNumber are found but tvTel is missing, id is
    // R.id.tvTel and tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
