/*
 * Binds item_goods_shopping: a ConstraintLayout root with a StateButton, a RadiusImageView cover,
 * a LinearLayoutCompat content container and three text views for name, old price and price.
 * inflate builds the tree and calls bind. bind looks up the six children in order, breaks out at
 * the first null and otherwise wraps them with the root. The root has no alias field and is
 * exposed only through getRoot.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ItemGoodsShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnXBalance;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * This is a child container located by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemGoodsShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnXBalance, @NonNull RadiusImageView ivCover,
      @NonNull LinearLayoutCompat layContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnXBalance = btnXBalance;
    this.ivCover = ivCover;
    this.layContent = layContent;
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
  public static ItemGoodsShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_goods_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsShoppingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnXBalance;
      StateButton btnXBalance = rootView.findViewById(id);
      if (btnXBalance == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RadiusImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layContent;
      // The result of findViewById is cast to LinearLayoutCompat on assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat layContent = rootView.findViewById(id);
      if (layContent == null) {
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

      // The root is cast only here, after every child lookup has succeeded, so root-type problems
      // surface last.
      return new ItemGoodsShoppingBinding((ConstraintLayout) rootView, btnXBalance, ivCover,
          layContent, tvName, tvOldPrice, tvPrice);
    }
    // The message names the first missing id. For example, if tvOldPrice is absent, tvPrice is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
