/*
 * Binds the item_record layout, whose root is a ConstraintLayout, to typed fields. The inflate
 * methods build the tree and pass its root to bind. bind looks up the line view, casts the root,
 * then looks up three text views before calling the private constructor. Because the parent field
 * comes from that cast, it is the same object getRoot() returns.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Filled from the root cast in bind, not from a lookup, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.line = line;
    this.parent = parent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not the parent; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so a break leaves the first absent view's id; if line and
   * tvSubTitle exist but tvTitle does not, id ends as R.id.tvTitle and tvValue is skipped.
   */
  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast follows the line lookup, so an absent line is reported first and a root of the
      // wrong type throws ClassCastException before tvSubTitle is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRecordBinding((ConstraintLayout) rootView, line, parent, tvSubTitle, tvTitle,
          tvValue);
    }
    // getResourceName converts the failing id to its package:type/name form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
