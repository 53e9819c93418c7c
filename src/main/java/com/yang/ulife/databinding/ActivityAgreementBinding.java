/*
 * Binds the agreement screen layout, where the root linear layout doubles as the content container
 * and holds a WebView. An inflate overload inflates the layout and passes it to bind. bind looks
 * up only the WebView by id, because the content field is the root cast directly.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.ulife.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final WebView webView;

  private ActivityAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layContent, @NonNull WebView webView) {
    this.rootView = rootView;
    // layContent and rootView end up as the same object, so getRoot() and layContent are
    // interchangeable.
    this.layContent = layContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView runs only when attachToParent is true, so a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Only one id is ever assigned below, so the error path can only ever name webView.
    int id;
    missingId: {
      // The root layout itself is the content container.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView;

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast twice, once for the root field and once for layContent; a
      // non-LinearLayoutCompat root throws ClassCastException at the first cast, above.
      return new ActivityAgreementBinding((LinearLayoutCompat) rootView, layContent, webView);
    }
    // A layout without the WebView gives a message ending in com.yang.ulife:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
