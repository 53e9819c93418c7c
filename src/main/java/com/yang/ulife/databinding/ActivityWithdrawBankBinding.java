/*
 * Gives typed access to the views of the activity_withdraw_bank layout, whose root is a
 * LinearLayoutCompat holding buttons, an edit text, an image, an ElementView, a nested
 * LinearLayoutCompat and text views. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds each required view by id and hands them all to the private constructor.
 * A binding therefore exists only when every view was found; otherwise bind throws before any
 * instance is built. Instances share no state, and their fields never change after construction.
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

/**
 * Built only through bind, so every public field is a non-null view taken from the same inflated
 * tree.
 */
public final class ActivityWithdrawBankBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as its concrete LinearLayoutCompat type
   * rather than as a plain View.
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
  public final LinearLayoutCompat layCard;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityWithdrawBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnRecord, @NonNull StateButton btnSubmit,
      @NonNull AppCompatEditText etBalance, @NonNull AppCompatImageView ivRmb,
      @NonNull LinearLayoutCompat layCard, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvCardNumber,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.etBalance = etBalance;
    this.ivRmb = ivRmb;
    this.layCard = layCard;
    this.layReturn = layReturn;
    this.tvAll = tvAll;
    this.tvCardNumber = tvCardNumber;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching stays
    // false here and is done below, so the inflater returns the layout's own root, not the parent,
    // and bind receives that root.
    View root = inflater.inflate(R.layout.activity_withdraw_bank, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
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

      id = R.id.layCard;
      LinearLayoutCompat layCard = rootView.findViewById(id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      AppCompatTextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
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

      // The cast requires the bound view to be this layout's LinearLayoutCompat root. Any other
      // root type throws ClassCastException here, even when every child view was found.
      return new ActivityWithdrawBankBinding((LinearLayoutCompat) rootView, btnRecord, btnSubmit,
          etBalance, ivRmb, layCard, layReturn, tvAll, tvCardNumber, tvName, tvTip, tvTitle);
    }
    // id still holds the last id tried, which is the first missing view in lookup order. For
    // example, if btnRecord and btnSubmit are found but etBalance is not, the message ends with
    // etBalance's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
