/*
 * Holds typed references to four views of the activity_grab_rule layout under its ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind resolves ivAvatar, layReturn,
 * tvContent and tvTitle in that order, then either constructs the binding or throws a
 * NullPointerException with the first missing ID's resource name.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityGrabRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityGrabRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ElementView layReturn,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layReturn = layReturn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, inflation uses it only for the root's layout params. Attaching happens
   * afterward through addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityGrabRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grab_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a ConstraintLayout is detected only after
      // all four IDs were found.
      return new ActivityGrabRuleBinding((ConstraintLayout) rootView, ivAvatar, layReturn,
          tvContent, tvTitle);
    }
    // For example, a tree lacking layReturn stops at the second check, and getResourceName turns
    // that ID into a name of the form package:id/layReturn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
