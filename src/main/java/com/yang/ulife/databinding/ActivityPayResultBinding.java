/*
 * Maps the activity_pay_result layout, rooted in a FrameLayout, to typed fields for its four
 * buttons, two LinearLayoutCompat groups and a text view. inflate builds the layout and passes the
 * root to bind. bind requires all seven ids and returns a binding only when every one is found,
 * otherwise throwing with the first missing name.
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

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class ActivityPayResultBinding implements ViewBinding {
  /**
   * Root view passed to bind, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateButton btnGoHomePage;

  @NonNull
  public final StateButton btnGoHomePage2;

  @NonNull
  public final StateButton btnGoOrder;

  @NonNull
  public final StateButton btnGoPre;

  /**
   * layFailed and laySuccess are separate required views, so the layout must contain both for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayoutCompat layFailed;

  @NonNull
  public final LinearLayoutCompat laySuccess;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind once all seven views are found. The four StateButton
   * parameters share a type, so their order must match the call in bind.
   */
  private ActivityPayResultBinding(@NonNull FrameLayout rootView,
      @NonNull StateButton btnGoHomePage, @NonNull StateButton btnGoHomePage2,
      @NonNull StateButton btnGoOrder, @NonNull StateButton btnGoPre,
      @NonNull LinearLayoutCompat layFailed, @NonNull LinearLayoutCompat laySuccess,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnGoHomePage = btnGoHomePage;
    this.btnGoHomePage2 = btnGoHomePage2;
    this.btnGoOrder = btnGoOrder;
    this.btnGoPre = btnGoPre;
    this.layFailed = layFailed;
    this.laySuccess = laySuccess;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Attaching uses addView after inflation, so
   * the returned root is the layout's own root.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in a fixed order, from btnGoHomePage to tvName, and breaks out at the
   * first one not found.
   */
  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnGoHomePage;
      StateButton btnGoHomePage = rootView.findViewById(id);
      if (btnGoHomePage == null) {
        break missingId;
      }

      id = R.id.btnGoHomePage2;
      StateButton btnGoHomePage2 = rootView.findViewById(id);
      if (btnGoHomePage2 == null) {
        break missingId;
      }

      id = R.id.btnGoOrder;
      StateButton btnGoOrder = rootView.findViewById(id);
      if (btnGoOrder == null) {
        break missingId;
      }

      id = R.id.btnGoPre;
      StateButton btnGoPre = rootView.findViewById(id);
      if (btnGoPre == null) {
        break missingId;
      }

      id = R.id.layFailed;
      LinearLayoutCompat layFailed = rootView.findViewById(id);
      if (layFailed == null) {
        break missingId;
      }

      id = R.id.laySuccess;
      LinearLayoutCompat laySuccess = rootView.findViewById(id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all seven views found. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ActivityPayResultBinding((FrameLayout) rootView, btnGoHomePage, btnGoHomePage2,
          btnGoOrder, btnGoPre, layFailed, laySuccess, tvName);
    }
    // After a break, id is the lookup that failed; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
