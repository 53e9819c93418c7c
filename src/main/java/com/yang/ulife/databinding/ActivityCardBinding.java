/*
 * Binds the card list screen layout: a list plus a pull-to-refresh container under a linear root.
 * Both inflate overloads lead into bind, which finds the two views by id before building the
 * instance. Either view missing makes bind throw an exception that names the absent id.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * getRoot returns this reference unchanged for setContentView or for adding the root to a
   * container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // recyclerView is checked before smartRefreshLayout, so if both are missing only
      // recyclerView is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayoutCompat for the cast
      // to pass.
      return new ActivityCardBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout);
    }
    // For a layout lacking the refresh container, the message ends in
    // com.yang.ulife:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
