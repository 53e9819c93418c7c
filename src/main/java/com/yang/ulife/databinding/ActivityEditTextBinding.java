/*
 * Binds R.layout.activity_edit_text to typed references for a save button, a text field, a return
 * element and two text views. Both inflate overloads build the tree and always finish through
 * bind. bind checks the five IDs in field order, then either hands the views with the root to the
 * private constructor or throws on the first ID that is absent.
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

public final class ActivityEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSave;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so each instance comes from bind, and every argument is a view already found under
   * rootView.
   */
  private ActivityEditTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSave, @NonNull AppCompatEditText etText,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etText = etText;
    this.layReturn = layReturn;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent while still returning the root, which bind needs. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // findViewById searches all descendants, so a view counts as present at any depth. A view with
    // the right ID but another class fails with ClassCastException at its assignment instead.
    missingId: {
      id = R.id.btnSave;
      StateButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etText;
      AppCompatEditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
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

      // The cast requires the root to be a LinearLayoutCompat, even after all five lookups have
      // passed.
      return new ActivityEditTextBinding((LinearLayoutCompat) rootView, btnSave, etText, layReturn,
          tvTip, tvTitle);
    }
    // For example, a layout lacking only tvTip gives a message ending in ":id/tvTip", and tvTitle
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
