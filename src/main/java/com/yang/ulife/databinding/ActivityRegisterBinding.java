/*
 * Binds the activity_register layout to typed references for thirteen child views: two buttons, a
 * checkbox, four edit texts, five ElementView instances and a text view. inflate creates the tree
 * and passes it to bind, which finds each child by ID in declaration order and throws an exception
 * naming the first absent one. A returned binding therefore holds a non-null reference in every
 * field, fixed for its lifetime.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * layReturn is an ElementView like the clear fields, so bind casts it to that type. Changing its
   * class in the layout requires changing this field as well.
   */
  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvBottomTip;

  /**
   * The parameters take the views in the order bind finds them. Keeping them aligned matters
   * because several share a type, so a swapped argument would still compile.
   */
  private ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets it generate layout parameters for the root, while false keeps the
   * inflater from attaching it. addView then attaches the root only on request and needs parent to
   * be non-null.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The reported view is the first missing one in this order. If etPwd and tvBottomTip are both
    // absent, only etPwd is named and the remaining views are not searched.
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

      // Lookups follow the alphabetical order of the field names, which is why etTel comes after
      // etSupTel. This order only decides which missing ID gets reported.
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
      // findViewById returns a generic type inferred from the variable. A view of another class
      // under this ID therefore fails with ClassCastException rather than the missing-view
      // exception.
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      AppCompatTextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, btnSendCode, btnSubmit,
          checkbox, etCode, etPwd, etSupTel, etTel, evCodeClear, evPwdClear, evSupClear, evTelClear,
          layReturn, tvBottomTip);
    }
    // Only a break reaches this line. The message carries the resource name, so a missing
    // tvBottomTip produces a name ending in id/tvBottomTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
