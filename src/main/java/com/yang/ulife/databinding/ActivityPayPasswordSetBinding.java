/*
 * Binds the activity_pay_password_set layout, whose root is a LinearLayoutCompat, to typed fields.
 * inflate creates the layout and passes the root to bind. bind looks up seven ids in order and
 * either returns a binding with all of them set or throws naming the first one missing.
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

public final class ActivityPayPasswordSetBinding implements ViewBinding {
  /**
   * Root view given to bind, typed as LinearLayoutCompat and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSendCode;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final ElementView evCodeClear;

  @NonNull
  public final ElementView evPasswordClear;

  @NonNull
  public final AppCompatTextView tvTel;

  /**
   * Private so instances come only from bind; parameter order must match the argument list there,
   * which matters because pairs such as etCode and etPwd share a type.
   */
  private ActivityPayPasswordSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSendCode, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPwd,
      @NonNull ElementView evCodeClear, @NonNull ElementView evPasswordClear,
      @NonNull AppCompatTextView tvTel) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.evCodeClear = evCodeClear;
    this.evPasswordClear = evPasswordClear;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but attaches only through addView, and only when
   * asked; in that case parent must be non-null.
   */
  @NonNull
  public static ActivityPayPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order, from btnSendCode to tvTel, and stops at the first null
   * result.
   */
  @NonNull
  public static ActivityPayPasswordSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.evCodeClear;
      ElementView evCodeClear = rootView.findViewById(id);
      if (evCodeClear == null) {
        break missingId;
      }

      id = R.id.evPasswordClear;
      ElementView evPasswordClear = rootView.findViewById(id);
      if (evPasswordClear == null) {
        break missingId;
      }

      id = R.id.tvTel;
      AppCompatTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ActivityPayPasswordSetBinding((LinearLayoutCompat) rootView, btnSendCode,
          btnSubmit, etCode, etPwd, evCodeClear, evPasswordClear, tvTel);
    }
    // id holds the id that failed, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
