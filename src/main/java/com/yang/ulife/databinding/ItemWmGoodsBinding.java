/*
 * Holds the views of the item_wm_goods layout: a cover image, a StepperView and three text views
 * under a ConstraintLayout root that also fills the public parent field. Both inflate methods
 * inflate that layout and pass its root to bind. bind searches for each child by id, assigns the
 * root to parent without a lookup, and throws naming the first child it cannot find.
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

import com.yang.ui.stepper.StepperView;
import com.yang.ulife.R;

public final class ItemWmGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * The root view itself, assigned in bind by a cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemWmGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull ConstraintLayout parent,
      @NonNull StepperView stepper, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.parent = parent;
    this.stepper = stepper;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the manual addView below runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWmGoodsBinding.bind(root);
  }

  @NonNull
  public static ItemWmGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivCover is searched first. If it is absent, the error names it even when later views are
      // also missing.
      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast sits after the ivCover check, so a root of the wrong type fails only once ivCover
      // has been found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The remaining lookups run in the order stepper, tvName, tvOldPrice, tvPrice. For example,
      // missing tvOldPrice and tvPrice gives an error naming tvOldPrice.
      id = R.id.stepper;
      StepperView stepper = rootView.findViewById(id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both rootView and parent receive the same ConstraintLayout.
      return new ItemWmGoodsBinding((ConstraintLayout) rootView, ivCover, parent, stepper, tvName,
          tvOldPrice, tvPrice);
    }
    // Builds the message from the id held when the labeled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
