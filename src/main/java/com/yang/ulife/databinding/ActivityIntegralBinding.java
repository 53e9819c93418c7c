/*
 * Gives typed access to the activity_integral layout: a LinearLayoutCompat root holding a
 * StateButton, a RecyclerView, a SmartRefreshLayout and two AppCompatTextViews. Both inflate
 * methods end in bind. bind finds the five IDs in order and constructs the binding when all exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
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

import com.deadline.statebutton.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnLeBi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTemp1;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Private; only bind supplies these arguments, after checking each one for null. tvTemp1 and
   * tvTotal share a type, so their positions must not be swapped.
   */
  private ActivityIntegralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnLeBi, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvTemp1,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnLeBi = btnLeBi;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTemp1 = tvTemp1;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // If both tvTemp1 and tvTotal are absent, the first three lookups succeed, id is left at
    // R.id.tvTemp1, and only that ID reaches the exception message.
    missingId: {
      id = R.id.btnLeBi;
      StateButton btnLeBi = rootView.findViewById(id);
      if (btnLeBi == null) {
        break missingId;
      }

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

      id = R.id.tvTemp1;
      AppCompatTextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every ID was found.
      return new ActivityIntegralBinding((LinearLayoutCompat) rootView, btnLeBi, recyclerView,
          smartRefreshLayout, tvTemp1, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
