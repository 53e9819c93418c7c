/*
 * Holds typed references to the FrameLayout root of the view_empty_home_page layout and to four
 * views: the btnAction StateButton, the ivEmpty image, the layEmpty group and the tvDescribe text.
 * Both inflate overloads end in bind, which is also the entry point for a view inflated elsewhere.
 * bind resolves every view by ID before the private constructor runs, so a binding never holds a
 * null field.
 */
package com.yang.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.base.R;

public final class ViewEmptyHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateButton btnAction;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat layEmpty;

  @NonNull
  public final AppCompatTextView tvDescribe;

  private ViewEmptyHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull StateButton btnAction, @NonNull AppCompatImageView ivEmpty,
      @NonNull LinearLayoutCompat layEmpty, @NonNull AppCompatTextView tvDescribe) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivEmpty = ivEmpty;
    this.layEmpty = layEmpty;
    this.tvDescribe = tvDescribe;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is added to separately, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyHomePageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so breaking out of this block on a null lets the
    // code below report exactly which view is absent. For example, if the layout lacks btnAction,
    // that is the name reported, since it is checked first.
    missingId: {
      id = R.id.btnAction;
      StateButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayoutCompat layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new ViewEmptyHomePageBinding((FrameLayout) rootView, btnAction, ivEmpty, layEmpty,
          tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
