/*
 * Gives typed access to the activity_withdraw_wx layout, whose LinearLayoutCompat root holds
 * buttons, an edit text, an image, an ElementView and text views. The path runs from inflate,
 * through LayoutInflater, into bind. bind finds each view by id in a fixed order and builds the
 * binding only if none is missing. Fields are final and set once, so a binding always reflects the
 * tree it was bound from.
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

/**
 * Has no public constructor; bind is the single way to obtain an instance.
 */
public final class ActivityWithdrawWxBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayoutCompat, the type that bind casts the given view to.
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
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityWithdrawWxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnRecord, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etBalance, @NonNull AppCompatImageView ivRmb,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.etBalance = etBalance;
    this.ivRmb = ivRmb;
    this.layReturn = layReturn;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container layout params and is left unattached.
   */
  @NonNull
  public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so it returns the layout
    // root; that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_withdraw_wx, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawWxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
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

      id = R.id.tvTip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException even after
      // all nine lookups succeed.
      return new ActivityWithdrawWxBinding((LinearLayoutCompat) rootView, btnRecord, btnSubmit,
          etBalance, ivRmb, layReturn, tvAll, tvName, tvTip, tvTitle);
    }
    // id holds the first id whose lookup returned null. For example, if ivRmb is absent, the
    // message ends with ivRmb's resource name, resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
