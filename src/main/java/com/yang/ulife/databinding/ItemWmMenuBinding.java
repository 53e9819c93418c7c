/*
 * Binds the item_wm_menu layout: an image view and a text view under a LinearLayoutCompat root
 * that also fills the public parent field. Inflation goes through bind, which finds both children
 * by id and throws if either is absent. Callers can also pass an already inflated view straight to
 * bind.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class ItemWmMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMenuCover;

  /**
   * The root itself, the same object as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView tvMenuName;

  private ItemWmMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMenuCover, @NonNull LinearLayoutCompat parent,
      @NonNull AppCompatTextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuCover = ivMenuCover;
    this.parent = parent;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false for the inflater; with attachToParent true the root is added to parent
    // below, which then must be non-null.
    View root = inflater.inflate(R.layout.item_wm_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWmMenuBinding.bind(root);
  }

  @NonNull
  public static ItemWmMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMenuCover;
      // Checked before the root cast and before tvMenuName, so a missing ivMenuCover is reported
      // first.
      AppCompatImageView ivMenuCover = rootView.findViewById(id);
      if (ivMenuCover == null) {
        break missingId;
      }

      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.tvMenuName;
      AppCompatTextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; rootView and parent are passed the same object.
      return new ItemWmMenuBinding((LinearLayoutCompat) rootView, ivMenuCover, parent, tvMenuName);
    }
    // Example: if ivMenuCover is found but tvMenuName is not, id still holds R.id.tvMenuName here
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
