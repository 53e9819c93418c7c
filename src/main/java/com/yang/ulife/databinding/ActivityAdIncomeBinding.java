/*
 * Binds the ad-income screen layout to typed fields: a withdraw button, a return element, a list
 * with a pull-to-refresh container, and three text labels. Both inflate overloads funnel into
 * bind, which resolves all seven views by id and only then builds the instance. Callers can also
 * call bind on a view inflated elsewhere. A lookup that finds nothing aborts the whole binding
 * with an exception naming the missing id.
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
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityAdIncomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is the single way to get the top-level view for
   * setContentView or for adding it to a container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnWithdraw;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLdRecord;

  @NonNull
  public final AppCompatTextView tvRecommendName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAdIncomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnWithdraw, @NonNull ElementView layReturn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvLdRecord, @NonNull AppCompatTextView tvRecommendName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.layReturn = layReturn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLdRecord = tvLdRecord;
    this.tvRecommendName = tvRecommendName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the view is then added
    // as the last child of parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_ad_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdIncomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, from btnWithdraw to tvTitle, so only the first absent view is
      // reported even when several are missing.
      id = R.id.btnWithdraw;
      StateButton btnWithdraw = (StateButton) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = (ElementView) rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list and the refresh layout are each found from the root on their own, so this check
      // does not require the list to be nested inside the refresh layout.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLdRecord;
      AppCompatTextView tvLdRecord = (AppCompatTextView) rootView.findViewById(id);
      if (tvLdRecord == null) {
        break missingId;
      }

      id = R.id.tvRecommendName;
      AppCompatTextView tvRecommendName = (AppCompatTextView) rootView.findViewById(id);
      if (tvRecommendName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is what makes every @NonNull
      // field hold a real view.
      return new ActivityAdIncomeBinding((LinearLayoutCompat) rootView, btnWithdraw, layReturn,
          recyclerView, smartRefreshLayout, tvLdRecord, tvRecommendName, tvTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.yang.ulife:id/btnWithdraw when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
