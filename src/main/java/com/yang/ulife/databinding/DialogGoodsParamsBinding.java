/*
 * Gives typed access to the views of the dialog_goods_params layout, so callers use fields instead
 * of repeated ID lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves each required child by ID and only then calls the private constructor. bind can also
 * wrap a tree that was inflated elsewhere. Because instances are created only at the end of bind,
 * every public field of a returned object refers to a view that was found.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ui.element.ElementView;
import com.yang.ui.stepper.StepperView;
import com.yang.ulife.R;

public final class DialogGoodsParamsBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is kept private so callers reach it through getRoot,
   * which returns it already narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSubmit;

  @NonNull
  public final ElementView evReturn;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child. getRoot() and this field are therefore interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have succeeded.
   */
  private DialogGoodsParamsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnSubmit, @NonNull ElementView evReturn, @NonNull RadiusImageView ivAvatar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat root,
      @NonNull StepperView stepper, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.evReturn = evReturn;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.stepper = stepper;
    this.tvGoodsName = tvGoodsName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout parameters and the call
    // returns the inflated root rather than the parent. The addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_goods_params, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, before anything is
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsParamsBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID whose lookup failed, and the error message below
    // depends on that.
    int id;
    // The labeled block sends every failed lookup to the error path. Control leaves the block
    // normally only through the return at its end.
    missingId: {
      id = R.id.btnSubmit;
      // A view found under this ID but of another class throws ClassCastException here, not the
      // missing-view error.
      StateButton btnSubmit = (StateButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.evReturn;
      ElementView evReturn = (ElementView) rootView.findViewById(id);
      if (evReturn == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done for this field. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.stepper;
      StepperView stepper = (StepperView) rootView.findViewById(id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new DialogGoodsParamsBinding((LinearLayoutCompat) rootView, btnSubmit, evReturn,
          ivAvatar, recyclerView, root, stepper, tvGoodsName, tvOldPrice, tvPrice, tvSubTitle);
    }
    // Lookups stop at the first missing view, so only that one is reported. For example, if
    // tvPrice were absent, the message would end in a name of the form package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
