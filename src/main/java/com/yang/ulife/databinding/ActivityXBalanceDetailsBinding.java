/*
 * Gives typed access to the activity_x_balance_details layout: a LinearLayoutCompat root with a
 * CommonTabLayout, a plain FrameLayout and a text view. inflate creates the tree and bind resolves
 * all three views by id, throwing on the first one that is missing, so a returned binding never
 * holds a null view.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.yang.ulife.R;

public final class ActivityXBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView tvXBalance;

  private ActivityXBalanceDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatTextView tvXBalance) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.tvXBalance = tvXBalance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent shapes the layout params, while attachToRoot stays false so bind receives
    // the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_x_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXBalanceDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tvXBalance;
      AppCompatTextView tvXBalance = rootView.findViewById(id);
      if (tvXBalance == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new ActivityXBalanceDetailsBinding((LinearLayoutCompat) rootView, commonTabLayout,
          frameLayout, tvXBalance);
    }
    // id points at the first failed lookup. For example, commonTabLayout is reported even if
    // frameLayout and tvXBalance are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
