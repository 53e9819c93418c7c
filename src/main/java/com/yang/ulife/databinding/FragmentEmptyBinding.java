/*
 * Wraps the fragment_empty layout, whose only bound view is its LinearLayoutCompat root, so bind
 * has no child lookups and just checks for null and casts.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout parameters and is not
    // attached.
    return FragmentEmptyBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentEmptyBinding.bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // The only check, since there are no children to find; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a different type fails here with ClassCastException.
    return new FragmentEmptyBinding((LinearLayoutCompat) rootView);
  }
}
