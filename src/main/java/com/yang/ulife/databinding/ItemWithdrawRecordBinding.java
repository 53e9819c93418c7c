/*
 * Binds the item_withdraw_record layout: a plain View named line, three text views and a
 * ConstraintLayout root that is stored both privately and in the public parent field. Both inflate
 * methods route through bind. bind requires every looked-up child to exist and otherwise throws
 * with the resource name of the first missing one, so a returned binding never holds a null view.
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

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any type with this id passes bind.
   */
  @NonNull
  public final View line;

  /**
   * Holds the root itself, not a child found by id; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.parent = parent;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but not attached by the inflater; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWithdrawRecordBinding.bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      // line is checked first. If it is missing, the root is never cast and no text view is
      // searched.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is cast between lookups, so a wrong root type shows up as ClassCastException only
      // after line has been found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWithdrawRecordBinding((ConstraintLayout) rootView, line, parent, tvAmount,
          tvTime, tvTitle);
    }
    // The failing id's resource name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
