/*
 * Binds item_home_menu, a LinearLayoutCompat root holding a menu image and a menu name text view.
 * inflate creates the tree and passes it to bind. bind finds ivMenuCover, casts the root and then
 * finds tvMenuName, stopping at the first absent child. The root is available through getRoot and
 * through the parent field.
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

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMenuCover;

  /**
   * This is the same object as rootView; both are set from the single cast root in bind.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView tvMenuName;

  private ItemHomeMenuBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters. The addView call
    // below attaches the view only if asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivMenuCover;
      AppCompatImageView ivMenuCover = rootView.findViewById(id);
      if (ivMenuCover == null) {
        break missingId;
      }

      // This cast runs only after ivMenuCover is found, so a missing ivMenuCover is reported ahead
      // of a root-type mismatch.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.tvMenuName;
      AppCompatTextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((LinearLayoutCompat) rootView, ivMenuCover, parent, tvMenuName);
    }
    // For example, if ivMenuCover is found but tvMenuName is not, id was last set to
    // R.id.tvMenuName and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
