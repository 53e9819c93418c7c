/*
 * Binds the fragment_x_balance layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView. Only the RecyclerView needs an id lookup. The refresh layout comes from casting
 * the root, so rootView and smartRefreshLayout hold the same object and getRoot returns the same
 * view as the public field.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class FragmentXBalanceBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as the one getRoot returns, not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentXBalanceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the SmartRefreshLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_x_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXBalanceBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // Only one lookup can fail here, so a thrown message can only name recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done: the root itself is the refresh layout. The cast throws
      // ClassCastException if the inflated root is some other class.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentXBalanceBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
