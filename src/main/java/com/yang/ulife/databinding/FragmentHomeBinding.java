/*
 * Binds the fragment_home layout, rooted at a LinearLayoutCompat, to eighteen typed child fields.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by ID in the
 * order the fields are declared and throws with the resource name of the first one missing.
 * Callers therefore either get a binding whose every field is non-null or an exception naming the
 * layout element to restore.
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
import com.yang.ulife.R;
import com.yang.ulife.widget.xbanner.XBanner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final XBanner banner;

  /**
   * btnAction and btnMessage share the StateButton type, so only their IDs keep them apart; an ID
   * swap in the layout would pass every check.
   */
  @NonNull
  public final StateButton btnAction;

  @NonNull
  public final StateButton btnMessage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final AppCompatImageView ivTitleAction;

  @NonNull
  public final LinearLayoutCompat layNewMessage;

  /**
   * Typed as AppCompatImageView, so the layout element with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView layRewardAd;

  @NonNull
  public final ConstraintLayout laySearch;

  /**
   * Like the pair below it, this RecyclerView is matched only by ID, because both fields have the
   * same type.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View temp;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  @NonNull
  public final AppCompatTextView tvNewMessage;

  /**
   * Private; instances come only from bind, after each argument has been found non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appbar,
      @NonNull XBanner banner, @NonNull StateButton btnAction, @NonNull StateButton btnMessage,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivTemp,
      @NonNull AppCompatImageView ivTitleAction, @NonNull LinearLayoutCompat layNewMessage,
      @NonNull AppCompatImageView layRewardAd, @NonNull ConstraintLayout laySearch,
      @NonNull RecyclerView recyclerViewGoods, @NonNull RecyclerView recyclerViewMenu,
      @NonNull View temp, @NonNull AppCompatTextView tvAddressName,
      @NonNull AppCompatTextView tvMessageCount, @NonNull AppCompatTextView tvNewMessage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnAction = btnAction;
    this.btnMessage = btnMessage;
    this.frameLayout = frameLayout;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivTemp = ivTemp;
    this.ivTitleAction = ivTitleAction;
    this.layNewMessage = layNewMessage;
    this.layRewardAd = layRewardAd;
    this.laySearch = laySearch;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewMenu = recyclerViewMenu;
    this.temp = temp;
    this.tvAddressName = tvAddressName;
    this.tvMessageCount = tvMessageCount;
    this.tvNewMessage = tvNewMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root and not the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the ID that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView and its descendants, and the result is cast to the declared
      // type on assignment.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAction;
      StateButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      StateButton btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivTemp;
      AppCompatImageView ivTemp = rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.ivTitleAction;
      AppCompatImageView ivTitleAction = rootView.findViewById(id);
      if (ivTitleAction == null) {
        break missingId;
      }

      id = R.id.layNewMessage;
      LinearLayoutCompat layNewMessage = rootView.findViewById(id);
      if (layNewMessage == null) {
        break missingId;
      }

      id = R.id.layRewardAd;
      AppCompatImageView layRewardAd = rootView.findViewById(id);
      if (layRewardAd == null) {
        break missingId;
      }

      id = R.id.laySearch;
      ConstraintLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewGoods;
      RecyclerView recyclerViewGoods = rootView.findViewById(id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      AppCompatTextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      AppCompatTextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvNewMessage;
      AppCompatTextView tvNewMessage = rootView.findViewById(id);
      if (tvNewMessage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found views; the cast fails with ClassCastException
      // if the layout root is not a LinearLayoutCompat.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, appbar, banner, btnAction,
          btnMessage, frameLayout, ivAvatar, ivMessage, ivTemp, ivTitleAction, layNewMessage,
          layRewardAd, laySearch, recyclerViewGoods, recyclerViewMenu, temp, tvAddressName,
          tvMessageCount, tvNewMessage);
    }
    // Resolves the failing ID to its resource name. If appbar and tvNewMessage are both missing,
    // only appbar is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
