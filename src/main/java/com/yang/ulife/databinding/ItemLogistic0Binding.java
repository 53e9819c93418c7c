/*
 * Binds item_logistic_0: a ConstraintLayout root holding two text views for content and time, plus
 * a view with the id viewCircle. inflate creates the tree and hands it to bind. bind casts the
 * root first, then finds tvContent, tvTime and viewCircle in order, stopping at the first one
 * absent. The root is reachable through getRoot and through parent.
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

public final class ItemLogistic0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, filled from the one cast root in bind.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewCircle;

  private ItemLogistic0Binding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemLogistic0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogistic0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below does that only
    // when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_logistic_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogistic0Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The lookup is typed as View, so any view class with this id is accepted.
      id = R.id.viewCircle;
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ItemLogistic0Binding((ConstraintLayout) rootView, parent, tvContent, tvTime,
          viewCircle);
    }
    // The message names whichever of the three ids was assigned last. For example, if tvContent is
    // absent, the message names tvContent and the other two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
