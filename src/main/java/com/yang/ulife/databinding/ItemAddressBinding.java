/*
 * Binds the item_address layout, a LinearLayoutCompat root with two AppCompatImageViews, two
 * ElementViews and three AppCompatTextViews. bind finds the seven ids in the order the fields are
 * declared and leaves id on the first failure. The private constructor only ever receives views
 * that were found. inflate either returns the detached view tree or adds it to the given container
 * before binding.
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
import androidx.viewbinding.ViewBinding;

import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ElementView mixDelete;

  @NonNull
  public final ElementView mixEdit;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDef;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check.
   */
  private ItemAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivSelect,
      @NonNull ElementView mixDelete, @NonNull ElementView mixEdit,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDef,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.mixDelete = mixDelete;
    this.mixEdit = mixEdit;
    this.tvAddress = tvAddress;
    this.tvDef = tvDef;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayoutCompat that bind casts. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // Lookups run ivAvatar, ivSelect, mixDelete, mixEdit, tvAddress, tvDef, tvName. For example,
    // if the first four exist but tvAddress does not, id ends as the tvAddress id and the last two
    // are never searched.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.mixDelete;
      // A view found under this id that is not an ElementView throws ClassCastException at the
      // assignment rather than taking the missing-id path.
      ElementView mixDelete = rootView.findViewById(id);
      if (mixDelete == null) {
        break missingId;
      }

      id = R.id.mixEdit;
      ElementView mixEdit = rootView.findViewById(id);
      if (mixEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDef;
      AppCompatTextView tvDef = rootView.findViewById(id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayoutCompat.
      return new ItemAddressBinding((LinearLayoutCompat) rootView, ivAvatar, ivSelect, mixDelete,
          mixEdit, tvAddress, tvDef, tvName);
    }
    // Reports the first missing view by resource name, not by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
