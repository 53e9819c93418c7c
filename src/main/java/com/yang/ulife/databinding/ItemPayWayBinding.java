/*
 * Binds the item_pay_way layout, whose root is a LinearLayoutCompat, to typed fields. The inflate
 * methods build the tree and pass its root to bind. bind looks up three children, casts the root,
 * then looks up one more child before calling the private constructor. The parent field is never
 * looked up by id: it is the root itself, so parent and getRoot() return the same object.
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

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat laySelect;

  /**
   * Holds the same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemPayWayBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayoutCompat laySelect,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.laySelect = laySelect;
    this.parent = parent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; a true attachToParent with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order with id set first, so a break leaves the id of the first absent view, for
   * example R.id.laySelect when ivCover and ivSelect exist but laySelect does not.
   */
  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.laySelect;
      LinearLayoutCompat laySelect = rootView.findViewById(id);
      if (laySelect == null) {
        break missingId;
      }

      // This cast sits between lookups, so an absent ivCover, ivSelect or laySelect is reported
      // before the root type is checked, while a non-LinearLayoutCompat root throws
      // ClassCastException before tvName is searched.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPayWayBinding((LinearLayoutCompat) rootView, ivCover, ivSelect, laySelect,
          parent, tvName);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
