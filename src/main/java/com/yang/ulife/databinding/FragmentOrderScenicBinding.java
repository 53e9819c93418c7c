/*
 * Wraps the fragment_order_scenic layout, whose LinearLayoutCompat root must contain a
 * RecyclerView and a SmartRefreshLayout. Creating the tree through inflate and wrapping an
 * existing tree through bind share one path, because inflate ends by calling bind. bind tries
 * recyclerView first and smartRefreshLayout second, and throws a NullPointerException with the
 * first absent id's resource name. A returned instance therefore never carries a null field.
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

public final class FragmentOrderScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOrderScenicBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentOrderScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout's own root. The parent only provides
    // LayoutParams when it is given.
    View root = inflater.inflate(R.layout.fragment_order_scenic, parent, false);
    // attachToParent true is valid only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderScenicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after recyclerView was found, so a failure here always reports
      // smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast demands a LinearLayoutCompat root and throws ClassCastException for any other
      // class.
      return new FragmentOrderScenicBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout);
    }
    // For example, a layout without the smartRefreshLayout id yields a message ending in
    // "id/smartRefreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
