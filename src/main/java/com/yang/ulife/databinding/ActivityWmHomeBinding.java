/*
 * Gives typed access to the activity_wm_home layout, whose LinearLayoutCompat root holds a search
 * field with its button and icon, an ElementView, two RecyclerViews and a SmartRefreshLayout.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each view by id and constructs the binding only when all are present, so callers can
 * use every field without null checks.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityWmHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ElementView layReturn;

  /**
   * menuRecyclerView and recyclerView are both RecyclerViews resolved from distinct ids, so each
   * field refers to its own list.
   */
  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityWmHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSearch, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivSearch, @NonNull ElementView layReturn,
      @NonNull RecyclerView menuRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layReturn = layReturn;
    this.menuRecyclerView = menuRecyclerView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false in the inflater call so it returns the layout root rather than the
    // parent. Attachment, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnSearch;
      StateButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      // Looked up after the search views and layReturn, so if several views are absent the error
      // reports the earliest in this order.
      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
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

      // All seven lookups succeeded; the root must still be a LinearLayoutCompat for this cast to
      // pass.
      return new ActivityWmHomeBinding((LinearLayoutCompat) rootView, btnSearch, etSearch, ivSearch,
          layReturn, menuRecyclerView, recyclerView, smartRefreshLayout);
    }
    // id is the first id that found nothing. For example, with btnSearch present but etSearch
    // absent, the exception names etSearch's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
