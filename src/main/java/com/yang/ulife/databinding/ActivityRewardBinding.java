/*
 * Binds the activity_reward layout to a StateButton, a FrameLayout and a text view inside a
 * LinearLayoutCompat root. inflate builds the tree and hands it to bind, which finds the three
 * children by ID and returns a binding only when none of them is missing.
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

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnExit;

  /**
   * The field is held as a plain FrameLayout, so its children are not bound by this class.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  private ActivityRewardBinding(@NonNull LinearLayoutCompat rootView, @NonNull StateButton btnExit,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.frameLayout = frameLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The views are checked in the order btnExit, frameLayout, tvContent. With btnExit present and
    // frameLayout absent, id becomes R.id.frameLayout and tvContent is never searched.
    missingId: {
      id = R.id.btnExit;
      StateButton btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityRewardBinding((LinearLayoutCompat) rootView, btnExit, frameLayout,
          tvContent);
    }
    // The message uses the name of the ID left in id by the last lookup that ran, which is always
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
