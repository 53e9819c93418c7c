/*
 * Gives typed access to the views of the item_store layout: a RadiusImageView cover, an image view
 * named ivLocationCoin and three text views under a ConstraintLayout root. Instances are built
 * only by bind, which both inflate methods call after inflating. bind checks every child id and
 * refuses to build a partial binding, so every public field of a returned instance is non-null.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ItemStoreBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLocationCoin;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemStoreBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivCover,
      @NonNull AppCompatImageView ivLocationCoin, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLocationCoin = ivLocationCoin;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated with no parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false lets the root take layout params from parent,
    // while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemStoreBinding.bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order ivCover, ivLocationCoin, tvAddress, tvDistance, tvName. A
    // null result jumps past the return with id still set to the view that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.ivCover;
      RadiusImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.ivLocationCoin;
      AppCompatImageView ivLocationCoin = rootView.findViewById(id);
      if (ivLocationCoin == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tvDistance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemStoreBinding((ConstraintLayout) rootView, ivCover, ivLocationCoin, tvAddress,
          tvDistance, tvName);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
