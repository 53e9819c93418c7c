/*
 * Gives typed access to one item_menu row: a LinearLayoutCompat root holding an image view and a
 * name text view. Both inflate overloads build the row from the layout and pass it to bind, which
 * checks the two children and wraps them with the root. Any absent child stops construction with
 * an exception, so no field is ever null.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.parent = parent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. Passing
    // attachToParent as true then adds the root, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings here, the cast comes after the ivAvatar lookup, so a
      // missing ivAvatar is reported before a wrong root type is noticed.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMenuBinding((LinearLayoutCompat) rootView, ivAvatar, parent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
