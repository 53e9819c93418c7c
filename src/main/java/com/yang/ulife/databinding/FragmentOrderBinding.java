/*
 * Wraps the fragment_order layout: a LinearLayoutCompat root with two required children, a
 * CommonTabLayout and a FrameLayout named frameLayout1. Both inflate paths end in bind. bind
 * checks commonTabLayout first and frameLayout1 second, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.yang.ulife.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  private FragmentOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout frameLayout1) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout1 = frameLayout1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout root. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before frameLayout1, so when both are absent the error names commonTabLayout.
      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new FragmentOrderBinding((LinearLayoutCompat) rootView, commonTabLayout, frameLayout1);
    }
    // Builds the message from the resource name of the failed id, for example one ending in
    // "id/frameLayout1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
