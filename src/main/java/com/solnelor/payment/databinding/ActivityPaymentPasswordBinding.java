/*
 * Holds typed references to the views of the payment-password layout so the activity can reach
 * them without repeated lookups. The static inflate methods build the view tree and pass it to
 * bind, which looks up each required view by id and, only if all are found, calls the private
 * constructor. A missing view aborts bind with a NullPointerException naming the missing id, so a
 * layout edit that drops or renames a view fails at inflation rather than on later use.
 */
package com.solnelor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solnelor.payment.R;
import com.solnelor.payment.view.CodeView;
import com.solnelor.payment.view.KeyboardView;
import com.yang.ui.element.ElementView;

public final class ActivityPaymentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final ElementView ivClose;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView rmbSymbol;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvMoneyType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitles;

  private ActivityPaymentPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CodeView codeView, @NonNull ElementView ivClose, @NonNull KeyboardView keyboardView,
      @NonNull LinearLayoutCompat layContent, @NonNull View line,
      @NonNull AppCompatTextView rmbSymbol, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvMoneyType, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitles) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.layContent = layContent;
    this.line = line;
    this.rmbSymbol = rmbSymbol;
    this.tvAmount = tvAmount;
    this.tvMoneyType = tvMoneyType;
    this.tvTitle = tvTitle;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and layout params from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root itself;
    // attaching is done separately below. Passing true with a null parent would throw at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_payment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking it, so on the first null the break leaves id
    // holding exactly the missing view's id; lookups after that one are never done.
    missingId: {
      id = R.id.codeView;
      CodeView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ElementView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayoutCompat layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rmbSymbol;
      AppCompatTextView rmbSymbol = rootView.findViewById(id);
      if (rmbSymbol == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      AppCompatTextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      AppCompatTextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a non-LinearLayoutCompat root throws
      // ClassCastException here.
      return new ActivityPaymentPasswordBinding((LinearLayoutCompat) rootView, codeView, ivClose,
          keyboardView, layContent, line, rmbSymbol, tvAmount, tvMoneyType, tvTitle, tvTitles);
    }
    // getResourceName gives the full "package:id/name" form, e.g. a missing keyboardView produces
    // a message ending in ":id/keyboardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
