/*
 * Binds the fragment_x_shopping layout: a CoordinatorLayout root with an XBanner, a StateButton,
 * an AppCompatImageView, a ConstraintLayout, a RecyclerView, a SmartRefreshLayout and a TabLayout.
 * bind checks the seven ids one after another, each findViewById searching the tree under the
 * root. It calls the private constructor only when all seven are found. The resulting binding is
 * immutable, and callers obtain it through inflate or bind and then reach the views through its
 * public final fields.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;
import com.yang.ulife.widget.xbanner.XBanner;

public final class FragmentXShoppingBinding implements ViewBinding {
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

  @NonNull
  public final TabLayout tlStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentXShoppingBinding(@NonNull CoordinatorLayout rootView, @NonNull XBanner banner,
      @NonNull StateButton btnAction, @NonNull AppCompatImageView ivTemp,
      @NonNull ConstraintLayout laySearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tlStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAction = btnAction;
    this.ivTemp = ivTemp;
    this.laySearch = laySearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlStatus = tlStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller attaches getRoot itself, and the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CoordinatorLayout root, not the container.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_x_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXShoppingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // The order of lookups decides which id is reported. With banner through laySearch present but
    // recyclerView absent, id ends as the recyclerView id, and smartRefreshLayout and tlStatus are
    // never searched.
    missingId: {
      id = R.id.banner;
      // A view with this id but a different class makes the assignment throw ClassCastException
      // rather than break.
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

      id = R.id.tlStatus;
      TabLayout tlStatus = rootView.findViewById(id);
      if (tlStatus == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new FragmentXShoppingBinding((CoordinatorLayout) rootView, banner, btnAction, ivTemp,
          laySearch, recyclerView, smartRefreshLayout, tlStatus);
    }
    // getResourceName gives the readable name of the missing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
