/*
 * Binds the views of the dialog_store_goods_list layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds each required child by ID and fails fast, naming the resource of the first
 * child that is absent; otherwise it builds an immutable binding. The layout's root must be a
 * LinearLayoutCompat, because bind casts it to that type both for getRoot and for the root field.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class DialogStoreGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivStoreCar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by findViewById, so it is
   * never checked for absence.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Declared as plain View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View temp;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoGoods;

  @NonNull
  public final AppCompatTextView tvOldMoney;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private DialogStoreGoodsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatImageView ivStoreCar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat root, @NonNull View temp,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNoGoods, @NonNull AppCompatTextView tvOldMoney,
      @NonNull AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivStoreCar = ivStoreCar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.temp = temp;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNoGoods = tvNoGoods;
    this.tvOldMoney = tvOldMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout parameters, and
    // attaching is done by hand below, so the value passed on is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_store_goods_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreGoodsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, leaving id at the ID searched last,
    // which is the missing one.
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivStoreCar;
      AppCompatImageView ivStoreCar = rootView.findViewById(id);
      if (ivStoreCar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assigned before the later lookups, so a root of another type throws ClassCastException
      // here instead of the missing-view exception.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoGoods;
      AppCompatTextView tvNoGoods = rootView.findViewById(id);
      if (tvNoGoods == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      AppCompatTextView tvOldMoney = rootView.findViewById(id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all nine findViewById calls returned views.
      return new DialogStoreGoodsListBinding((LinearLayoutCompat) rootView, btnSubmit, ivStoreCar,
          recyclerView, root, temp, tvCount, tvName, tvNoGoods, tvOldMoney, tvTotalMoney);
    }
    // Turns the numeric ID back into its resource name. For example, if tvCount and tvName are
    // both absent, only tvCount is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
