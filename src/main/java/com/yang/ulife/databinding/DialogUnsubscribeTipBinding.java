/*
 * Binds the dialog_unsubscribe_tip layout's four TextViews and its LinearLayout root to fields.
 * inflate builds the tree and passes the root to bind. bind looks up cancel, submit, title and
 * tvContent in that order and throws with the resource name of the first absent ID; once built,
 * the binding holds fixed references.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class DialogUnsubscribeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after every child has been found non-null.
   */
  private DialogUnsubscribeTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit, @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the root's layout parameters are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unsubscribe_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block keeps id at the ID that just failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the three views before it were all
      // found.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogUnsubscribeTipBinding((LinearLayout) rootView, cancel, submit, title,
          tvContent);
    }
    // getResourceName converts the failing ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
