/*
 * Holds typed references to the activity_share layout's save button, avatar image and share
 * content container, all under a LinearLayoutCompat root, so callers need no repeated lookups.
 * Either inflate overload produces the view tree and passes it to bind, or bind can be called on a
 * tree inflated elsewhere. bind throws a NullPointerException naming the first required ID it
 * cannot find.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnSave;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layShareContent;

  private ActivityShareBinding(@NonNull LinearLayoutCompat rootView, @NonNull StateButton btnSave,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layShareContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.layShareContent = layShareContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, since attaching happens in the next step. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so after a break the message names exactly the missing
    // view. Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.btnSave;
      StateButton btnSave = (StateButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layShareContent;
      ConstraintLayout layShareContent = (ConstraintLayout) rootView.findViewById(id);
      if (layShareContent == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayoutCompat) rootView, btnSave, ivAvatar,
          layShareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
