/*
 * Binds the settings screen layout to typed view fields, so callers reach each widget through a
 * field instead of repeated id lookups. Either inflate overload inflates the layout and hands its
 * root to bind, or a caller can call bind directly on a root it already inflated. bind resolves
 * all twenty-three child ids in a fixed order and reaches the private constructor only when every
 * one was found, so each public field of a built instance is non-null. The instance keeps no other
 * state, and getRoot returns the same view that was passed to bind.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final MaterialButton btnLoginRegister;

  @NonNull
  public final AppCompatImageButton btnLogout;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialCardView cardEditProfile;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLinkedIn;

  @NonNull
  public final AppCompatImageView ivSocialAccount;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnUserPlan;

  /**
   * This binding only locates the list; any adapter or layout manager has to be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvPlan;

  @NonNull
  public final MaterialTextView tvPlanExpires;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUser;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBar;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found in the layout.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull MaterialButton btnLoginRegister,
      @NonNull AppCompatImageButton btnLogout, @NonNull MaterialButton btnRate,
      @NonNull MaterialButton btnShare, @NonNull MaterialCardView cardEditProfile,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivInstagram,
      @NonNull AppCompatImageView ivLinkedIn, @NonNull AppCompatImageView ivSocialAccount,
      @NonNull AppCompatImageView ivTwitter, @NonNull AppCompatImageView ivUserImage,
      @NonNull LinearLayoutCompat lnContent, @NonNull LinearLayoutCompat lnUserPlan,
      @NonNull RecyclerView rvSettings, @NonNull MaterialTextView tvAppVersion,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPhoneNumber,
      @NonNull MaterialTextView tvPlan, @NonNull MaterialTextView tvPlanExpires,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvUser, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnLoginRegister = btnLoginRegister;
    this.btnLogout = btnLogout;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.cardEditProfile = cardEditProfile;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivLinkedIn = ivLinkedIn;
    this.ivSocialAccount = ivSocialAccount;
    this.ivTwitter = ivTwitter;
    this.ivUserImage = ivUserImage;
    this.lnContent = lnContent;
    this.lnUserPlan = lnUserPlan;
    this.rvSettings = rvSettings;
    this.tvAppVersion = tvAppVersion;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlan = tvPlan;
    this.tvPlanExpires = tvPlanExpires;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.viewBar = viewBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the layout params for the root even when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a failed lookup it still names the missing view, which
    // the error message below relies on.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the constructor and falling through
    // to the exception, so the first missing id ends the search. For example, if btnRate is
    // absent, btnEdit through btnLogout are found, id is left at R.id.btnRate, and the message
    // names that resource.
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById searches below the root, not the root itself; a view with this id but a
      // different class fails with ClassCastException at the assignment instead of reaching the
      // null check.
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLoginRegister;
      MaterialButton btnLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRegister == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      AppCompatImageButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardEditProfile;
      MaterialCardView cardEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardEditProfile == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivLinkedIn;
      AppCompatImageView ivLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedIn == null) {
        break missingId;
      }

      id = R.id.ivSocialAccount;
      AppCompatImageView ivSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialAccount == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnUserPlan;
      LinearLayoutCompat lnUserPlan = ViewBindings.findChildViewById(rootView, id);
      if (lnUserPlan == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      MaterialTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      MaterialTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanExpires;
      MaterialTextView tvPlanExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanExpires == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnEdit, btnLoginRegister,
          btnLogout, btnRate, btnShare, cardEditProfile, ivFacebook, ivInstagram, ivLinkedIn,
          ivSocialAccount, ivTwitter, ivUserImage, lnContent, lnUserPlan, rvSettings, tvAppVersion,
          tvName, tvPhoneNumber, tvPlan, tvPlanExpires, tvTitle, tvUser, viewBar);
    }
    // Runs only after a break out of the block, turning the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at once instead of leaving null in a field declared non-null;
    // callers catching by type must expect NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
