/*
 * Binds R.layout.activity_forget_pwd to typed references for its thirteen child views: two
 * StateButtons, a check box, four edit texts, five ElementViews and a text view. Creation always
 * passes through bind: the inflate overloads inflate the layout and forward its root, and bind
 * looks up each view by ID in field order. When all thirteen exist, the private constructor stores
 * them with the root; otherwise a NullPointerException names the first one absent. The object
 * holds only final references and does no further lookups, so views swapped into the tree later
 * are not reflected.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat to match the cast in bind; getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is non-null after construction, because bind builds the object only after
   * every lookup has succeeded.
   */
  @NonNull
  public final StateButton btnSendCode;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etSupTel;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final ElementView evCodeClear;

  @NonNull
  public final ElementView evPwdClear;

  @NonNull
  public final ElementView evSupClear;

  @NonNull
  public final ElementView evTelClear;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvBottomTip;

  /**
   * Private, so instances come only from bind, and every argument is a view found under the same
   * root.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSendCode, @NonNull StateButton btnSubmit,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPwd, @NonNull AppCompatEditText etSupTel,
      @NonNull AppCompatEditText etTel, @NonNull ElementView evCodeClear,
      @NonNull ElementView evPwdClear, @NonNull ElementView evSupClear,
      @NonNull ElementView evTelClear, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvBottomTip) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etSupTel = etSupTel;
    this.etTel = etTel;
    this.evCodeClear = evCodeClear;
    this.evPwdClear = evPwdClear;
    this.evSupClear = evSupClear;
    this.evTelClear = evTelClear;
    this.layReturn = layReturn;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters taken from the
    // parent while the call still returns the root. With attachToRoot true, the inflater would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // parent must be non-null here, because addView is called on it. The root is attached before
    // bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so later IDs are never searched.
    // findViewById matches views nested at any depth under the root.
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

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      id = R.id.etSupTel;
      AppCompatEditText etSupTel = rootView.findViewById(id);
      if (etSupTel == null) {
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

      id = R.id.evSupClear;
      ElementView evSupClear = rootView.findViewById(id);
      if (evSupClear == null) {
        break missingId;
      }

      id = R.id.evTelClear;
      ElementView evTelClear = rootView.findViewById(id);
      if (evTelClear == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      AppCompatTextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a LinearLayoutCompat
      // still fails here with ClassCastException.
      return new ActivityForgetPwdBinding((LinearLayoutCompat) rootView, btnSendCode, btnSubmit,
          checkbox, etCode, etPwd, etSupTel, etTel, evCodeClear, evPwdClear, evSupClear, evTelClear,
          layReturn, tvBottomTip);
    }
    // For example, a layout lacking both checkbox and tvBottomTip leaves id at R.id.checkbox. The
    // message is then "Missing required view with ID: " plus a name ending in ":id/checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
