/*
 * Binds item_goods_integral: a ConstraintLayout root with a StateButton, a RadiusImageView cover,
 * an inner ConstraintLayout and three text views for name, old price and price. The inflate
 * overloads build the tree and defer to bind. bind resolves six ids in a fixed order and fails at
 * the first one that is absent. No field here aliases the root, so it is reached only through
 * getRoot.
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

import com.deadline.statebutton.StateButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ItemGoodsIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton btnXBalance;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * This is a child found by id, not the root, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemGoodsIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btnXBalance, @NonNull RadiusImageView ivCover,
      @NonNull ConstraintLayout layContent, @NonNull AppCompatTextView tvName,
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
  public static ItemGoodsIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. The addView call below attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsIntegralBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The root is not cast until the constructor call. A root of the wrong type therefore fails
    // only after all six children have been found.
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
      ConstraintLayout layContent = rootView.findViewById(id);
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

      // The cast to ConstraintLayout here is the only check on the root's type. A different root
      // class throws ClassCastException at this point.
      return new ItemGoodsIntegralBinding((ConstraintLayout) rootView, btnXBalance, ivCover,
          layContent, tvName, tvOldPrice, tvPrice);
    }
    // id holds whichever of the six ids was assigned last before the break. If ivCover is absent,
    // for example, the message names ivCover, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
