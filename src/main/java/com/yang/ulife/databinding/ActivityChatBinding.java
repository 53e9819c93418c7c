/*
 * Binds the chat screen layout, R.layout.activity_chat, to typed references so callers reach each
 * of its views without looking them up. Creation always ends in bind: the two inflate overloads
 * build the view tree and hand its root to bind, and bind alone also serves a tree inflated
 * elsewhere. bind looks up the twenty-six required child views by ID, in the same order as the
 * fields. It then either passes them all with the root to the private constructor or throws,
 * naming the first one it could not find. The resulting object holds only final references and
 * never queries the tree again.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat to match the cast in bind; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is non-null once construction succeeds, because bind returns only after
   * every lookup has found its view, and none of them is ever reassigned.
   */
  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final ElementView evAdd;

  @NonNull
  public final ElementView evAlbum;

  @NonNull
  public final ElementView evAudio;

  @NonNull
  public final ElementView evCamera;

  @NonNull
  public final ElementView evEmotion;

  @NonNull
  public final ElementView evMore;

  @NonNull
  public final ElementView evSendMsg;

  @NonNull
  public final ElementView evTextBord;

  @NonNull
  public final AppCompatImageView ivAudioGif;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat layBottomLand;

  @NonNull
  public final LinearLayoutCompat layBottomPanel;

  @NonNull
  public final LinearLayoutCompat layEmo;

  @NonNull
  public final FrameLayout layLL;

  @NonNull
  public final LinearLayoutCompat layMore;

  @NonNull
  public final FrameLayout layPanel;

  @NonNull
  public final FrameLayout layPanelExtra;

  @NonNull
  public final LinearLayoutCompat layRecordTip;

  @NonNull
  public final ElementView layReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewEmotion;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAudioPress;

  @NonNull
  public final AppCompatTextView tvAudioRecordTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only path to an instance is bind, and every argument is a view already found
   * in the tree under rootView.
   */
  private ActivityChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etMessage, @NonNull ElementView evAdd,
      @NonNull ElementView evAlbum, @NonNull ElementView evAudio, @NonNull ElementView evCamera,
      @NonNull ElementView evEmotion, @NonNull ElementView evMore, @NonNull ElementView evSendMsg,
      @NonNull ElementView evTextBord, @NonNull AppCompatImageView ivAudioGif,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayoutCompat layBottomLand,
      @NonNull LinearLayoutCompat layBottomPanel, @NonNull LinearLayoutCompat layEmo,
      @NonNull FrameLayout layLL, @NonNull LinearLayoutCompat layMore, @NonNull FrameLayout layPanel,
      @NonNull FrameLayout layPanelExtra, @NonNull LinearLayoutCompat layRecordTip,
      @NonNull ElementView layReturn, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewEmotion, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvAudioPress, @NonNull AppCompatTextView tvAudioRecordTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.evAdd = evAdd;
    this.evAlbum = evAlbum;
    this.evAudio = evAudio;
    this.evCamera = evCamera;
    this.evEmotion = evEmotion;
    this.evMore = evMore;
    this.evSendMsg = evSendMsg;
    this.evTextBord = evTextBord;
    this.ivAudioGif = ivAudioGif;
    this.ivAvatar = ivAvatar;
    this.layBottomLand = layBottomLand;
    this.layBottomPanel = layBottomPanel;
    this.layEmo = layEmo;
    this.layLL = layLL;
    this.layMore = layMore;
    this.layPanel = layPanel;
    this.layPanelExtra = layPanelExtra;
    this.layRecordTip = layRecordTip;
    this.layReturn = layReturn;
    this.recyclerView = recyclerView;
    this.recyclerViewEmotion = recyclerViewEmotion;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAudioPress = tvAudioPress;
    this.tvAudioRecordTip = tvAudioRecordTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object given to bind, already typed as LinearLayoutCompat so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root.
    // Attaching is done separately because inflating with attachToRoot true would return the
    // parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so it stays in parent even if bind then throws for a
    // missing view.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayoutCompat and that holds views with all twenty-six
   * IDs. findViewById searches the root and all its descendants, so those views may sit at any
   * depth. A view with the right ID but the wrong class fails with ClassCastException at its
   * assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The success path returns from inside the block, so the code after it runs only when a lookup
    // has failed.
    missingId: {
      // Order matters only for reporting: if both evAdd and tvTitle are absent, the exception
      // names evAdd because its check comes first, and tvTitle is never looked up.
      id = R.id.etMessage;
      AppCompatEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.evAdd;
      ElementView evAdd = rootView.findViewById(id);
      if (evAdd == null) {
        break missingId;
      }

      id = R.id.evAlbum;
      ElementView evAlbum = rootView.findViewById(id);
      if (evAlbum == null) {
        break missingId;
      }

      id = R.id.evAudio;
      ElementView evAudio = rootView.findViewById(id);
      if (evAudio == null) {
        break missingId;
      }

      id = R.id.evCamera;
      ElementView evCamera = rootView.findViewById(id);
      if (evCamera == null) {
        break missingId;
      }

      id = R.id.evEmotion;
      ElementView evEmotion = rootView.findViewById(id);
      if (evEmotion == null) {
        break missingId;
      }

      id = R.id.evMore;
      ElementView evMore = rootView.findViewById(id);
      if (evMore == null) {
        break missingId;
      }

      id = R.id.evSendMsg;
      ElementView evSendMsg = rootView.findViewById(id);
      if (evSendMsg == null) {
        break missingId;
      }

      id = R.id.evTextBord;
      ElementView evTextBord = rootView.findViewById(id);
      if (evTextBord == null) {
        break missingId;
      }

      id = R.id.ivAudioGif;
      AppCompatImageView ivAudioGif = rootView.findViewById(id);
      if (ivAudioGif == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layBottomLand;
      LinearLayoutCompat layBottomLand = rootView.findViewById(id);
      if (layBottomLand == null) {
        break missingId;
      }

      id = R.id.layBottomPanel;
      LinearLayoutCompat layBottomPanel = rootView.findViewById(id);
      if (layBottomPanel == null) {
        break missingId;
      }

      id = R.id.layEmo;
      LinearLayoutCompat layEmo = rootView.findViewById(id);
      if (layEmo == null) {
        break missingId;
      }

      id = R.id.layLL;
      FrameLayout layLL = rootView.findViewById(id);
      if (layLL == null) {
        break missingId;
      }

      id = R.id.layMore;
      LinearLayoutCompat layMore = rootView.findViewById(id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.layPanel;
      FrameLayout layPanel = rootView.findViewById(id);
      if (layPanel == null) {
        break missingId;
      }

      id = R.id.layPanelExtra;
      FrameLayout layPanelExtra = rootView.findViewById(id);
      if (layPanelExtra == null) {
        break missingId;
      }

      id = R.id.layRecordTip;
      LinearLayoutCompat layRecordTip = rootView.findViewById(id);
      if (layRecordTip == null) {
        break missingId;
      }

      id = R.id.layReturn;
      ElementView layReturn = rootView.findViewById(id);
      if (layReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmotion;
      RecyclerView recyclerViewEmotion = rootView.findViewById(id);
      if (recyclerViewEmotion == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAudioPress;
      AppCompatTextView tvAudioPress = rootView.findViewById(id);
      if (tvAudioPress == null) {
        break missingId;
      }

      id = R.id.tvAudioRecordTip;
      AppCompatTextView tvAudioRecordTip = rootView.findViewById(id);
      if (tvAudioRecordTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityChatBinding((LinearLayoutCompat) rootView, etMessage, evAdd, evAlbum,
          evAudio, evCamera, evEmotion, evMore, evSendMsg, evTextBord, ivAudioGif, ivAvatar,
          layBottomLand, layBottomPanel, layEmo, layLL, layMore, layPanel, layPanelExtra,
          layRecordTip, layReturn, recyclerView, recyclerViewEmotion, smartRefreshLayout,
          tvAudioPress, tvAudioRecordTip, tvTitle);
    }
    // getResourceName turns the numeric ID back into its full "package:id/name" form. For example,
    // a missing evAdd produces "Missing required view with ID: " followed by a name ending in
    // ":id/evAdd".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
