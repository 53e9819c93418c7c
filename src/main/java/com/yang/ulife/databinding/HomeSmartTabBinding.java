/*
 * Binds the home_smart_tab layout, which is a single ChangeSelectedBoldTextView, so tvTab and the
 * root are the same view. With no child lookups, bind cannot fail on a missing id. It fails only
 * on a null argument or a root of another class.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;
import com.yang.ulife.widget.view.ChangeSelectedBoldTextView;

public final class HomeSmartTabBinding implements ViewBinding {
  @NonNull
  private final ChangeSelectedBoldTextView rootView;

  /**
   * Same object as the root; it exists so callers can reach the tab text view by name.
   */
  @NonNull
  public final ChangeSelectedBoldTextView tvTab;

  private HomeSmartTabBinding(@NonNull ChangeSelectedBoldTextView rootView,
      @NonNull ChangeSelectedBoldTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ChangeSelectedBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSmartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSmartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the text view itself, which bind casts
    // directly.
    View root = inflater.inflate(R.layout.home_smart_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSmartTabBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with a NullPointerException named rootView, because the
    // annotation alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ChangeSelectedBoldTextView.
    ChangeSelectedBoldTextView tvTab = (ChangeSelectedBoldTextView) rootView;

    return new HomeSmartTabBinding((ChangeSelectedBoldTextView) rootView, tvTab);
  }
}
