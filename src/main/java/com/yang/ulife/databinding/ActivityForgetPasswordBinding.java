/*
 * Binds R.layout.activity_forget_password to typed references for two StateButtons, three edit
 * texts and three ElementViews. Both inflate overloads end in bind, which looks the eight views up
 * by ID in field order. When all of them exist, bind passes them with the root to the private
 * constructor. The first absent view stops the search and is named in a NullPointerException. The
 * binding keeps only these final references, which callers read directly through its public
 * fields.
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
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayoutCompat because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is non-null after construction, since bind returns only when every lookup
   * has succeeded, and none is reassigned.
   */
  @NonNull
  public final StateButton btnSendCode;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final ElementView evCodeClear;

  @NonNull
  public final ElementView evPwdClear;

  @NonNull
  public final ElementView evTelClear;

  private ActivityForgetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSendCode, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPwd,
      @NonNull AppCompatEditText etTel, @NonNull ElementView evCodeClear,
      @NonNull ElementView evPwdClear, @NonNull ElementView evTelClear) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.evCodeClear = evCodeClear;
    this.evPwdClear = evPwdClear;
    this.evTelClear = evTelClear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching separately keeps the inflated view
    // the root rather than the parent, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups stop at the first miss, so later IDs are never searched. They match views nested at
    // any depth under the root.
    missingId: {
      id = R.id.btnSendCode;
      StateButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etTel;
      AppCompatEditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.evCodeClear;
      ElementView evCodeClear = rootView.findViewById(id);
      if (evCodeClear == null) {
        break missingId;
      }

      id = R.id.evPwdClear;
      ElementView evPwdClear = rootView.findViewById(id);
      if (evPwdClear == null) {
        break missingId;
      }

      id = R.id.evTelClear;
      ElementView evTelClear = rootView.findViewById(id);
      if (evTelClear == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other type throws ClassCastException
      // here after all eight lookups have passed.
      return new ActivityForgetPasswordBinding((LinearLayoutCompat) rootView, btnSendCode,
          btnSubmit, etCode, etPwd, etTel, evCodeClear, evPwdClear, evTelClear);
    }
    // For example, if both etPwd and etTel are missing, id stops at R.id.etPwd because it is
    // checked first, and the message ends with ":id/etPwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
