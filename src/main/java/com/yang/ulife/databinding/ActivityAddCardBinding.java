/*
 * Binds the add-card form layout to typed fields: three edit texts and a submit button under a
 * linear root. An inflate overload inflates the layout and passes it to bind. bind finds the four
 * views in order and builds the instance only when every one of them is present. Any absent view
 * aborts binding with an exception naming its id.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor for the top-level view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etCardNum;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etSubBankName;

  private ActivityAddCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etCardNum,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etSubBankName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.etSubBankName = etSubBankName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; a true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order btnSubmit, etCardNum, etName, etSubBankName; the first null result
      // stops the walk.
      id = R.id.btnSubmit;
      StateButton btnSubmit = (StateButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      AppCompatEditText etCardNum = (AppCompatEditText) rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = (AppCompatEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSubBankName;
      AppCompatEditText etSubBankName = (AppCompatEditText) rootView.findViewById(id);
      if (etSubBankName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the root must be a LinearLayoutCompat for
      // this cast to pass.
      return new ActivityAddCardBinding((LinearLayoutCompat) rootView, btnSubmit, etCardNum, etName,
          etSubBankName);
    }
    // For example, a layout lacking only etSubBankName yields a message ending in
    // com.yang.ulife:id/etSubBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
