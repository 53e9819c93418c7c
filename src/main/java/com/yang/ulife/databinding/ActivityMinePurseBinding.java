/*
 * Gives code that shows the activity_mine_purse layout typed references to its top view and
 * sixteen required children. The three-argument inflate builds the view tree and passes its root
 * to bind. bind looks each child up by ID and calls the private constructor to store them only
 * when all are present. Nothing is looked up again afterward, so the fields stay tied to the tree
 * this binding was made from, and getRoot returns that tree's top view.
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

import com.deadline.statebutton.StateButton;
import com.yang.ulife.R;

public final class ActivityMinePurseBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayoutCompat; getRoot is its only reader.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnWithdraw;

  @NonNull
  public final LinearLayoutCompat layAdvertise;

  @NonNull
  public final LinearLayoutCompat layDetails;

  @NonNull
  public final LinearLayoutCompat layGq;

  @NonNull
  public final LinearLayoutCompat layLeBi;

  @NonNull
  public final LinearLayoutCompat layRecharge;

  @NonNull
  public final LinearLayoutCompat layTransfer;

  @NonNull
  public final LinearLayoutCompat layTransferQq;

  @NonNull
  public final LinearLayoutCompat layWithdraw;

  /**
   * The four line fields are typed only as View, so a view of any class with these IDs satisfies
   * bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final AppCompatTextView tvPaperNum;

  @NonNull
  public final AppCompatTextView tvStockNum;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Private so that instances only come from bind. Eight parameters after rootView share the
   * LinearLayoutCompat type, so a reordering here or in bind's call would still compile while
   * swapping fields.
   */
  private ActivityMinePurseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnWithdraw, @NonNull LinearLayoutCompat layAdvertise,
      @NonNull LinearLayoutCompat layDetails, @NonNull LinearLayoutCompat layGq,
      @NonNull LinearLayoutCompat layLeBi, @NonNull LinearLayoutCompat layRecharge,
      @NonNull LinearLayoutCompat layTransfer, @NonNull LinearLayoutCompat layTransferQq,
      @NonNull LinearLayoutCompat layWithdraw, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull AppCompatTextView tvPaperNum,
      @NonNull AppCompatTextView tvStockNum, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.layAdvertise = layAdvertise;
    this.layDetails = layDetails;
    this.layGq = layGq;
    this.layLeBi = layLeBi;
    this.layRecharge = layRecharge;
    this.layTransfer = layTransfer;
    this.layTransferQq = layTransferQq;
    this.layWithdraw = layWithdraw;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvPaperNum = tvPaperNum;
    this.tvStockNum = tvStockNum;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePurseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root, which
    // bind needs, instead of parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_mine_purse, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePurseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the absent view; if only layGq is
    // missing, three lookups succeed and the fourth breaks with id equal to R.id.layGq.
    missingId: {
      id = R.id.btnWithdraw;
      // findViewById searches rootView and its descendants and takes its type from the variable,
      // so a view with this ID but another class throws ClassCastException here.
      StateButton btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layAdvertise;
      LinearLayoutCompat layAdvertise = rootView.findViewById(id);
      if (layAdvertise == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayoutCompat layDetails = rootView.findViewById(id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.layGq;
      LinearLayoutCompat layGq = rootView.findViewById(id);
      if (layGq == null) {
        break missingId;
      }

      id = R.id.layLeBi;
      LinearLayoutCompat layLeBi = rootView.findViewById(id);
      if (layLeBi == null) {
        break missingId;
      }

      id = R.id.layRecharge;
      LinearLayoutCompat layRecharge = rootView.findViewById(id);
      if (layRecharge == null) {
        break missingId;
      }

      id = R.id.layTransfer;
      LinearLayoutCompat layTransfer = rootView.findViewById(id);
      if (layTransfer == null) {
        break missingId;
      }

      id = R.id.layTransferQq;
      LinearLayoutCompat layTransferQq = rootView.findViewById(id);
      if (layTransferQq == null) {
        break missingId;
      }

      id = R.id.layWithdraw;
      LinearLayoutCompat layWithdraw = rootView.findViewById(id);
      if (layWithdraw == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tvPaperNum;
      AppCompatTextView tvPaperNum = rootView.findViewById(id);
      if (tvPaperNum == null) {
        break missingId;
      }

      id = R.id.tvStockNum;
      AppCompatTextView tvStockNum = rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found views; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayoutCompat.
      return new ActivityMinePurseBinding((LinearLayoutCompat) rootView, btnWithdraw, layAdvertise,
          layDetails, layGq, layLeBi, layRecharge, layTransfer, layTransferQq, layWithdraw, line1,
          line2, line3, line4, tvPaperNum, tvStockNum, tvTotal);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.yang.ulife:id/layGq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
