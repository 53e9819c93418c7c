/*
 * Gives typed access to the four StateButtons of the activity_unified layout. inflate builds the
 * tree and passes its root to bind. bind finds closeIAD, loadIAD, showIAD and showIADAsPPW by id,
 * in that order, and constructs the object only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class ActivityUnifiedBinding implements ViewBinding {
  /**
   * Root of the tree; all four buttons were found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton closeIAD;

  @NonNull
  public final StateButton loadIAD;

  @NonNull
  public final StateButton showIAD;

  @NonNull
  public final StateButton showIADAsPPW;

  /**
   * Only bind calls this, and only with four non-null buttons.
   */
  private ActivityUnifiedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton closeIAD, @NonNull StateButton loadIAD, @NonNull StateButton showIAD,
      @NonNull StateButton showIADAsPPW) {
    this.rootView = rootView;
    this.closeIAD = closeIAD;
    this.loadIAD = loadIAD;
    this.showIAD = showIAD;
    this.showIADAsPPW = showIADAsPPW;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the new root, not the parent, comes back; when
   * attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityUnifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first absent button; later
    // buttons are not searched.
    missingId: {
      id = R.id.closeIAD;
      StateButton closeIAD = rootView.findViewById(id);
      if (closeIAD == null) {
        break missingId;
      }

      id = R.id.loadIAD;
      StateButton loadIAD = rootView.findViewById(id);
      if (loadIAD == null) {
        break missingId;
      }

      id = R.id.showIAD;
      StateButton showIAD = rootView.findViewById(id);
      if (showIAD == null) {
        break missingId;
      }

      id = R.id.showIADAsPPW;
      StateButton showIADAsPPW = rootView.findViewById(id);
      if (showIADAsPPW == null) {
        break missingId;
      }

      return new ActivityUnifiedBinding((LinearLayoutCompat) rootView, closeIAD, loadIAD, showIAD,
          showIADAsPPW);
    }
    // Turns that id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
