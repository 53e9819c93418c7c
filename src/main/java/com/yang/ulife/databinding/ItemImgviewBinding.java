/*
 * Wraps item_imgview, whose whole layout is a single AppCompatImageView. The binding exposes only
 * that root and does no child lookups.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class ItemImgviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemImgviewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imgview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgviewBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard. A non-null root
    // of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImgviewBinding((AppCompatImageView) rootView);
  }
}
