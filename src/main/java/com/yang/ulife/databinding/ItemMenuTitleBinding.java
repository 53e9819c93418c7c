/*
 * Binds one item_menu_title row, whose ConstraintLayout root holds a single text view for the type
 * name. Callers get an instance only through inflate or bind. bind looks up the text view, throws
 * if it is absent, and otherwise wraps it with the root.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class ItemMenuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, cast in bind, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvTypeName;

  private ItemMenuTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before the lookup runs.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvTypeName;
      AppCompatTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemMenuTitleBinding((ConstraintLayout) rootView, parent, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
