/*
 * Wraps the fragment_order_shopping layout: a LinearLayoutCompat root with three required
 * children, a RecyclerView, a SmartRefreshLayout and a TabLayout named tlStatus. inflate builds
 * the tree and passes it on to bind, which callers may also use directly on an existing tree. bind
 * checks recyclerView, smartRefreshLayout and tlStatus in that order and throws a
 * NullPointerException naming the first absent id. A successful bind sets every field to a
 * non-null view.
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

public final class FragmentOrderShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Material TabLayout. It is looked up last, after both list views.
   */
  @NonNull
  public final TabLayout tlStatus;

  private FragmentOrderShoppingBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentOrderShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root. The parent, when given,
    // only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_order_shopping, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderShoppingBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id naming the failure. Only a full pass
    // reaches the constructor.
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

      // A failure here means the first two views were found, so the error always names tlStatus.
      id = R.id.tlStatus;
      TabLayout tlStatus = rootView.findViewById(id);
      if (tlStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the tree's root is a LinearLayoutCompat.
      return new FragmentOrderShoppingBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout, tlStatus);
    }
    // Resolves the failed id to its resource name for the exception message, for example one
    // ending in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
