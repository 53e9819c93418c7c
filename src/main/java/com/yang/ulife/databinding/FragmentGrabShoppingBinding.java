/*
 * Binds the fragment_grab_shopping layout, rooted at a CoordinatorLayout, to fifteen typed child
 * fields. inflate creates the tree and hands its root to bind. bind checks each child in the order
 * the fields are declared, stops at the first absent one and throws with its resource name, so a
 * binding that is built never holds null. The XBanner, ElementView and SmartRefreshLayout widgets
 * are found the same way as the platform views.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;
import com.yang.ulife.widget.xbanner.XBanner;

public final class FragmentGrabShoppingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatButton btnRules;

  @NonNull
  public final ElementView evSetting;

  @NonNull
  public final AppCompatImageView ivGrabGoodsCover;

  @NonNull
  public final AppCompatImageView ivTemp;

  /**
   * The layout element with this ID must be a ConstraintLayout or a subclass, otherwise the
   * generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layGrabGoods;

  @NonNull
  public final LinearLayoutCompat layGrabSetting;

  /**
   * rcRushTime and recyclerView have the same type, so each is told apart only by its ID; swapping
   * the IDs in the layout would swap the fields without any error.
   */
  @NonNull
  public final RecyclerView rcRushTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Unlike the temp fields of the other bindings here, this one is an AppCompatTextView, so the
   * view with this ID must be of that type.
   */
  @NonNull
  public final AppCompatTextView temp2;

  @NonNull
  public final AppCompatTextView tvGrabGoodsName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private; bind is the only caller and has already checked all fifteen children for null.
   */
  private FragmentGrabShoppingBinding(@NonNull CoordinatorLayout rootView, @NonNull XBanner banner,
      @NonNull AppCompatButton btnRules, @NonNull ElementView evSetting,
      @NonNull AppCompatImageView ivGrabGoodsCover, @NonNull AppCompatImageView ivTemp,
      @NonNull ConstraintLayout layGrabGoods, @NonNull LinearLayoutCompat layGrabSetting,
      @NonNull RecyclerView rcRushTime, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView temp2,
      @NonNull AppCompatTextView tvGrabGoodsName, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnRules = btnRules;
    this.evSetting = evSetting;
    this.ivGrabGoodsCover = ivGrabGoodsCover;
    this.ivTemp = ivTemp;
    this.layGrabGoods = layGrabGoods;
    this.layGrabSetting = layGrabSetting;
    this.rcRushTime = rcRushTime;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.temp2 = temp2;
    this.tvGrabGoodsName = tvGrabGoodsName;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root is detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root itself; the parent,
    // if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_grab_shopping, parent, false);
    // Attaching by hand needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabShoppingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out here with id still set to the ID just searched, so the code
    // after the block reports exactly that view.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants and returns the first match, cast
      // to the declared type.
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnRules;
      AppCompatButton btnRules = rootView.findViewById(id);
      if (btnRules == null) {
        break missingId;
      }

      id = R.id.evSetting;
      ElementView evSetting = rootView.findViewById(id);
      if (evSetting == null) {
        break missingId;
      }

      id = R.id.ivGrabGoodsCover;
      AppCompatImageView ivGrabGoodsCover = rootView.findViewById(id);
      if (ivGrabGoodsCover == null) {
        break missingId;
      }

      id = R.id.ivTemp;
      AppCompatImageView ivTemp = rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.layGrabGoods;
      ConstraintLayout layGrabGoods = rootView.findViewById(id);
      if (layGrabGoods == null) {
        break missingId;
      }

      id = R.id.layGrabSetting;
      LinearLayoutCompat layGrabSetting = rootView.findViewById(id);
      if (layGrabSetting == null) {
        break missingId;
      }

      id = R.id.rcRushTime;
      RecyclerView rcRushTime = rootView.findViewById(id);
      if (rcRushTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Found like any other descendant, however deep it sits under the root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.temp2;
      AppCompatTextView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.tvGrabGoodsName;
      AppCompatTextView tvGrabGoodsName = rootView.findViewById(id);
      if (tvGrabGoodsName == null) {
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

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // unless the layout root is a CoordinatorLayout.
      return new FragmentGrabShoppingBinding((CoordinatorLayout) rootView, banner, btnRules,
          evSetting, ivGrabGoodsCover, ivTemp, layGrabGoods, layGrabSetting, rcRushTime,
          recyclerView, smartRefreshLayout, temp2, tvGrabGoodsName, tvName, tvOldPrice, tvPrice);
    }
    // Converts the failing ID to its resource name. For example, a missing tvPrice is reported
    // only when the fourteen views before it were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
