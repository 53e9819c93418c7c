/*
 * Collects typed references to the eleven views of the activity_shopping_car layout under its
 * LinearLayoutCompat root: cancel, delete, edit and submit buttons, a checkbox, a payment info
 * container, a return element, a list and three text views. Callers either inflate the layout,
 * where both inflate overloads lead into bind, or call bind on a view inflated elsewhere. Every
 * field is set once in the private constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityShoppingCarBinding implements ViewBinding {
  /**
   * The view passed to bind. It is returned by getRoot, and callers reach it only through that
   * method.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final StateButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayoutCompat layPaymentInfo;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTotalNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityShoppingCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull StateButton btnDelete,
      @NonNull AppCompatButton btnEdit, @NonNull StateButton btnSubmit,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayoutCompat layPaymentInfo,
      @NonNull ElementView layReturn, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvTotalNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.layPaymentInfo = layPaymentInfo;
    this.layReturn = layReturn;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create matching layout params, but
    // attachToRoot is false because adding happens below. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, a layout lacking btnEdit fails after btnCancel and btnDelete are
    // found, and the message names btnEdit rather than any later view.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      StateButton btnDelete = (StateButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = (AppCompatButton) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      StateButton btnSubmit = (StateButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layPaymentInfo;
      LinearLayoutCompat layPaymentInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (layPaymentInfo == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = (ElementView) rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalNumber;
      AppCompatTextView tvTotalNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a tree whose root is another type
      // throws ClassCastException even when every child is found.
      return new ActivityShoppingCarBinding((LinearLayoutCompat) rootView, btnCancel, btnDelete,
          btnEdit, btnSubmit, checkbox, layPaymentInfo, layReturn, recyclerView, tvTitle,
          tvTotalMoney, tvTotalNumber);
    }
    // Reached only after a break. It turns the stored numeric ID into its full resource name so
    // the exception text shows which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
