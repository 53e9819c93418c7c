/*
 * Holds typed references to the layReturn and status text views of the temp layout and to its
 * LinearLayout root. Inflation builds the tree, adds it to the parent only when asked, then calls
 * bind, which looks up both views by ID and builds the instance.
 */
package com.yang.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.yang.base.R;

public final class TempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView layReturn;

  @NonNull
  public final AppCompatTextView status;

  private TempBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView layReturn,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.layReturn = layReturn;
    this.status = status;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still set to the view being sought,
    // so the exception below names the first missing one. layReturn is checked before status.
    missingId: {
      id = R.id.layReturn;
      AppCompatTextView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because any other root type ends in a ClassCastException
      // here.
      return new TempBinding((LinearLayout) rootView, layReturn, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
