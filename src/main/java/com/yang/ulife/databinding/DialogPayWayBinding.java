/*
 * Gives typed access to the views of the dialog_pay_way layout. Both inflate overloads end in
 * bind. bind finds each required child by ID in declaration order and constructs the instance only
 * after every lookup succeeds. The root field and getRoot() return the same view.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class DialogPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final ElementView evCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView: bind assigns the cast root directly instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvMoney;

  private DialogPayWayBinding(@NonNull LinearLayoutCompat rootView, @NonNull StateButton btnSubmit,
      @NonNull ElementView evCancel, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.evCancel = evCancel;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tv = tv;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching is left to the addView
    // below. The returned view is therefore always the inflated root.
    View root = inflater.inflate(R.layout.dialog_pay_way, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWayBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID, so that after a break the exception can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = (StateButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.evCancel;
      ElementView evCancel = (ElementView) rootView.findViewById(id);
      if (evCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat. Lookups of
      // later IDs such as tv still run afterwards.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new DialogPayWayBinding((LinearLayoutCompat) rootView, btnSubmit, evCancel,
          recyclerView, root, tv, tvMoney);
    }
    // Only the first missing ID in lookup order is reported, because the break skips every later
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
