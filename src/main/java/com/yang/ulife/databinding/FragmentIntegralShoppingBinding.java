/*
 * Inflates the fragment_integral_shopping layout, or wraps a view tree that already exists, and
 * exposes its root plus six child views as typed final fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and throws at the first one it cannot find, so
 * an instance exists only when every field is non-null. The root must be a CoordinatorLayout
 * because bind casts it to that type.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;
import com.yang.ulife.widget.xbanner.XBanner;

public final class FragmentIntegralShoppingBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final StateButton btnAction;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final ConstraintLayout laySearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only source of instances, and bind has already checked every argument
   * for null.
   */
  private FragmentIntegralShoppingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XBanner banner, @NonNull StateButton btnAction, @NonNull AppCompatImageView ivTemp,
      @NonNull ConstraintLayout laySearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAction = btnAction;
    this.ivTemp = ivTemp;
    this.laySearch = laySearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived LayoutParams and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root itself rather than
    // the parent. When a parent is given, it only supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_integral_shopping, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralShoppingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed,
    // and the code after the block turns that id into the error. Reaching the return means all six
    // views were found.
    missingId: {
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

      id = R.id.ivTemp;
      AppCompatImageView ivTemp = rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.laySearch;
      ConstraintLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a CoordinatorLayout, even
      // after all six lookups have passed.
      return new FragmentIntegralShoppingBinding((CoordinatorLayout) rootView, banner, btnAction,
          ivTemp, laySearch, recyclerView, smartRefreshLayout);
    }
    // getResourceName gives the full resource name of the id that failed. Because banner is
    // checked first, a layout lacking it produces a message ending in "id/banner", whatever else
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
