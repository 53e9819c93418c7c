/*
 * Wraps a layout whose root is a single AppCompatTextView, so binding looks up no children and
 * only checks and casts the root. Both inflate methods end in bind.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

import java.util.Objects;

public final class TextViewBinding implements ViewBinding {
  /**
   * The whole layout; there are no child view fields.
   */
  @NonNull
  private final AppCompatTextView rootView;

  private TextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the root is added to parent below only if attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TextViewBinding.bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the given view is not an AppCompatTextView.
    return new TextViewBinding((AppCompatTextView) rootView);
  }
}
