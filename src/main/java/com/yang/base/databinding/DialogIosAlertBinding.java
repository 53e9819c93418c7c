/*
 * Holds typed references to the four text views of the dialog_ios_alert layout and to its
 * LinearLayoutCompat root. Both inflate overloads build the view tree, attach it to a parent only
 * on request, then pass it to bind. bind finds each view by ID and calls the private constructor,
 * and it can also wrap a view that was already inflated. A view that cannot be found stops
 * construction with a NullPointerException naming its ID.
 */
package com.yang.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.base.R;

public final class DialogIosAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogIosAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIosAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies fitting layout params, and the attach happens separately so
    // the same root reaches bind either way. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_ios_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogIosAlertBinding((LinearLayoutCompat) rootView, tvContent, tvLeft, tvRight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
