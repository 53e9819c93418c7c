/*
 * Inflates or wraps the fragment_order_wm layout and keeps typed references to its
 * LinearLayoutCompat root and three children: a RecyclerView, a SmartRefreshLayout and a
 * TabLayout. Both inflate overloads end in bind. bind looks up each child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. The fields
 * never change after construction, so callers read views from them instead of repeating lookups.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class FragmentOrderWmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tlStatus;

  private FragmentOrderWmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tlStatus) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlStatus = tlStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderWmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // container, which is the view bind needs. The container only lends layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWmBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. For example,
    // if recyclerView is found but smartRefreshLayout is not, the message names smartRefreshLayout
    // and tlStatus is never searched.
    missingId: {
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

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new FragmentOrderWmBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout, tlStatus);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
