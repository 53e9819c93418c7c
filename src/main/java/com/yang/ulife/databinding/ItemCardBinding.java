/*
 * Binds item_card, whose ConstraintLayout root holds a StateButton and two text views for the card
 * name and number. inflate creates the tree and calls bind. bind checks btnUnbind, tvCardName and
 * tvCardNum in that order and stops at the first one that is absent. The root is reachable both
 * through getRoot and through the public parent field.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnUnbind;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNum;

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton btnUnbind,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvCardName,
      @NonNull AppCompatTextView tvCardNum) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.parent = parent;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the parent only shapes the layout parameters.
    // Attaching happens below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnUnbind;
      StateButton btnUnbind = rootView.findViewById(id);
      if (btnUnbind == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing btnUnbind is reported before a root-type
      // mismatch, but tvCardName and tvCardNum are checked only after the cast succeeds.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvCardName;
      AppCompatTextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      AppCompatTextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      return new ItemCardBinding((ConstraintLayout) rootView, btnUnbind, parent, tvCardName,
          tvCardNum);
    }
    // For example, if btnUnbind and tvCardName are found but tvCardNum is not, id equals
    // R.id.tvCardNum here and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
