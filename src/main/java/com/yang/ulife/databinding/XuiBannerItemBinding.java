/*
 * Inflates the xui_banner_item layout and holds typed references to its root ConstraintLayout, the
 * avatar image and the rounded image. Both inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and then hand the root to bind. bind looks up each child by
 * ID and throws with the resource name of the first child it cannot find.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class XuiBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RadiusImageView riv;

  private XuiBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ConstraintLayout parent,
      @NonNull RadiusImageView riv) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.parent = parent;
    this.riv = riv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent;
    // when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.xui_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found, so the exception message below can name it.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root doubles as the parent field, so the layout's root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.riv;
      RadiusImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      return new XuiBannerItemBinding((ConstraintLayout) rootView, ivAvatar, parent, riv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
