/*
 * Binds the activity_return layout to typed references for nine children under a
 * LinearLayoutCompat root: a media picker, a submit button, an edit text, a rounded image view and
 * five text views. Its fields, IDs and lookup order match those of ActivityRefundBinding, but it
 * inflates its own layout. inflate builds the tree and delegates to bind, which builds the binding
 * only after every child is found and otherwise throws an exception naming the first absent ID.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.common.addmedia.AddMediaView;
import com.yang.ulife.R;

/**
 * 退货
 */
public final class ActivityReturnBinding implements ViewBinding {
  /**
   * getRoot returns this field as the LinearLayoutCompat type, so callers get the concrete type
   * without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AddMediaView addMediaView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private ActivityReturnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AddMediaView addMediaView, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etContent, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRefundMoney,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.addMediaView = addMediaView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRefundMoney = tvRefundMoney;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false for attaching in every case. The root is added to the parent only
   * afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If addMediaView is absent, the first check breaks and the message names it, no matter which
    // other views are also missing.
    missingId: {
      id = R.id.addMediaView;
      AddMediaView addMediaView = rootView.findViewById(id);
      if (addMediaView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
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

      id = R.id.tvRefundMoney;
      AppCompatTextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Because the cast of rootView is unchecked until here, bind accepts any View but succeeds
      // only when the root is a LinearLayoutCompat.
      return new ActivityReturnBinding((LinearLayoutCompat) rootView, addMediaView, btnSubmit,
          etContent, ivAvatar, tvGoodsName, tvNum, tvPrice, tvRefundMoney, tvSubTitle);
    }
    // The int ID is converted into its resource name so the exception is readable, for example one
    // ending in id/etContent when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
