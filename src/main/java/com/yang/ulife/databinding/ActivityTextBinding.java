/*
 * Binds the activity_text layout, whose root is a ConstraintLayout, so getRoot returns that type.
 * It exposes a cover image, a content container, a return element, a status view, and title and
 * content text views. Both inflate overloads lead to bind, which checks the six IDs in order and
 * throws a NullPointerException naming the first absent one.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityTextBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that subtype and the cast in bind requires the
   * layout root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final ElementView layReturn;

  /**
   * Kept as plain View. bind checks only that a view with this ID exists, not its type.
   */
  @NonNull
  public final View status;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayoutCompat layContent,
      @NonNull ElementView layReturn, @NonNull View status, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layContent = layContent;
    this.layReturn = layReturn;
    this.status = status;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done separately. If
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If tvContent is
    // absent, ivCover, layContent, layReturn and status are found, the break fires, and tvTitle is
    // never searched.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = (AppCompatImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = (ElementView) rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind receives a tree with
      // another root type, even when all six children are present.
      return new ActivityTextBinding((ConstraintLayout) rootView, ivCover, layContent, layReturn,
          status, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
