/*
 * Inflates or binds the fragment_native_express layout, whose LinearLayoutCompat root must contain
 * a FrameLayout with the id frameLayoutAdvertising. bind looks up that single id and throws a
 * NullPointerException naming it if it is absent, so a returned instance always has both
 * references set.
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

import com.yang.ulife.R;

public final class FragmentNativeExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameLayoutAdvertising;

  private FragmentNativeExpressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameLayoutAdvertising) {
    this.rootView = rootView;
    this.frameLayoutAdvertising = frameLayoutAdvertising;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned View is the layout root, and the parent only
    // informs its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_native_express, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayoutAdvertising;
      FrameLayout frameLayoutAdvertising = rootView.findViewById(id);
      if (frameLayoutAdvertising == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new FragmentNativeExpressBinding((LinearLayoutCompat) rootView,
          frameLayoutAdvertising);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
