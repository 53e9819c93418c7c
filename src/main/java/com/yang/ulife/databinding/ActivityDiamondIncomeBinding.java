/*
 * Binds the layout R.layout.activity_diamond_income to typed references for its recycler view,
 * refresh layout and total text view. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the three views by ID in field order, then either builds the binding or
 * throws, naming the first one missing.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class ActivityDiamondIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is non-null after construction, because bind returns only when all three
   * lookups succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ActivityDiamondIncomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching goes through addView so that
    // bind receives the inflated root itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diamond_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Succeeds only if the root itself is a LinearLayoutCompat; otherwise the cast throws
      // ClassCastException even though all three views were found.
      return new ActivityDiamondIncomeBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout, tvTotal);
    }
    // For example, if recyclerView is found but smartRefreshLayout is absent, id still holds
    // R.id.smartRefreshLayout, so that resource name ends the message and tvTotal is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
