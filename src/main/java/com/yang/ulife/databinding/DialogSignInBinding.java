/*
 * Gives typed access to the views of the dialog_sign_in layout. These include seven numbered image
 * views, seven numbered count texts and seven numbered name texts, plus a separate root field. The
 * inflate overloads build the tree and pass it to bind. bind looks up all 25 required children in
 * declaration order and calls the private constructor only if every one exists. Otherwise it
 * throws a NullPointerException naming the first missing ID. Unlike the other bindings, the root
 * field here is a child found by ID, not the top-level view.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class DialogSignInBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot. It is a different object from the root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, so the view under this ID may be any Button subclass.
   */
  @NonNull
  public final Button btnSign;

  @NonNull
  public final ElementView evCancel;

  /**
   * The first of seven image views numbered 1 to 7. bind finds them in ascending order, so a gap
   * in the layout is reported at the lowest missing number.
   */
  @NonNull
  public final AppCompatImageView ivXq1;

  @NonNull
  public final AppCompatImageView ivXq2;

  @NonNull
  public final AppCompatImageView ivXq3;

  @NonNull
  public final AppCompatImageView ivXq4;

  @NonNull
  public final AppCompatImageView ivXq5;

  @NonNull
  public final AppCompatImageView ivXq6;

  @NonNull
  public final AppCompatImageView ivXq7;

  /**
   * A LinearLayoutCompat child found by ID. It cannot be the ConstraintLayout root, because that
   * view would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * The first of seven count texts numbered like the image views. Each has its own field, with no
   * array grouping them.
   */
  @NonNull
  public final AppCompatTextView tvCount1;

  @NonNull
  public final AppCompatTextView tvCount2;

  @NonNull
  public final AppCompatTextView tvCount3;

  @NonNull
  public final AppCompatTextView tvCount4;

  @NonNull
  public final AppCompatTextView tvCount5;

  @NonNull
  public final AppCompatTextView tvCount6;

  @NonNull
  public final AppCompatTextView tvCount7;

  /**
   * The first of seven name texts, again numbered 1 to 7 and looked up after all the count texts.
   */
  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  @NonNull
  public final AppCompatTextView tvName4;

  @NonNull
  public final AppCompatTextView tvName5;

  @NonNull
  public final AppCompatTextView tvName6;

  @NonNull
  public final AppCompatTextView tvName7;

  @NonNull
  public final AppCompatTextView tvTotalDou;

  /**
   * Private and called only from the end of bind, so no instance exists with a missing view.
   */
  private DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSign,
      @NonNull ElementView evCancel, @NonNull AppCompatImageView ivXq1,
      @NonNull AppCompatImageView ivXq2, @NonNull AppCompatImageView ivXq3,
      @NonNull AppCompatImageView ivXq4, @NonNull AppCompatImageView ivXq5,
      @NonNull AppCompatImageView ivXq6, @NonNull AppCompatImageView ivXq7,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvCount1,
      @NonNull AppCompatTextView tvCount2, @NonNull AppCompatTextView tvCount3,
      @NonNull AppCompatTextView tvCount4, @NonNull AppCompatTextView tvCount5,
      @NonNull AppCompatTextView tvCount6, @NonNull AppCompatTextView tvCount7,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2,
      @NonNull AppCompatTextView tvName3, @NonNull AppCompatTextView tvName4,
      @NonNull AppCompatTextView tvName5, @NonNull AppCompatTextView tvName6,
      @NonNull AppCompatTextView tvName7, @NonNull AppCompatTextView tvTotalDou) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.evCancel = evCancel;
    this.ivXq1 = ivXq1;
    this.ivXq2 = ivXq2;
    this.ivXq3 = ivXq3;
    this.ivXq4 = ivXq4;
    this.ivXq5 = ivXq5;
    this.ivXq6 = ivXq6;
    this.ivXq7 = ivXq7;
    this.root = root;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvCount6 = tvCount6;
    this.tvCount7 = tvCount7;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvTotalDou = tvTotalDou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the flag says. The parent only provides layout parameters, and
    // the result is always the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this block to the error path. The block otherwise ends in the
    // constructor call and return.
    missingId: {
      id = R.id.btnSign;
      Button btnSign = (Button) rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.evCancel;
      ElementView evCancel = (ElementView) rootView.findViewById(id);
      if (evCancel == null) {
        break missingId;
      }

      // The image views are checked in order 1 through 7. For example, if only number 4 were
      // missing, numbers 1 to 3 would be found and the error would name the ID of number 4.
      id = R.id.ivXq1;
      AppCompatImageView ivXq1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivXq1 == null) {
        break missingId;
      }

      id = R.id.ivXq2;
      AppCompatImageView ivXq2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivXq2 == null) {
        break missingId;
      }

      id = R.id.ivXq3;
      AppCompatImageView ivXq3 = (AppCompatImageView) rootView.findViewById(id);
      if (ivXq3 == null) {
        break missingId;
      }

      id = R.id.ivXq4;
      AppCompatImageView ivXq4 = (AppCompatImageView) rootView.findViewById(id);
      if (ivXq4 == null) {
        break missingId;
      }

      id = R.id.ivXq5;
      AppCompatImageView ivXq5 = (AppCompatImageView) rootView.findViewById(id);
      if (ivXq5 == null) {
        break missingId;
      }

      id = R.id.ivXq6;
      AppCompatImageView ivXq6 = (AppCompatImageView) rootView.findViewById(id);
      if (ivXq6 == null) {
        break missingId;
      }

      id = R.id.ivXq7;
      AppCompatImageView ivXq7 = (AppCompatImageView) rootView.findViewById(id);
      if (ivXq7 == null) {
        break missingId;
      }

      // Unlike the other bindings, this searches by ID. findViewById includes the root itself, so
      // the cast to LinearLayoutCompat fails with ClassCastException if the match is the
      // ConstraintLayout.
      id = R.id.root;
      LinearLayoutCompat root = (LinearLayoutCompat) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      AppCompatTextView tvCount1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      AppCompatTextView tvCount2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      AppCompatTextView tvCount3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tvCount4;
      AppCompatTextView tvCount4 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tvCount5;
      AppCompatTextView tvCount5 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tvCount6;
      AppCompatTextView tvCount6 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount6 == null) {
        break missingId;
      }

      id = R.id.tvCount7;
      AppCompatTextView tvCount7 = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount7 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AppCompatTextView tvName2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      AppCompatTextView tvName3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      AppCompatTextView tvName4 = (AppCompatTextView) rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvName5;
      AppCompatTextView tvName5 = (AppCompatTextView) rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tvName6;
      AppCompatTextView tvName6 = (AppCompatTextView) rootView.findViewById(id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tvName7;
      AppCompatTextView tvName7 = (AppCompatTextView) rootView.findViewById(id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tvTotalDou;
      AppCompatTextView tvTotalDou = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalDou == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout, or it throws
      // ClassCastException. All 25 children found above are passed in declaration order.
      return new DialogSignInBinding((ConstraintLayout) rootView, btnSign, evCancel, ivXq1, ivXq2,
          ivXq3, ivXq4, ivXq5, ivXq6, ivXq7, root, tvCount1, tvCount2, tvCount3, tvCount4, tvCount5,
          tvCount6, tvCount7, tvName1, tvName2, tvName3, tvName4, tvName5, tvName6, tvName7,
          tvTotalDou);
    }
    // Reached only through a break. getResourceName converts the saved numeric ID into a readable
    // name, so the exception shows which of the 25 views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
