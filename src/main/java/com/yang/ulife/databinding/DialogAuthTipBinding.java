/*
 * Gives typed access to the dialog_auth_tip layout, a LinearLayoutCompat root holding four text
 * views. inflate inflates the layout, optionally attaches it, and calls bind. bind finds each text
 * view by id and returns a binding only if all four are present, otherwise it throws.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class DialogAuthTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogAuthTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the explicit addView below does any attaching, so
    // bind gets the layout root. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must also be a
      // LinearLayoutCompat for this cast.
      return new DialogAuthTipBinding((LinearLayoutCompat) rootView, cancel, submit, title,
          tvContent);
    }
    // id is the first id that found no view. For example, with cancel and submit present but title
    // absent, the message ends with title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
