/*
 * Wraps the inflated activity_search_goods layout and holds typed references to eleven of its
 * views: the search input and button, a result area, a tag flow layout and a refreshable list.
 * inflate builds the view tree and hands it to bind. bind checks that each required id resolves to
 * a view before anything is stored. A built instance therefore has every field set, and one
 * missing id fails the whole bind with an exception that names that id. The root of the layout
 * must be a LinearLayoutCompat.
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

public final class ActivitySearchGoodsBinding implements ViewBinding {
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

  private ActivitySearchGoodsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container; the returned root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets matching layout params. Attaching is
    // done by hand so that the layout root, not the parent, is what reaches bind. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, and findViewById searches rootView and its descendants. The
      // first id that finds nothing stops the sequence, so if both etSearch and tvName were
      // absent, only etSearch would be reported. If two views share an id, whichever one
      // findViewById returns is the one bound.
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

      // Only reached after all eleven views were found. The cast of rootView throws a
      // ClassCastException if the layout root is some other view type.
      return new ActivitySearchGoodsBinding((LinearLayoutCompat) rootView, btnSearch, etSearch,
          evDelete, ivSearch, layResult, layReturn, layTabLayout, recyclerView, smartRefreshLayout,
          tagFlowLayout, tvName);
    }
    // Uses the id left by the failed lookup. getResourceName gives a name such as
    // package:id/btnSearch, which makes the error point to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
