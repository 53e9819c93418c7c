/*
 * Holds typed references to eleven views of the activity_search_scenic layout: a search field and
 * button, a delete control, a result section, a tag flow layout and a pull-to-refresh list. The
 * view ids and types match those of the goods search screen, and only the layout resource differs.
 * Both inflate overloads produce the view tree and pass its root to bind. bind resolves each
 * required view in turn and returns a complete holder, or it throws with the name of the first id
 * it could not find.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ElementView evDelete;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat layResult;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final LinearLayoutCompat layTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivitySearchScenicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSearch, @NonNull AppCompatEditText etSearch,
      @NonNull ElementView evDelete, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayoutCompat layResult, @NonNull ElementView layReturn,
      @NonNull LinearLayoutCompat layTabLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.evDelete = evDelete;
    this.ivSearch = ivSearch;
    this.layResult = layResult;
    this.layReturn = layReturn;
    this.layTabLayout = layTabLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout root as the value
    // handed to bind, while the parent still shapes its layout params. A null parent combined with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScenicBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break out of the labeled block leaves id
      // on the view that was missing. Order matters only for which missing view gets reported
      // first.
      id = R.id.btnSearch;
      StateButton btnSearch = (StateButton) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = (AppCompatEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.evDelete;
      ElementView evDelete = (ElementView) rootView.findViewById(id);
      if (evDelete == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layResult;
      LinearLayoutCompat layResult = (LinearLayoutCompat) rootView.findViewById(id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = (ElementView) rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.layTabLayout;
      LinearLayoutCompat layTabLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (layTabLayout == null) {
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

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = (TagFlowLayout) rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root cast fails with a ClassCastException if the
      // layout's top view is not a LinearLayoutCompat.
      return new ActivitySearchScenicBinding((LinearLayoutCompat) rootView, btnSearch, etSearch,
          evDelete, ivSearch, layResult, layReturn, layTabLayout, recyclerView, smartRefreshLayout,
          tagFlowLayout, tvName);
    }
    // Converts the failing id to its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
