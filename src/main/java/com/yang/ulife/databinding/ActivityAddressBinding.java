/*
 * Binds the address list screen layout: an add button plus a list with a pull-to-refresh
 * container. An inflate overload leads into bind, and bind resolves the three views in a fixed
 * order before building the instance. A missing view ends in an exception naming its id.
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

import com.deadline.statebutton.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot and never replaced after construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnAddAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnAddAddress, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView runs only when attachToParent is true, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is btnAddAddress, recyclerView, smartRefreshLayout; each lookup searches the whole
      // tree under the root.
      id = R.id.btnAddAddress;
      StateButton btnAddAddress = (StateButton) rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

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

      // Runs only once all three views are found; the unchecked cast requires a LinearLayoutCompat
      // root.
      return new ActivityAddressBinding((LinearLayoutCompat) rootView, btnAddAddress, recyclerView,
          smartRefreshLayout);
    }
    // When, for example, only smartRefreshLayout is absent, the message ends in
    // com.yang.ulife:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
