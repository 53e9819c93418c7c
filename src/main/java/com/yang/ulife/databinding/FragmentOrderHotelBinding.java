/*
 * Wraps the fragment_order_hotel layout: a LinearLayoutCompat root holding a RecyclerView and a
 * SmartRefreshLayout, both required. The inflate overloads create the tree and hand it to bind.
 * bind looks up recyclerView, then smartRefreshLayout, and throws a NullPointerException naming
 * the first id it fails to find. Fields are final and set only once, in the private constructor.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class FragmentOrderHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOrderHotelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. attachToRoot is false, so the result is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_order_hotel, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHotelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked before smartRefreshLayout, so the error names recyclerView
      // whenever recyclerView is absent.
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

      // Both locals are non-null here. The root cast throws ClassCastException if the root is not
      // a LinearLayoutCompat.
      return new FragmentOrderHotelBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Converts the failed numeric id into its resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
