/*
 * Holds typed references to six views of the view_empty layout and to its FrameLayout root: the
 * avLoading indicator, the ivEmpty image, the layEmpty and layLoadPanel groups, and the tvDescribe
 * and tvLoadingTxt text views. inflate builds the tree, attaches it to the parent only on request,
 * and always finishes through bind. bind finds every view by ID before calling the private
 * constructor. The fields are final and set once, so a binding stays tied to the one view tree it
 * was bound to.
 */
package com.yang.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.yang.base.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat layEmpty;

  @NonNull
  public final LinearLayoutCompat layLoadPanel;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvLoadingTxt;

  private ViewEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull AppCompatImageView ivEmpty,
      @NonNull LinearLayoutCompat layEmpty, @NonNull LinearLayoutCompat layLoadPanel,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvLoadingTxt) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.ivEmpty = ivEmpty;
    this.layEmpty = layEmpty;
    this.layLoadPanel = layLoadPanel;
    this.tvDescribe = tvDescribe;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. Passing parent
    // here with false only supplies layout params.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if tvDescribe is absent,
    // the four earlier lookups succeed, id stays R.id.tvDescribe, and the message ends with that
    // name in package:id/tvDescribe form.
    missingId: {
      id = R.id.avLoading;
      AVLoadingIndicatorView avLoading = rootView.findViewById(id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayoutCompat layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layLoadPanel;
      LinearLayoutCompat layLoadPanel = rootView.findViewById(id);
      if (layLoadPanel == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvLoadingTxt;
      AppCompatTextView tvLoadingTxt = rootView.findViewById(id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      // A root that is not a FrameLayout raises ClassCastException instead of the missing-view
      // error.
      return new ViewEmptyBinding((FrameLayout) rootView, avLoading, ivEmpty, layEmpty, layLoadPanel,
          tvDescribe, tvLoadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
