/*
 * Binds one item_order_goods row, whose fields match the confirm-goods row in names and types: a
 * rounded image view, a spec sub-layout and four text views under a ConstraintLayout root. Callers
 * obtain it through inflate, which inflates the layout and hands the root to bind, or by calling
 * bind on an existing view. bind checks each required child and either builds a complete object or
 * throws, so no partly filled binding is ever returned.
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

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to RadiusImageView, so the layout's view with this id must be of that class.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout laySpec;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout laySpec,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.laySpec = laySpec;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.laySpec;
      ConstraintLayout laySpec = rootView.findViewById(id);
      if (laySpec == null) {
        break missingId;
      }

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

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a missing child is reported before a
      // root of another type would throw ClassCastException.
      return new ItemOrderGoodsBinding((ConstraintLayout) rootView, ivAvatar, laySpec, tvNum,
          tvPrice, tvSubTitle, tvTitle);
    }
    // getResourceName maps the id to its package:type/entry name. For an id the resources do not
    // know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
