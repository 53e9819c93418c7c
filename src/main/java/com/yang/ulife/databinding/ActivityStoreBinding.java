/*
 * Holds typed references to the twenty-four views of the activity_store layout under its
 * LinearLayoutCompat root. These include an app bar, a banner, two state buttons, two
 * FrameLayouts, two images, two title containers, goods and menu lists, four views kept as plain
 * View, and eight text views. The inflate overloads lead into bind, which resolves each ID in
 * alphabetical field order, stops at the first missing one and reports it through a
 * NullPointerException. A successful bind passes every view to the private constructor, so each
 * public field is non-null and fixed for the life of the binding.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;
import com.yang.ulife.widget.xbanner.XBanner;

public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final StateButton btnDeliveryTime;

  @NonNull
  public final StateButton btnSubmit;

  /**
   * evReturn and evReturn2 are plain FrameLayouts with separate IDs. Both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final FrameLayout evReturn;

  @NonNull
  public final FrameLayout evReturn2;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStoreCar;

  /**
   * layTitle1 and layTitle2 are separate ConstraintLayouts with their own IDs, and neither is
   * optional.
   */
  @NonNull
  public final ConstraintLayout layTitle1;

  @NonNull
  public final ConstraintLayout layTitle2;

  /**
   * The goods and menu lists share the RecyclerView type. Swapping their IDs in the layout would
   * swap these fields with no error, because the casts in bind would still succeed.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * spaceX, status, status2 and temp are held as plain View because bind looks them up without a
   * cast. Any view type in the layout satisfies them, and callers needing a subtype must cast it
   * themselves.
   */
  @NonNull
  public final View spaceX;

  @NonNull
  public final View status;

  @NonNull
  public final View status2;

  @NonNull
  public final View temp;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoGoods;

  @NonNull
  public final AppCompatTextView tvOldMoney;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * Parameters follow the same alphabetical order as bind. The argument order must match exactly,
   * since the compiler cannot catch a swap between same-typed parameters such as the eight
   * AppCompatTextView ones.
   */
  private ActivityStoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appbar,
      @NonNull XBanner banner, @NonNull StateButton btnDeliveryTime,
      @NonNull StateButton btnSubmit, @NonNull FrameLayout evReturn,
      @NonNull FrameLayout evReturn2, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivStoreCar, @NonNull ConstraintLayout layTitle1,
      @NonNull ConstraintLayout layTitle2, @NonNull RecyclerView recyclerViewGoods,
      @NonNull RecyclerView recyclerViewMenu, @NonNull View spaceX, @NonNull View status,
      @NonNull View status2, @NonNull View temp, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNoGoods,
      @NonNull AppCompatTextView tvOldMoney, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnDeliveryTime = btnDeliveryTime;
    this.btnSubmit = btnSubmit;
    this.evReturn = evReturn;
    this.evReturn2 = evReturn2;
    this.ivAvatar = ivAvatar;
    this.ivStoreCar = ivStoreCar;
    this.layTitle1 = layTitle1;
    this.layTitle2 = layTitle2;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewMenu = recyclerViewMenu;
    this.spaceX = spaceX;
    this.status = status;
    this.status2 = status2;
    this.temp = temp;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNoGoods = tvNoGoods;
    this.tvOldMoney = tvOldMoney;
    this.tvStoreName = tvStoreName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attachment
    // happens in the next step. Calling with attachToParent true and a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view. For example, if
    // status2 is absent, appbar through status are found first, the break leaves id at
    // R.id.status2, and nothing after it is searched. findViewById searches the root and all its
    // descendants, so a matching ID anywhere in the tree passes.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = (XBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnDeliveryTime;
      StateButton btnDeliveryTime = (StateButton) rootView.findViewById(id);
      if (btnDeliveryTime == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      StateButton btnSubmit = (StateButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.evReturn;
      FrameLayout evReturn = (FrameLayout) rootView.findViewById(id);
      if (evReturn == null) {
        break missingId;
      }

      id = R.id.evReturn2;
      FrameLayout evReturn2 = (FrameLayout) rootView.findViewById(id);
      if (evReturn2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivStoreCar;
      AppCompatImageView ivStoreCar = (AppCompatImageView) rootView.findViewById(id);
      if (ivStoreCar == null) {
        break missingId;
      }

      id = R.id.layTitle1;
      ConstraintLayout layTitle1 = (ConstraintLayout) rootView.findViewById(id);
      if (layTitle1 == null) {
        break missingId;
      }

      id = R.id.layTitle2;
      ConstraintLayout layTitle2 = (ConstraintLayout) rootView.findViewById(id);
      if (layTitle2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewGoods;
      RecyclerView recyclerViewGoods = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.spaceX;
      // With no cast, this check tests only that a view with the ID exists, not its type.
      View spaceX = rootView.findViewById(id);
      if (spaceX == null) {
        break missingId;
      }

      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status2;
      View status2 = rootView.findViewById(id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoGoods;
      AppCompatTextView tvNoGoods = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoGoods == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      AppCompatTextView tvOldMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = (AppCompatTextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException when bind is given a tree
      // with another root type, even after all twenty-four lookups succeed.
      return new ActivityStoreBinding((LinearLayoutCompat) rootView, appbar, banner,
          btnDeliveryTime, btnSubmit, evReturn, evReturn2, ivAvatar, ivStoreCar, layTitle1,
          layTitle2, recyclerViewGoods, recyclerViewMenu, spaceX, status, status2, temp, tvCount,
          tvName, tvNoGoods, tvOldMoney, tvStoreName, tvTip, tvTitle, tvTotalMoney);
    }
    // Converts the ID left by the break into its resource name, so the exception names the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
