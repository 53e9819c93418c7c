/*
 * Gives typed access to the item_wm_order_details layout: a RadiusImageView named ivAvatar and
 * three text views under a ConstraintLayout root. The inflate methods inflate the layout and pass
 * the root to bind. bind finds the four children by id, builds the binding only when all are
 * present, and otherwise throws with the first missing id's resource name.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ItemWmOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the item; there is no separate parent field, and getRoot returns this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported ahead of any missing text view.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemWmOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params with attach false, keeping attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_wm_order_details, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWmOrderDetailsBinding.bind(root);
  }

  @NonNull
  public static ItemWmOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The text views are checked in the order tvNum, tvPrice, tvTitle; missing tvPrice and
      // tvTitle together gives an error naming tvPrice.
      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemWmOrderDetailsBinding((ConstraintLayout) rootView, ivAvatar, tvNum, tvPrice,
          tvTitle);
    }
    // Resolves the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
