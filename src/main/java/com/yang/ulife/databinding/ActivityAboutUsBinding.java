/*
 * Binds the about-us screen layout to typed fields, so callers reach its three row containers and
 * two version labels without repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or pass an already inflated view straight to
 * bind. bind finds every required view by id before the constructor runs, so a finished instance
 * never holds a null field. If a view is missing, bind throws an exception that names its id
 * instead.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with the narrower
   * LinearLayoutCompat type rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat layUserContract;

  @NonNull
  public final LinearLayoutCompat layVersionUpdate;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvVersionUpdate;

  private ActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layPrivacyPolicy, @NonNull LinearLayoutCompat layUserContract,
      @NonNull LinearLayoutCompat layVersionUpdate, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvVersionUpdate) {
    this.rootView = rootView;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layUserContract = layUserContract;
    this.layVersionUpdate = layVersionUpdate;
    this.tvAppVersion = tvAppVersion;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to the explicit addView below. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layPrivacyPolicy;
      // The lookup searches rootView and all its descendants, and the cast throws
      // ClassCastException if the view found under this id has another type.
      LinearLayoutCompat layPrivacyPolicy = (LinearLayoutCompat) rootView.findViewById(id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layUserContract;
      LinearLayoutCompat layUserContract = (LinearLayoutCompat) rootView.findViewById(id);
      if (layUserContract == null) {
        break missingId;
      }

      id = R.id.layVersionUpdate;
      LinearLayoutCompat layVersionUpdate = (LinearLayoutCompat) rootView.findViewById(id);
      if (layVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = (AppCompatTextView) rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionUpdate;
      AppCompatTextView tvVersionUpdate = (AppCompatTextView) rootView.findViewById(id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a LinearLayoutCompat fails
      // here.
      return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, layPrivacyPolicy,
          layUserContract, layVersionUpdate, tvAppVersion, tvVersionUpdate);
    }
    // If both labels are missing, the walk stops at tvAppVersion, and the message ends with a name
    // such as com.yang.ulife:id/tvAppVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
