/*
 * Gives typed access to the views of the activity_transfer_gq layout. The inflate overloads build
 * the tree and hand its root to bind. bind looks up ten views by id, in a fixed order, and builds
 * the object only when all are present. The fields match those of ActivityTransferBinding without
 * tvTip. The root must be a LinearLayoutCompat, and a missing view ends in a NullPointerException
 * that names the first absent id.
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

public final class ActivityTransferGqBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every public field is a descendant of it, or the root itself, found
   * by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnConfirm;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatEditText etBalance;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final AppCompatImageView ivRmb;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all ten lookups succeed, so each field holds a live view from the
   * same tree.
   */
  private ActivityTransferGqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnConfirm, @NonNull AppCompatButton btnRecord,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etBalance,
      @NonNull AppCompatEditText etTel, @NonNull AppCompatImageView ivRmb,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.etBalance = etBalance;
    this.etTel = etTel;
    this.ivRmb = ivRmb;
    this.layReturn = layReturn;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind was given, unchanged.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ActivityTransferGqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferGqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; a parent
    // passed here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_transfer_gq, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers pairing true with
    // a parent must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries all ten ids, including an already inflated layout; a
   * root that is not a LinearLayoutCompat fails at the cast before construction.
   */
  @NonNull
  public static ActivityTransferGqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // id always holds the most recent id tried, so breaking out leaves it pointing at the first
    // view not found.
    missingId: {
      id = R.id.btnConfirm;
      StateButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.etTel;
      AppCompatEditText etTel = rootView.findViewById(id);
      if (etTel == null) {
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

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityTransferGqBinding((LinearLayoutCompat) rootView, btnConfirm, btnRecord,
          btnSubmit, etBalance, etTel, ivRmb, layReturn, tvFee, tvName, tvTitle);
    }
    // Converts the numeric id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
