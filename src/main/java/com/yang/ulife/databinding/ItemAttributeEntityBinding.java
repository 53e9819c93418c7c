/*
 * Wraps the item_attribute_entity layout in an object with typed fields for its views: a
 * LinearLayoutCompat root holding a TagFlowLayout and a text view. Either inflate overload builds
 * the view tree and hands it to bind. bind casts the root, looks up each child by id and builds
 * the instance. bind can also be called on its own for a view that was inflated elsewhere.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemAttributeEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAttributeEntityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parent, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.parent = parent;
    this.tagFlowLayout = tagFlowLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but the parent still supplies
    // layout parameters. The view is attached below only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_attribute_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeEntityBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view error.
    final LinearLayoutCompat parent = (LinearLayoutCompat) rootView;
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAttributeEntityBinding((LinearLayoutCompat) rootView, parent, tagFlowLayout,
          tvName);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
