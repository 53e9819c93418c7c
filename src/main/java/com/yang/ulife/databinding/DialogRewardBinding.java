/*
 * Gives typed access to the button and two text views of the dialog_reward layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and pass it to bind. bind looks up the three
 * children and throws a NullPointerException naming the first missing ID.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  private DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root is returned and the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // The view under this ID must be an AppCompatButton, or the cast throws ClassCastException.
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // bind must be given the FrameLayout root of this layout. Any other root type throws
      // ClassCastException here.
      return new DialogRewardBinding((FrameLayout) rootView, btnSubmit, tvName, tvNumber);
    }
    // id holds whichever lookup failed. For example, a missing tvName stops the block before
    // tvNumber is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
