/*
 * Gives typed access to the views of the activity_transfer layout, so callers need no lookups of
 * their own. Either inflate overload builds the view tree from that layout and hands its root to
 * bind. bind finds eleven child views by id and passes them, with the root cast to
 * LinearLayoutCompat, to the private constructor. Instances come only from inflate or bind, so an
 * object exists only when every lookup has succeeded; otherwise bind throws before any object is
 * built.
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

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the view under which every public field below was found;
   * getRoot returns it.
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
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given; none can be null because bind calls this only after all eleven
   * lookups return a view.
   */
  private ActivityTransferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnConfirm, @NonNull AppCompatButton btnRecord,
      @NonNull StateButton btnSubmit, @NonNull AppCompatEditText etBalance,
      @NonNull AppCompatEditText etTel, @NonNull AppCompatImageView ivRmb,
      @NonNull ElementView layReturn, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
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
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root bind received, so a caller can place the whole tree at once.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so no parent is used to build layout params for the root
   * and the tree stays detached.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because with true LayoutInflater
    // returns the parent rather than the new root; the parent here only supplies layout params,
    // and the next step does the adding.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the view itself and then its descendants, so any view whose subtree holds
   * all required ids works; the view must also be a LinearLayoutCompat, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is named: if
    // btnConfirm is found but btnRecord is not, id is left at R.id.btnRecord and the break skips
    // every later lookup.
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

      id = R.id.tvTip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what keeps all public fields
      // non-null.
      return new ActivityTransferBinding((LinearLayoutCompat) rootView, btnConfirm, btnRecord,
          btnSubmit, etBalance, etTel, ivRmb, layReturn, tvFee, tvName, tvTip, tvTitle);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message; an
    // id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
