/*
 * Gives typed access to the views of the activity_transfer_lebi layout. Inflating goes through
 * bind, which resolves ten views by id. It hands them to the private constructor only if each one
 * exists. The field set differs from the other transfer bindings: no btnConfirm or etTel, and
 * tvFen and tvRateLe in their place. A missing view or a root of the wrong type stops binding with
 * an exception, so no partly filled object is ever returned.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityTransferLebiBinding implements ViewBinding {
  /**
   * Root of the tree; the other fields were all found beneath it by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etBalance;

  @NonNull
  public final AppCompatImageView ivRmb;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFen;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRateLe;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind once every lookup has succeeded, so callers can use each field without
   * null checks.
   */
  private ActivityTransferLebiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnRecord, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etBalance, @NonNull AppCompatImageView ivRmb,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvFen, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRateLe, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.etBalance = etBalance;
    this.ivRmb = ivRmb;
    this.layReturn = layReturn;
    this.tvFee = tvFee;
    this.tvFen = tvFen;
    this.tvName = tvName;
    this.tvRateLe = tvRateLe;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind, the view a caller attaches to show this layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and attachToParent false; nothing is attached.
   */
  @NonNull
  public static ActivityTransferLebiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferLebiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind and the cast
    // need; the optional parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_transfer_lebi, parent, false);
    // Needs a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as one from inflate; the root must be a
   * LinearLayoutCompat for the cast at construction.
   */
  @NonNull
  public static ActivityTransferLebiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Order matters for the message only: if etBalance is missing while btnRecord and btnSubmit
    // exist, id is R.id.etBalance when the break happens, and no later view is looked up.
    missingId: {
      id = R.id.btnRecord;
      AppCompatButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBalance;
      AppCompatEditText etBalance = rootView.findViewById(id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.ivRmb;
      AppCompatImageView ivRmb = rootView.findViewById(id);
      if (ivRmb == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvFee;
      AppCompatTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFen;
      AppCompatTextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRateLe;
      AppCompatTextView tvRateLe = rootView.findViewById(id);
      if (tvRateLe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ActivityTransferLebiBinding((LinearLayoutCompat) rootView, btnRecord, btnSubmit,
          etBalance, ivRmb, layReturn, tvFee, tvFen, tvName, tvRateLe, tvTitle);
    }
    // Builds a readable package:type/entry name from the last id tried, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
