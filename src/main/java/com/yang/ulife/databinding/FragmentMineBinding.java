/*
 * Wraps the fragment_mine layout as a typed holder: a LinearLayoutCompat root and 28 child views.
 * These are nine ElementView fields, one RadiusImageView, seven container layouts and eleven
 * AppCompatTextView fields. Callers either call inflate, which creates the tree and passes it to
 * bind, or call bind directly on a tree they already have. bind looks up the 28 ids one after
 * another in field order and stops at the first absent one with a NullPointerException naming it,
 * so a built instance never holds a null field. All references are final and point into the view
 * tree.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the tree. Its LinearLayoutCompat type is fixed by the cast in bind, and it is handed
   * out only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields are declared in alphabetical order of their names. The constructor parameters, the
   * lookups in bind and the final constructor call all follow that same order.
   */
  @NonNull
  public final ElementView evAboutMe;

  @NonNull
  public final ElementView evAccountOff;

  @NonNull
  public final ElementView evAddress;

  @NonNull
  public final ElementView evCard;

  @NonNull
  public final ElementView evFeedback;

  @NonNull
  public final ElementView evIncome;

  @NonNull
  public final ElementView evLogout;

  @NonNull
  public final ElementView evTeam;

  @NonNull
  public final ElementView evUserInfo;

  /**
   * Each field type must match the class of the view with that id in the layout. findViewById
   * returns a generic type that is cast on assignment, so a mismatch throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Seven containers follow: five LinearLayoutCompat and two ConstraintLayout (layPurse and
   * layShare).
   */
  @NonNull
  public final LinearLayoutCompat layDiamond;

  @NonNull
  public final LinearLayoutCompat layIntegral;

  @NonNull
  public final LinearLayoutCompat layProfile;

  @NonNull
  public final ConstraintLayout layPurse;

  @NonNull
  public final ConstraintLayout layShare;

  @NonNull
  public final LinearLayoutCompat layUserInfo;

  @NonNull
  public final LinearLayoutCompat layXBalance;

  /**
   * Eleven AppCompatTextView fields follow. tvName, tvName1 and tvName2 are three distinct ids,
   * and each is looked up and checked on its own.
   */
  @NonNull
  public final AppCompatTextView tvAuthName;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvProfileArrow;

  @NonNull
  public final AppCompatTextView tvPurse;

  @NonNull
  public final AppCompatTextView tvXBalance;

  /**
   * Most parameters share a type, so swapping two ElementView or two AppCompatTextView arguments
   * would still compile but would bind views to the wrong fields. The order must stay aligned with
   * the call in bind.
   */
  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView, @NonNull ElementView evAboutMe,
      @NonNull ElementView evAccountOff, @NonNull ElementView evAddress,
      @NonNull ElementView evCard, @NonNull ElementView evFeedback, @NonNull ElementView evIncome,
      @NonNull ElementView evLogout, @NonNull ElementView evTeam, @NonNull ElementView evUserInfo,
      @NonNull RadiusImageView ivAvatar, @NonNull LinearLayoutCompat layDiamond,
      @NonNull LinearLayoutCompat layIntegral, @NonNull LinearLayoutCompat layProfile,
      @NonNull ConstraintLayout layPurse, @NonNull ConstraintLayout layShare,
      @NonNull LinearLayoutCompat layUserInfo, @NonNull LinearLayoutCompat layXBalance,
      @NonNull AppCompatTextView tvAuthName, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvDiamond, @NonNull AppCompatTextView tvIntegral,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvProfileArrow, @NonNull AppCompatTextView tvPurse,
      @NonNull AppCompatTextView tvXBalance) {
    this.rootView = rootView;
    this.evAboutMe = evAboutMe;
    this.evAccountOff = evAccountOff;
    this.evAddress = evAddress;
    this.evCard = evCard;
    this.evFeedback = evFeedback;
    this.evIncome = evIncome;
    this.evLogout = evLogout;
    this.evTeam = evTeam;
    this.evUserInfo = evUserInfo;
    this.ivAvatar = ivAvatar;
    this.layDiamond = layDiamond;
    this.layIntegral = layIntegral;
    this.layProfile = layProfile;
    this.layPurse = layPurse;
    this.layShare = layShare;
    this.layUserInfo = layUserInfo;
    this.layXBalance = layXBalance;
    this.tvAuthName = tvAuthName;
    this.tvBalance = tvBalance;
    this.tvDiamond = tvDiamond;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNickname = tvNickname;
    this.tvProfileArrow = tvProfileArrow;
    this.tvPurse = tvPurse;
    this.tvXBalance = tvXBalance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object that bind received as rootView, only cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate cannot build LayoutParams for the root from one, and the root stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than the parent. A
    // non-null parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Passing true with a null parent fails at parent.addView. Callers must pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the code after the labeled block can report
    // whichever view was absent.
    int id;
    // Each of the 28 checks below either keeps the found view in a local or breaks out. Only when
    // all of them succeed does control reach the constructor call.
    missingId: {
      // Lookups run top to bottom and stop at the first failure. If both evAboutMe and tvXBalance
      // are absent, only evAboutMe's id is reported.
      id = R.id.evAboutMe;
      ElementView evAboutMe = rootView.findViewById(id);
      if (evAboutMe == null) {
        break missingId;
      }

      id = R.id.evAccountOff;
      ElementView evAccountOff = rootView.findViewById(id);
      if (evAccountOff == null) {
        break missingId;
      }

      id = R.id.evAddress;
      ElementView evAddress = rootView.findViewById(id);
      if (evAddress == null) {
        break missingId;
      }

      id = R.id.evCard;
      ElementView evCard = rootView.findViewById(id);
      if (evCard == null) {
        break missingId;
      }

      id = R.id.evFeedback;
      ElementView evFeedback = rootView.findViewById(id);
      if (evFeedback == null) {
        break missingId;
      }

      id = R.id.evIncome;
      ElementView evIncome = rootView.findViewById(id);
      if (evIncome == null) {
        break missingId;
      }

      id = R.id.evLogout;
      ElementView evLogout = rootView.findViewById(id);
      if (evLogout == null) {
        break missingId;
      }

      id = R.id.evTeam;
      ElementView evTeam = rootView.findViewById(id);
      if (evTeam == null) {
        break missingId;
      }

      id = R.id.evUserInfo;
      ElementView evUserInfo = rootView.findViewById(id);
      if (evUserInfo == null) {
        break missingId;
      }

      // The only RadiusImageView lookup. A view with this id but a different class fails on
      // assignment, before the null check runs.
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layDiamond;
      LinearLayoutCompat layDiamond = rootView.findViewById(id);
      if (layDiamond == null) {
        break missingId;
      }

      id = R.id.layIntegral;
      LinearLayoutCompat layIntegral = rootView.findViewById(id);
      if (layIntegral == null) {
        break missingId;
      }

      id = R.id.layProfile;
      LinearLayoutCompat layProfile = rootView.findViewById(id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.layPurse;
      ConstraintLayout layPurse = rootView.findViewById(id);
      if (layPurse == null) {
        break missingId;
      }

      id = R.id.layShare;
      ConstraintLayout layShare = rootView.findViewById(id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.layUserInfo;
      LinearLayoutCompat layUserInfo = rootView.findViewById(id);
      if (layUserInfo == null) {
        break missingId;
      }

      id = R.id.layXBalance;
      LinearLayoutCompat layXBalance = rootView.findViewById(id);
      if (layXBalance == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
      AppCompatTextView tvAuthName = rootView.findViewById(id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      AppCompatTextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AppCompatTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfileArrow;
      AppCompatTextView tvProfileArrow = rootView.findViewById(id);
      if (tvProfileArrow == null) {
        break missingId;
      }

      id = R.id.tvPurse;
      AppCompatTextView tvPurse = rootView.findViewById(id);
      if (tvPurse == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 28 locals are non-null.
      id = R.id.tvXBalance;
      AppCompatTextView tvXBalance = rootView.findViewById(id);
      if (tvXBalance == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayoutCompat. Any other root class throws
      // ClassCastException here.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, evAboutMe, evAccountOff,
          evAddress, evCard, evFeedback, evIncome, evLogout, evTeam, evUserInfo, ivAvatar,
          layDiamond, layIntegral, layProfile, layPurse, layShare, layUserInfo, layXBalance,
          tvAuthName, tvBalance, tvDiamond, tvIntegral, tvName, tvName1, tvName2, tvNickname,
          tvProfileArrow, tvPurse, tvXBalance);
    }
    // Turns the numeric id into its resource name. For example, if tvNickname is the first absent
    // view, the message ends in "id/tvNickname".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
