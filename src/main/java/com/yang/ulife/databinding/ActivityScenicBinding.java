/*
 * Wraps the inflated activity_scenic layout and keeps typed references to six of its descendant
 * views, so callers can reach them without looking them up again. An instance comes from one of
 * the inflate methods or from bind on a view that is already inflated, and both inflate paths end
 * in bind. bind resolves every required view by id and either builds the holder with all of them
 * or throws, so no field of a built instance is null. The layout root must be a LinearLayoutCompat
 * for the final cast in bind to pass.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final LinearLayoutCompat laySearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLocationName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityScenicBinding(@NonNull LinearLayoutCompat rootView, @NonNull ElementView layReturn,
      @NonNull LinearLayoutCompat laySearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvLocationName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layReturn = layReturn;
    this.laySearch = laySearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLocationName = tvLocationName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the root unattached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while the returned
    // view stays the layout's own root. Attaching inside inflate would return the parent instead,
    // which bind could not use. A null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layReturn;
      ElementView layReturn = (ElementView) rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayoutCompat laySearch = (LinearLayoutCompat) rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      AppCompatTextView tvLocationName = (AppCompatTextView) rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. If the root is not a LinearLayoutCompat,
      // the cast throws a ClassCastException here.
      return new ActivityScenicBinding((LinearLayoutCompat) rootView, layReturn, laySearch,
          recyclerView, smartRefreshLayout, tvLocationName, tvTitle);
    }
    // Turns the id of the first missing view into its full resource name of the form
    // package:id/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
