/*
 * Gives typed access to the activity_withdraw_success layout: a LinearLayoutCompat root with a
 * StateButton and a nested LinearLayoutCompat. inflate produces the root and bind resolves both
 * views by id, throwing if either is absent.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnOK;

  @NonNull
  public final LinearLayoutCompat laySuccess;

  private ActivityWithdrawSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnOK, @NonNull LinearLayoutCompat laySuccess) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.laySuccess = laySuccess;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens explicitly below, so bind always
    // sees the inflated root. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnOK;
      StateButton btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.laySuccess;
      LinearLayoutCompat laySuccess = rootView.findViewById(id);
      if (laySuccess == null) {
        break missingId;
      }

      // Succeeds only when the bound view is itself a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new ActivityWithdrawSuccessBinding((LinearLayoutCompat) rootView, btnOK, laySuccess);
    }
    // id is btnOK if that view is missing, and laySuccess only when btnOK was found but laySuccess
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
