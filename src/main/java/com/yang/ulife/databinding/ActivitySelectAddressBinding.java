/*
 * Gives typed access to eleven views of the activity_select_address layout, among them a city
 * label, a location name, an error area with its tip text, a map-select label and a list. inflate
 * creates the layout and always delegates to bind. bind resolves each required id in order and
 * builds the holder only when all of them are present. Otherwise it throws a NullPointerException
 * that names the first id that was not found. The layout root has to be a LinearLayoutCompat.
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

import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot only.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ElementView evRelocation;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTemp1;

  @NonNull
  public final LinearLayoutCompat layError;

  /**
   * Kept as a plain View, so the layout may declare any view type under this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  @NonNull
  public final AppCompatTextView tvLocationName;

  @NonNull
  public final AppCompatTextView tvMapSelect;

  private ActivitySelectAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ElementView evRelocation, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivTemp1,
      @NonNull LinearLayoutCompat layError, @NonNull View line1, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvErrorTip,
      @NonNull AppCompatTextView tvLocationName, @NonNull AppCompatTextView tvMapSelect) {
    this.rootView = rootView;
    this.evRelocation = evRelocation;
    this.ivArrow = ivArrow;
    this.ivSearch = ivSearch;
    this.ivTemp1 = ivTemp1;
    this.layError = layError;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvErrorTip = tvErrorTip;
    this.tvLocationName = tvLocationName;
    this.tvMapSelect = tvMapSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller wants attaching, because inflate with attach true
    // returns the parent, and bind must receive the layout root. addView then attaches it by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A lookup that returns null exits the labeled block, skips the constructor call and falls
      // through to the throw below. id still holds the failed lookup's value.
      id = R.id.evRelocation;
      ElementView evRelocation = (ElementView) rootView.findViewById(id);
      if (evRelocation == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTemp1;
      AppCompatImageView ivTemp1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivTemp1 == null) {
        break missingId;
      }

      id = R.id.layError;
      LinearLayoutCompat layError = (LinearLayoutCompat) rootView.findViewById(id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast is applied here, unlike the other lookups. This lookup can only fail by finding
      // nothing, never by finding the wrong type.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = (AppCompatTextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      AppCompatTextView tvErrorTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      AppCompatTextView tvLocationName = (AppCompatTextView) rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvMapSelect;
      AppCompatTextView tvMapSelect = (AppCompatTextView) rootView.findViewById(id);
      if (tvMapSelect == null) {
        break missingId;
      }

      // Only reached when all eleven views were found. The root cast throws a ClassCastException
      // if the layout's top-level view is not a LinearLayoutCompat.
      return new ActivitySelectAddressBinding((LinearLayoutCompat) rootView, evRelocation, ivArrow,
          ivSearch, ivTemp1, layError, line1, recyclerView, tvCity, tvErrorTip, tvLocationName,
          tvMapSelect);
    }
    // Resolves the id number to a readable name such as package:id/tvCity, so the failure points
    // to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
