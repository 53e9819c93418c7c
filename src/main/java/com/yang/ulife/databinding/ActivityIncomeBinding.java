/*
 * Exposes nine child views of the activity_income layout and its LinearLayoutCompat root as final
 * typed fields, including a RecyclerView and a SmartRefreshLayout. Construction goes through
 * inflate and then bind, or through bind alone on an existing tree. bind resolves each ID in turn
 * and builds the object only when none is missing; otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * The same object bind was given, returned by getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnWithDraw;

  @NonNull
  public final ElementView evFilter;

  @NonNull
  public final LinearLayoutCompat layLeft;

  @NonNull
  public final LinearLayoutCompat layRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, so callers see only the base View API for it.
   */
  @NonNull
  public final View temp;

  @NonNull
  public final AppCompatTextView tvIncomeBalance;

  @NonNull
  public final AppCompatTextView tvOrderCount;

  /**
   * Parameters are positional. Two LinearLayoutCompat and two AppCompatTextView arguments share
   * types, so a swap would compile and bind the wrong view.
   */
  private ActivityIncomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnWithDraw, @NonNull ElementView evFilter,
      @NonNull LinearLayoutCompat layLeft, @NonNull LinearLayoutCompat layRight,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View temp, @NonNull AppCompatTextView tvIncomeBalance,
      @NonNull AppCompatTextView tvOrderCount) {
    this.rootView = rootView;
    this.btnWithDraw = btnWithDraw;
    this.evFilter = evFilter;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.temp = temp;
    this.tvIncomeBalance = tvIncomeBalance;
    this.tvOrderCount = tvOrderCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes do not become layout params until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds root to parent itself; parent
    // must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. The first null result breaks out with id still set to that ID,
      // and later IDs are not looked up at all.
      id = R.id.btnWithDraw;
      AppCompatButton btnWithDraw = rootView.findViewById(id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.evFilter;
      ElementView evFilter = rootView.findViewById(id);
      if (evFilter == null) {
        break missingId;
      }

      id = R.id.layLeft;
      LinearLayoutCompat layLeft = rootView.findViewById(id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.layRight;
      LinearLayoutCompat layRight = rootView.findViewById(id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvIncomeBalance;
      AppCompatTextView tvIncomeBalance = rootView.findViewById(id);
      if (tvIncomeBalance == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      AppCompatTextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      return new ActivityIncomeBinding((LinearLayoutCompat) rootView, btnWithDraw, evFilter, layLeft,
          layRight, recyclerView, smartRefreshLayout, temp, tvIncomeBalance, tvOrderCount);
    }
    // For a tree missing only smartRefreshLayout, the first five checks pass and the message ends
    // with a name of the form package:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
