/*
 * Gives typed, non-null references to 26 views of the activity_goods_details layout and to its
 * FrameLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated tree straight to bind. bind looks up every
 * ID in a fixed order. Only when all of them are found does it pass them to the private
 * constructor; otherwise the first missing ID ends the lookup with a NullPointerException that
 * names it. The object holds no other state, and all of its fields point into the one tree that
 * bind was given.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yang.ulife.R;
import com.yang.ulife.widget.tag.FixFlowLayout;
import com.yang.ulife.widget.xbanner.XBanner;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose FrameLayout return type narrows the View
   * declared by ViewBinding; it is the same object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Because bind throws before
   * construction when any lookup fails, none of them is ever null in a constructed binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final StateButton btnActionExchange;

  @NonNull
  public final StateButton btnBalance2;

  @NonNull
  public final StateButton btnBuyNow;

  @NonNull
  public final StateButton btnIntegral;

  @NonNull
  public final StateButton btnXBalanceCanUse;

  @NonNull
  public final FrameLayout evReturn;

  @NonNull
  public final FrameLayout evReturn2;

  @NonNull
  public final FrameLayout frameLayoutAd;

  @NonNull
  public final CollapsingToolbarLayout layCollapsingToolbarLayout;

  @NonNull
  public final LinearLayoutCompat layRegion1;

  @NonNull
  public final LinearLayoutCompat layService;

  @NonNull
  public final ConstraintLayout layTitle1;

  @NonNull
  public final ConstraintLayout layTitle2;

  @NonNull
  public final LinearLayoutCompat llGoodsImg;

  /**
   * Declared as plain View, unlike most fields, so only the base View API is reachable here
   * without a cast; the same holds for status2.
   */
  @NonNull
  public final View status;

  @NonNull
  public final View status2;

  @NonNull
  public final FixFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatTextView tvAddCar;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in. Arguments are matched by position, and with five
   * StateButton, three FrameLayout besides the root and seven AppCompatTextView parameters, a
   * swapped pair would still compile and wire the wrong view to a field.
   */
  private ActivityGoodsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull XBanner banner, @NonNull StateButton btnActionExchange,
      @NonNull StateButton btnBalance2, @NonNull StateButton btnBuyNow,
      @NonNull StateButton btnIntegral, @NonNull StateButton btnXBalanceCanUse,
      @NonNull FrameLayout evReturn, @NonNull FrameLayout evReturn2,
      @NonNull FrameLayout frameLayoutAd,
      @NonNull CollapsingToolbarLayout layCollapsingToolbarLayout,
      @NonNull LinearLayoutCompat layRegion1, @NonNull LinearLayoutCompat layService,
      @NonNull ConstraintLayout layTitle1, @NonNull ConstraintLayout layTitle2,
      @NonNull LinearLayoutCompat llGoodsImg, @NonNull View status, @NonNull View status2,
      @NonNull FixFlowLayout tagFlowLayout, @NonNull AppCompatTextView tvAddCar,
      @NonNull AppCompatTextView tvBuyNow, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnActionExchange = btnActionExchange;
    this.btnBalance2 = btnBalance2;
    this.btnBuyNow = btnBuyNow;
    this.btnIntegral = btnIntegral;
    this.btnXBalanceCanUse = btnXBalanceCanUse;
    this.evReturn = evReturn;
    this.evReturn2 = evReturn2;
    this.frameLayoutAd = frameLayoutAd;
    this.layCollapsingToolbarLayout = layCollapsingToolbarLayout;
    this.layRegion1 = layRegion1;
    this.layService = layService;
    this.layTitle1 = layTitle1;
    this.layTitle2 = layTitle2;
    this.llGoodsImg = llGoodsImg;
    this.status = status;
    this.status2 = status2;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAddCar = tvAddCar;
    this.tvBuyNow = tvBuyNow;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout params here, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. parent still supplies layout params for
    // the root, and attaching is done by the explicit addView below, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so it stays there even if bind throws.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and which contains all 26 IDs; findViewById
   * searches the root and its descendants.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Declared outside the block so that after a break it still holds the ID whose lookup just
    // failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.appbar;
      // findViewById is generic, so the result is cast to the declared type here; a view with this
      // ID but of another class fails with ClassCastException rather than being skipped.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnActionExchange;
      StateButton btnActionExchange = rootView.findViewById(id);
      if (btnActionExchange == null) {
        break missingId;
      }

      id = R.id.btnBalance2;
      StateButton btnBalance2 = rootView.findViewById(id);
      if (btnBalance2 == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      StateButton btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnIntegral;
      StateButton btnIntegral = rootView.findViewById(id);
      if (btnIntegral == null) {
        break missingId;
      }

      id = R.id.btnXBalanceCanUse;
      StateButton btnXBalanceCanUse = rootView.findViewById(id);
      if (btnXBalanceCanUse == null) {
        break missingId;
      }

      id = R.id.evReturn;
      FrameLayout evReturn = rootView.findViewById(id);
      if (evReturn == null) {
        break missingId;
      }

      id = R.id.evReturn2;
      FrameLayout evReturn2 = rootView.findViewById(id);
      if (evReturn2 == null) {
        break missingId;
      }

      id = R.id.frameLayoutAd;
      FrameLayout frameLayoutAd = rootView.findViewById(id);
      if (frameLayoutAd == null) {
        break missingId;
      }

      id = R.id.layCollapsingToolbarLayout;
      CollapsingToolbarLayout layCollapsingToolbarLayout = rootView.findViewById(id);
      if (layCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.layRegion1;
      LinearLayoutCompat layRegion1 = rootView.findViewById(id);
      if (layRegion1 == null) {
        break missingId;
      }

      id = R.id.layService;
      LinearLayoutCompat layService = rootView.findViewById(id);
      if (layService == null) {
        break missingId;
      }

      id = R.id.layTitle1;
      ConstraintLayout layTitle1 = rootView.findViewById(id);
      if (layTitle1 == null) {
        break missingId;
      }

      id = R.id.layTitle2;
      ConstraintLayout layTitle2 = rootView.findViewById(id);
      if (layTitle2 == null) {
        break missingId;
      }

      id = R.id.llGoodsImg;
      LinearLayoutCompat llGoodsImg = rootView.findViewById(id);
      if (llGoodsImg == null) {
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

      id = R.id.tagFlowLayout;
      FixFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCar;
      AppCompatTextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      AppCompatTextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast to FrameLayout comes last, so a tree
      // with a different root type passes every lookup and then fails with ClassCastException
      // here.
      return new ActivityGoodsDetailsBinding((FrameLayout) rootView, appbar, banner,
          btnActionExchange, btnBalance2, btnBuyNow, btnIntegral, btnXBalanceCanUse, evReturn,
          evReturn2, frameLayoutAd, layCollapsingToolbarLayout, layRegion1, layService, layTitle1,
          layTitle2, llGoodsImg, status, status2, tagFlowLayout, tvAddCar, tvBuyNow, tvDescribe,
          tvName, tvOldPrice, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, if tvPrice and tvTitle are both absent, the checks stop at tvPrice and only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
