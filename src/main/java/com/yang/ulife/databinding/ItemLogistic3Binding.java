/*
 * Holds the views of one item_logistic_3 row: the root ConstraintLayout, a content and a time text
 * view, and a circle view. The static inflate methods create the row from the layout and hand it
 * to bind, which resolves the children and builds the object through the private constructor. bind
 * can also be called on a view inflated elsewhere, as long as its root is a ConstraintLayout
 * holding all three ids.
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

public final class ItemLogistic3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewCircle;

  private ItemLogistic3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTime, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's return type to ConstraintLayout; this is the same object held in
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemLogistic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogistic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Passing false defers attaching to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logistic_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogistic3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. The match is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException.
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ItemLogistic3Binding((ConstraintLayout) rootView, parent, tvContent, tvTime,
          viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
