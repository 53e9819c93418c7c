/*
 * Binds the views of the activity_gq layout, whose root is a LinearLayoutCompat, to seven typed
 * public fields. Both inflate methods inflate the layout and finish in bind. bind looks up the IDs
 * in field order and builds the object only if all seven are present; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityGqBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayoutCompat; it is the exact view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final ElementView evClear;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * Only bind calls this. The three AppCompatTextView arguments are told apart only by position,
   * so their order must match the field assignments below.
   */
  private ActivityGqBinding(@NonNull LinearLayoutCompat rootView, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etAmount, @NonNull ElementView evClear, @NonNull View line,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.evClear = evClear;
    this.line = line;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The layout is always inflated detached and then
   * added with addView, so the result binds the new root, not parent.
   */
  @NonNull
  public static ActivityGqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The checking order fixes which ID is reported. With etAmount and tvTotal both missing,
      // btnSubmit is found, id becomes R.id.etAmount, the break fires, and the message ends with
      // the etAmount resource name.
      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.evClear;
      ElementView evClear = rootView.findViewById(id);
      if (evClear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The cast needs a LinearLayoutCompat root; any other root type passes the lookups and fails
      // here with ClassCastException.
      return new ActivityGqBinding((LinearLayoutCompat) rootView, btnSubmit, etAmount, evClear,
          line, tvName, tvTotal, tvTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
