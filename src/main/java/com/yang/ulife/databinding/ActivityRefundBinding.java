/*
 * Binds the activity_refund layout to typed references for nine child views: a media picker, a
 * submit button, a content edit text, a rounded image and five text views. inflate builds the tree
 * and hands it to bind, which resolves the children in declaration order and constructs the
 * binding only when all of them are present. The fields are public and final, so callers use the
 * widgets directly without further lookups.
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

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view is held as found; this class applies no setup to it, so any configuration is left to
   * the caller.
   */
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

  /**
   * The constructor is private so that instances come only from bind, which ensures every argument
   * was found in the tree.
   */
  private ActivityRefundBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * With a null parent, the inflater cannot create layout parameters for the root, so the layout_
   * attributes on the layout's root element are dropped.
   */
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break at any step leaves the right ID
    // for the message. For example, if eight views are found and tvSubTitle is missing, the
    // message names tvSubTitle.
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

      // The root's type is first checked by this cast. A root that is not a LinearLayoutCompat
      // throws ClassCastException only after all nine lookups have succeeded.
      return new ActivityRefundBinding((LinearLayoutCompat) rootView, addMediaView, btnSubmit,
          etContent, ivAvatar, tvGoodsName, tvNum, tvPrice, tvRefundMoney, tvSubTitle);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // one ending in id/tvPrice when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
