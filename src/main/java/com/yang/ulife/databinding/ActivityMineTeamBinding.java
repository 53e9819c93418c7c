/*
 * Binds the activity_mine_team layout. inflate builds the view tree, and bind finds its six
 * required children by ID. bind then returns a holder whose getRoot is the top LinearLayoutCompat,
 * or throws when any child is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class ActivityMineTeamBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as LinearLayoutCompat because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvRecommendName;

  @NonNull
  public final AppCompatTextView tvRecommendTel;

  @NonNull
  public final AppCompatTextView tvSubCount;

  /**
   * The three AppCompatTextView parameters share a type, so their order here must match the call
   * in bind; the compiler cannot catch a swap among them.
   */
  private ActivityMineTeamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvRecommendName,
      @NonNull AppCompatTextView tvRecommendTel, @NonNull AppCompatTextView tvSubCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRecommendName = tvRecommendName;
    this.tvRecommendTel = tvRecommendTel;
    this.tvSubCount = tvSubCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens
    // afterward through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID just searched for; if, say, only tvRecommendTel is absent,
    // the four earlier lookups succeed and the thrown message names tvRecommendTel.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRecommendName;
      AppCompatTextView tvRecommendName = rootView.findViewById(id);
      if (tvRecommendName == null) {
        break missingId;
      }

      id = R.id.tvRecommendTel;
      AppCompatTextView tvRecommendTel = rootView.findViewById(id);
      if (tvRecommendTel == null) {
        break missingId;
      }

      id = R.id.tvSubCount;
      AppCompatTextView tvSubCount = rootView.findViewById(id);
      if (tvSubCount == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayoutCompat, so passing one of its
      // children or another container throws ClassCastException.
      return new ActivityMineTeamBinding((LinearLayoutCompat) rootView, ivAvatar, recyclerView,
          smartRefreshLayout, tvRecommendName, tvRecommendTel, tvSubCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the absent view's ID, giving text like
    // "Missing required view with ID: com.yang.ulife:id/tvSubCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
