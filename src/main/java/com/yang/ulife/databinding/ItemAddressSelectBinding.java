/*
 * Binds the item_address_select layout, a LinearLayoutCompat root holding three
 * AppCompatTextViews. inflate produces the view tree and passes it to bind, which looks up tvArea,
 * tvName and tvUserName in that order and either builds the binding or throws a
 * NullPointerException naming the first absent id. A returned binding therefore has all three
 * fields set, and they never change.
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

public final class ItemAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemAddressSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflated root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the container. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // id follows the lookups. For example, when tvArea exists but tvName does not, the message
    // names tvName and tvUserName is not searched.
    missingId: {
      id = R.id.tvArea;
      AppCompatTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemAddressSelectBinding((LinearLayoutCompat) rootView, tvArea, tvName,
          tvUserName);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
