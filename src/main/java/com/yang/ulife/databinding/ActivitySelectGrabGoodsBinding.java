/*
 * Binds the activity_select_grab_goods layout to a holder with two views: a refresh layout and a
 * list. inflate builds the view tree and passes its root to bind. bind requires both ids to
 * resolve and throws with the missing id's name otherwise. The root itself must be a
 * LinearLayoutCompat.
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

public final class ActivitySelectGrabGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySelectGrabGoodsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivitySelectGrabGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGrabGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root rather than the parent as bind's input. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_grab_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGrabGoodsBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // recyclerView is checked before smartRefreshLayout, so it is the one reported when both are
      // absent.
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

      // The root cast throws a ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivitySelectGrabGoodsBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Builds the message from the missing id's resource name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
