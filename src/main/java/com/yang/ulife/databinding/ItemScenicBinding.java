/*
 * Gives typed access to the views of the item_scenic layout: a RadiusImageView cover, an inner
 * ConstraintLayout named layContent and four text views under a ConstraintLayout root. Both
 * inflate methods build the view tree and hand its root to bind, and callers that already hold an
 * inflated view can call bind directly. bind finds each child by id and builds an instance only
 * when all six are present, otherwise it throws. All fields are final and set once in the private
 * constructor, so an instance refers to the same views for its whole life.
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

public final class ItemScenicBinding implements ViewBinding {
  /**
   * Root of the item, kept private and exposed through getRoot; bind casts the given view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemScenicBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivCover,
      @NonNull ConstraintLayout layContent, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layContent = layContent;
    this.tvDescribe = tvDescribe;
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
  public static ItemScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attach stays false so
    // that attaching is handled below and the same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_scenic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemScenicBinding.bind(root);
  }

  @NonNull
  public static ItemScenicBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this labeled block by break. id is set before each
    // lookup, so on exit it names the view that was not found. Views are checked in the order
    // ivCover, layContent, tvDescribe, tvName, tvOldPrice, tvPrice: if both tvName and tvPrice are
    // absent, the error names tvName and tvPrice is never searched.
    missingId: {
      id = R.id.ivCover;
      RadiusImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.layContent;
      ConstraintLayout layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }
      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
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
      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemScenicBinding((ConstraintLayout) rootView, ivCover, layContent, tvDescribe,
          tvName, tvOldPrice, tvPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
