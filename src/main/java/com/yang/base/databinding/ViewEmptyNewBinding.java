/*
 * Holds typed references to eight views of the view_empty_new layout and to its FrameLayout root:
 * the avLoading indicator, the ivEmpty image, three LinearLayoutCompat groups (layEmpty, layError,
 * layLoadPanel) and three text views. inflate creates the tree, attaches it only on request, then
 * always passes it to bind, and bind can also wrap a tree inflated elsewhere. Every view is
 * resolved once during bind, so callers read the public final fields instead of searching the tree
 * again.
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

public final class ViewEmptyNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat layEmpty;

  @NonNull
  public final LinearLayoutCompat layError;

  @NonNull
  public final LinearLayoutCompat layLoadPanel;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLoadingTxt;

  private ViewEmptyNewBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull AppCompatImageView ivEmpty,
      @NonNull LinearLayoutCompat layEmpty, @NonNull LinearLayoutCompat layError,
      @NonNull LinearLayoutCompat layLoadPanel, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvLoadingTxt) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.ivEmpty = ivEmpty;
    this.layEmpty = layEmpty;
    this.layError = layError;
    this.layLoadPanel = layLoadPanel;
    this.tvDescribe = tvDescribe;
    this.tvError = tvError;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so its XML layout params are dropped for lack of a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the inflater create layout params suited
    // to that parent while the attach stays under this method's control. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out at the first null with id still set. For example, a
    // layout lacking both layError and tvError fails on layError, the fourth lookup, and only that
    // name appears in the message.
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

      id = R.id.layError;
      LinearLayoutCompat layError = rootView.findViewById(id);
      if (layError == null) {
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

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLoadingTxt;
      AppCompatTextView tvLoadingTxt = rootView.findViewById(id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root other than a FrameLayout fails this
      // cast with ClassCastException.
      return new ViewEmptyNewBinding((FrameLayout) rootView, avLoading, ivEmpty, layEmpty, layError,
          layLoadPanel, tvDescribe, tvError, tvLoadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
