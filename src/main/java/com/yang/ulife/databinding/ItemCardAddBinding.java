/*
 * Binds the item_card_add layout: a LinearLayoutCompat root with one required ElementView child.
 * inflate creates the tree and passes it to bind, which finds evMore by id and wraps it together
 * with the root.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ItemCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ElementView evMore;

  @NonNull
  public final LinearLayoutCompat parent;

  private ItemCardAddBinding(@NonNull LinearLayoutCompat rootView, @NonNull ElementView evMore,
      @NonNull LinearLayoutCompat parent) {
    this.rootView = rootView;
    this.evMore = evMore;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only provides layout parameters. The view is attached by the addView
    // call below, and only when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAddBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.evMore;
      ElementView evMore = rootView.findViewById(id);
      if (evMore == null) {
        break missingId;
      }

      // The cast runs only after evMore is found, so a missing evMore is reported before a wrong
      // root type would be.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      return new ItemCardAddBinding((LinearLayoutCompat) rootView, evMore, parent);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
