/*
 * Binds the activity_splash layout, whose LinearLayoutCompat root must contain one FrameLayout
 * with ID splash_container, exposed as splashContainer. Both inflate overloads end in bind, which
 * looks up that single ID and throws a NullPointerException carrying its resource name if it is
 * absent.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID splash_container maps to the camel-case field splashContainer. This is the
      // only child checked, so a root of the right type that lacks this child still fails.
      id = R.id.splash_container;
      FrameLayout splashContainer = (FrameLayout) rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayoutCompat) rootView, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
