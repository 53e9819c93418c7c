/*
 * Binds item_goods: a ConstraintLayout root with a divider view and three text views for name,
 * balance and time. bind looks up line, tvBalance, tvName and tvTime in that order and leaves the
 * labeled block at the first null. Otherwise it returns one instance holding all four children
 * plus the root, which is also kept in parent. inflate is the usual entry point; bind alone serves
 * a view that was already inflated.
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

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.parent = parent;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent only when attachToParent is true.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing line is reported before a wrong root
      // type, and the later lookups run only once the cast succeeds.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGoodsBinding((ConstraintLayout) rootView, line, parent, tvBalance, tvName,
          tvTime);
    }
    // For example, if tvName is the first lookup to return null, id was last set to R.id.tvName,
    // and the thrown message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
