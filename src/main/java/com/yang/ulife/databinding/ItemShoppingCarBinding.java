/*
 * Holds direct references to the views of the item_shopping_car layout: a check box, a cover
 * image, an inner ConstraintLayout, a StepperView and three text views under a LinearLayoutCompat
 * root. Both inflate methods inflate that layout and pass the result to bind. bind looks up each
 * child by id and either returns a filled instance or throws, naming the first absent view. The
 * constructor is private, so instances come only from bind, and every reference is final.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yang.ui.stepper.StepperView;
import com.yang.ulife.R;

public final class ItemShoppingCarBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Found by id in bind and required to be a ConstraintLayout, so it is a child view and not the
   * LinearLayoutCompat root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private ItemShoppingCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatImageView ivCover,
      @NonNull ConstraintLayout parent, @NonNull StepperView stepper,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.parent = parent;
    this.stepper = stepper;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attach. When attachToParent is set, the root is added to
    // parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemShoppingCarBinding.bind(root);
  }

  @NonNull
  public static ItemShoppingCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from checkbox to tvSubTitle. Because id is updated before each
    // findViewById, the break leaves id pointing at the first null result. For example, if stepper
    // and tvPrice are both absent, the search stops at stepper, the exception names stepper, and
    // tvPrice is never looked up.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.parent;
      ConstraintLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }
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
      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }
      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root element is not a LinearLayoutCompat.
      return new ItemShoppingCarBinding((LinearLayoutCompat) rootView, checkbox, ivCover, parent,
          stepper, tvName, tvPrice, tvSubTitle);
    }
    // Converts the failing id to its resource name, so the message reads like "Missing required
    // view with ID: <package>:id/stepper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
