/*
 * Binds the item_purse_details layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate methods build the tree and hand its root to bind. bind looks up the line view, casts the
 * root, then looks up three text views, and constructs the binding only if all are found. The
 * parent field is the root itself, so it and getRoot() refer to the same object.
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

public final class ItemPurseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Not found by id; bind fills it from the root cast, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPurseDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.parent = parent;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_purse_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves the first absent view's id; for example, if line
   * and tvAmount exist but tvTime does not, id ends as R.id.tvTime and tvTitle is never searched.
   */
  @NonNull
  public static ItemPurseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast comes after the line lookup, so a missing line is reported first, while a root
      // that is not a ConstraintLayout throws ClassCastException before tvAmount is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPurseDetailsBinding((ConstraintLayout) rootView, line, parent, tvAmount, tvTime,
          tvTitle);
    }
    // getResourceName turns the failing id into its package:type/name form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
