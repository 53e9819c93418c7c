/*
 * Gives typed access to the views of the activity_withdraw_ad layout. The inflate overloads build
 * the tree and hand its root to bind. bind resolves eight views by id in a fixed order. It builds
 * the object only when all are present. The field set matches ActivityTransferLebiBinding except
 * that tvAll replaces tvFee, tvFen and tvRateLe. A missing view ends in a NullPointerException
 * naming the first absent id.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityWithdrawAdBinding implements ViewBinding {
  /**
   * Root of the tree; every public field was found beneath it by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etBalance;

  @NonNull
  public final AppCompatImageView ivRmb;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind calls this only after all eight views are found, so no field is null.
   */
  private ActivityWithdrawAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnRecord, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etBalance, @NonNull AppCompatImageView ivRmb,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.etBalance = etBalance;
    this.ivRmb = ivRmb;
    this.layReturn = layReturn;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root given to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment; the caller adds the returned root where it is needed.
   */
  @NonNull
  public static ActivityWithdrawAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, which bind
    // requires; any parent given only supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_ad, parent, false);
    // A true attachToParent needs a non-null parent, since addView runs on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all eight ids; a root that is not a LinearLayoutCompat fails at
   * the cast before construction.
   */
  @NonNull
  public static ActivityWithdrawAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // id always holds the lookup in progress: if tvAll is missing, the break leaves id at
    // R.id.tvAll, and tvName and tvTitle are not searched.
    missingId: {
      id = R.id.btnRecord;
      AppCompatButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityWithdrawAdBinding((LinearLayoutCompat) rootView, btnRecord, btnSubmit,
          etBalance, ivRmb, layReturn, tvAll, tvName, tvTitle);
    }
    // Turns the recorded id into its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
