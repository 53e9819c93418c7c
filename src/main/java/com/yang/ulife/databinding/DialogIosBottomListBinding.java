/*
 * Gives typed access to the views of the dialog_ios_bottom_list layout. The inflate overloads
 * create the tree and pass it to bind. bind finds the five required children in declaration order
 * and builds the instance only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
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

public final class DialogIosBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnCancel;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final AppCompatTextView tvImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideo;

  private DialogIosBottomListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnCancel, @NonNull LinearLayoutCompat layContent,
      @NonNull AppCompatTextView tvImage, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVideo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layContent = layContent;
    this.tvImage = tvImage;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIosBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the parent provide only layout parameters. Attaching, if
    // requested, happens through the explicit addView that follows.
    View root = inflater.inflate(R.layout.dialog_ios_bottom_list, parent, false);
    if (attachToParent) {
      // A true flag combined with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosBottomListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path after the block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      StateButton btnCancel = (StateButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layContent;
      // Unlike rootView, this is a child found by ID, even though both are LinearLayoutCompat. A
      // match of the wrong class throws ClassCastException.
      LinearLayoutCompat layContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.tvImage;
      AppCompatTextView tvImage = (AppCompatTextView) rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AppCompatTextView tvVideo = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Casting the passed-in root throws ClassCastException if bind is given a view that is not a
      // LinearLayoutCompat.
      return new DialogIosBottomListBinding((LinearLayoutCompat) rootView, btnCancel, layContent,
          tvImage, tvTitle, tvVideo);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
