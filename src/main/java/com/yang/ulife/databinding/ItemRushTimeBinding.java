/*
 * Binds the item_rush_time layout, whose root is a LinearLayoutCompat, to typed fields for its two
 * text views. The inflate methods build the tree and pass its root to bind. bind casts the root
 * first and then looks up tvStatus and tvTime. The parent field is that cast root, so it and
 * getRoot() return the same object.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class ItemRushTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Taken from the root cast in bind rather than from a lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemRushTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRushTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRushTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_rush_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRushTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before any child is searched.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRushTimeBinding((LinearLayoutCompat) rootView, parent, tvStatus, tvTime);
    }
    // Reached only after a break, with id holding the first absent view, for example R.id.tvTime
    // when tvStatus exists; getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
