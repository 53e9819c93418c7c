/*
 * Binds the add-address form layout to typed fields: three edit texts, an address row with its
 * label, a default switch, a save button, a title and a return element. The flow is the usual one:
 * an inflate overload inflates the layout, then hands it to bind. bind checks nine ids in a fixed
 * order and builds the instance only when all of them resolve. Callers holding an inflated view
 * can call bind directly. A missing or wrongly typed view stops binding with an exception instead
 * of leaving a null field.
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
import com.suke.widget.SwitchButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The root is also the object getRoot returns, so no other top-level view exists for this form.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSave;

  @NonNull
  public final AppCompatEditText etAddressSub;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final LinearLayoutCompat layAddress;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSave, @NonNull AppCompatEditText etAddressSub,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etTel,
      @NonNull LinearLayoutCompat layAddress, @NonNull ElementView layReturn,
      @NonNull SwitchButton sbDefault, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvTitle) {
    // Every argument is a view that bind has already found and null-checked, which is why the
    // constructor is private and performs no checks of its own.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressSub = etAddressSub;
    this.etName = etName;
    this.etTel = etTel;
    this.layAddress = layAddress;
    this.layReturn = layReturn;
    this.sbDefault = sbDefault;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below; inflation itself never attaches. So
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Nine lookups run from btnSave to tvTitle. When, say, both etName and tvTitle are missing,
      // the error names etName because it is checked first.
      id = R.id.btnSave;
      StateButton btnSave = (StateButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddressSub;
      // The three text inputs are cast to AppCompatEditText, so a view of an unrelated class under
      // any of these ids makes the cast throw ClassCastException instead of reaching the null
      // check.
      AppCompatEditText etAddressSub = (AppCompatEditText) rootView.findViewById(id);
      if (etAddressSub == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = (AppCompatEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTel;
      AppCompatEditText etTel = (AppCompatEditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.layAddress;
      LinearLayoutCompat layAddress = (LinearLayoutCompat) rootView.findViewById(id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = (ElementView) rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.sbDefault;
      // sbDefault must be the third-party SwitchButton class imported above; the null check only
      // catches an absent id, not a mismatched type.
      SwitchButton sbDefault = (SwitchButton) rootView.findViewById(id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a LinearLayoutCompat or
      // this line throws.
      return new ActivityAddAddressBinding((LinearLayoutCompat) rootView, btnSave, etAddressSub,
          etName, etTel, layAddress, layReturn, sbDefault, tvAddress, tvTitle);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup came
    // back null, for example com.yang.ulife:id/sbDefault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
