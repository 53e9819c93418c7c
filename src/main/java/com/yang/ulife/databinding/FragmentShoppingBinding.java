/*
 * Binds the fragment_shopping layout, whose LinearLayoutCompat root contains a CommonTabLayout, an
 * ElementView, a FrameLayout, a plain View and an AppCompatTextView. bind resolves the five ids in
 * declaration order and stops at the first one that is missing, so every field of a returned
 * binding is non-null. The two inflate overloads differ only in whether a container lends layout
 * params and receives the inflated view.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ElementView evGwc;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View temp;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  private FragmentShoppingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull ElementView evGwc,
      @NonNull FrameLayout frameLayout2, @NonNull View temp,
      @NonNull AppCompatTextView tvMessageCount) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.evGwc = evGwc;
    this.frameLayout2 = frameLayout2;
    this.temp = temp;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's top view and bind can cast it.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // id is reassigned before every lookup. For example, if commonTabLayout, evGwc and
    // frameLayout2 are found but temp is not, id ends as the temp id, and tvMessageCount is never
    // searched.
    missingId: {
      id = R.id.commonTabLayout;
      // If a view with this id exists but is not a CommonTabLayout, the assignment throws
      // ClassCastException instead of taking the missing-id path. The same holds for each typed
      // lookup below.
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.evGwc;
      ElementView evGwc = rootView.findViewById(id);
      if (evGwc == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      AppCompatTextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException for a
      // root that is not a LinearLayoutCompat.
      return new FragmentShoppingBinding((LinearLayoutCompat) rootView, commonTabLayout, evGwc,
          frameLayout2, temp, tvMessageCount);
    }
    // The exception carries the resource name of the first missing id, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
