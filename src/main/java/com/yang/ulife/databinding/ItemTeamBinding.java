/*
 * Wraps the item_team layout, whose LinearLayoutCompat root also fills the public parent field,
 * together with five text views. Inflation and binding follow one path: inflate builds the view
 * tree and hands its root to bind. bind finds the text views by id and throws if any is absent.
 * Because parent and the private root are the same object, a change made through one is seen
 * through the other.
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

public final class ItemTeamBinding implements ViewBinding {
  /**
   * Same object as parent; bind stores the root view in both fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so the layout needs no id for it.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRegisterTime;

  @NonNull
  public final AppCompatTextView tvTeam;

  @NonNull
  public final AppCompatTextView tvTel;

  private ItemTeamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRegisterTime,
      @NonNull AppCompatTextView tvTeam, @NonNull AppCompatTextView tvTel) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTeam = tvTeam;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTeamBinding.bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException even when every text view is present.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      // Text views are checked in the order tvLevel, tvName, tvRegisterTime, tvTeam, tvTel. If
      // tvName and tvTel are both missing, the error names tvName.
      id = R.id.tvLevel;
      AppCompatTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      AppCompatTextView tvRegisterTime = rootView.findViewById(id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      AppCompatTextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTel;
      AppCompatTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in parent.
      return new ItemTeamBinding((LinearLayoutCompat) rootView, parent, tvLevel, tvName,
          tvRegisterTime, tvTeam, tvTel);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
