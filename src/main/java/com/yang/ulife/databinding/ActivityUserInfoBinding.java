/*
 * Gives typed access to the views of the activity_user_info layout. The inflate overloads build
 * the tree, then bind finds eight views by id. These include a ConstraintLayout and a
 * LinearLayoutCompat used as containers and a RadiusImageView from the XUI library. The object is
 * built only after every lookup succeeds, so its public fields are never null. A missing view or a
 * root of another type ends binding with an exception instead of a partial object.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ulife.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the tree; all eight fields were found beneath it by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layNickname;

  /**
   * Has the same type as the root, but is a separate view found by its own id.
   */
  @NonNull
  public final LinearLayoutCompat layPayPassword;

  @NonNull
  public final AppCompatTextView tvAuthName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final AppCompatTextView tvTel;

  /**
   * Reached only from bind once all eight lookups have returned a view.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RadiusImageView ivAvatar,
      @NonNull ConstraintLayout layNickname, @NonNull LinearLayoutCompat layPayPassword,
      @NonNull AppCompatTextView tvAuthName, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvSet, @NonNull AppCompatTextView tvTel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.layNickname = layNickname;
    this.layPayPassword = layPayPassword;
    this.tvAuthName = tvAuthName;
    this.tvNickname = tvNickname;
    this.tvSet = tvSet;
    this.tvTel = tvTel;
  }

  /**
   * Returns the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; the parent, if any,
    // only provides layout params for it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so any tree carrying these eight ids
   * binds; its root must be a LinearLayoutCompat for the cast.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view: if ivAvatar is missing, id stays at R.id.ivAvatar and
    // layNickname and the later views are never searched.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layNickname;
      ConstraintLayout layNickname = rootView.findViewById(id);
      if (layNickname == null) {
        break missingId;
      }

      id = R.id.layPayPassword;
      LinearLayoutCompat layPayPassword = rootView.findViewById(id);
      if (layPayPassword == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
      AppCompatTextView tvAuthName = rootView.findViewById(id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSet;
      AppCompatTextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvTel;
      AppCompatTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, ivArrow, ivAvatar,
          layNickname, layPayPassword, tvAuthName, tvNickname, tvSet, tvTel);
    }
    // getResourceName renders the last id tried as a package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
