/*
 * Wraps the activity_set_grab layout and exposes eight of its views, including a submit button, a
 * switch, an address block, a goods block and three text labels. inflate creates the view tree and
 * always finishes in bind. bind looks up each required id, stops at the first one that is absent
 * and throws with its resource name. When all of them resolve, it returns a holder whose fields
 * are all non-null. Inner views may be of different layout types, such as ConstraintLayout, but
 * the root must be a LinearLayoutCompat.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.suke.widget.SwitchButton;
import com.yang.ulife.R;

public final class ActivitySetGrabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ConstraintLayout layAddress;

  @NonNull
  public final LinearLayoutCompat layGoods;

  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivitySetGrabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull AppCompatImageView ivLocation,
      @NonNull ConstraintLayout layAddress, @NonNull LinearLayoutCompat layGoods,
      @NonNull SwitchButton sbOpen, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLocation = ivLocation;
    this.layAddress = layAddress;
    this.layGoods = layGoods;
    this.sbOpen = sbOpen;
    this.tvDescribe = tvDescribe;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGrabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the layout root, not the parent, as what bind receives. The parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_set_grab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGrabBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      StateButton btnSubmit = (StateButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = (AppCompatImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layAddress;
      // Only this lookup expects a ConstraintLayout. A view with this id of any other type makes
      // the cast throw a ClassCastException rather than taking the missing-id path.
      ConstraintLayout layAddress = (ConstraintLayout) rootView.findViewById(id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layGoods;
      LinearLayoutCompat layGoods = (LinearLayoutCompat) rootView.findViewById(id);
      if (layGoods == null) {
        break missingId;
      }

      id = R.id.sbOpen;
      // sbOpen must be a SwitchButton from the switch widget library. A mismatched type under this
      // id throws at the cast.
      SwitchButton sbOpen = (SwitchButton) rootView.findViewById(id);
      if (sbOpen == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = (AppCompatTextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The root cast requires a LinearLayoutCompat and
      // throws a ClassCastException otherwise.
      return new ActivitySetGrabBinding((LinearLayoutCompat) rootView, btnSubmit, ivLocation,
          layAddress, layGoods, sbOpen, tvDescribe, tvGoodsName, tvName);
    }
    // Names the first missing view through its resource name, for example package:id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
