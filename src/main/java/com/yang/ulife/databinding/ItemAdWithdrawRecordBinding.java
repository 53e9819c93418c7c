/*
 * Binds the item_ad_withdraw_record layout: a ConstraintLayout root holding a View and three
 * AppCompatTextViews, with the root exposed a second time as the field parent. bind resolves line,
 * tvAmount, tvTime and tvTitle by id in that order and throws naming the first one that is absent.
 * getRoot and parent therefore return the same ConstraintLayout.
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

public final class ItemAdWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Refers to the root itself, not to the container passed to inflate, even though both are named
   * parent.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAdWithdrawRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static ItemAdWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the optional container argument, unrelated to the parent field. It only lends
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ad_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdWithdrawRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // id records the failing step. For example, if line and tvAmount are found but tvTime is not,
    // the message names tvTime and tvTitle is never searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step sits between the line and tvAmount
      // checks and can never trigger the missing-id path. A root of another class throws
      // ClassCastException here.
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

      // The same root object is passed twice, once as rootView and once as parent.
      return new ItemAdWithdrawRecordBinding((ConstraintLayout) rootView, line, parent, tvAmount,
          tvTime, tvTitle);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
