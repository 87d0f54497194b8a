/*
 * Gives typed, final references to the views of the activity_business_account layout, and keeps
 * the root ConstraintLayout private behind getRoot. Either inflate overload inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind can also be called
 * directly on a view that is already inflated. bind looks up each view by resource ID in a fixed
 * order and calls the private constructor only after every lookup has succeeded. So an instance
 * exists only when all views were found; otherwise a NullPointerException names the missing
 * resource.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ccp.hbb20.CountryCodePicker;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code obtain the top-level view
 * without knowing this layout's fields.
 */
public final class ActivityBusinessAccountBinding implements ViewBinding {
  /**
   * Same object as consContainer, since bind uses the root view for both; it stays private and is
   * returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnSelectLocation;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as AppCompatTextView despite its btn prefix, so code using it gets only text view
   * methods.
   */
  @NonNull
  public final AppCompatTextView btnVerify;

  /**
   * Its type comes from the application's own picker package, so its API is defined there rather
   * than by the Android or Material libraries.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatEditText etBio;

  /**
   * etEmail and etLocation are AppCompatTextView, unlike etName, etPhone and etBio, so their
   * getText returns a plain CharSequence rather than an Editable.
   */
  @NonNull
  public final AppCompatTextView etEmail;

  @NonNull
  public final AppCompatTextView etLocation;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final FrameLayout framUserImage;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnPhoneNumber;

  @NonNull
  public final RecyclerView rvSocialAccounts;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final MaterialTextView tvBio;

  @NonNull
  public final MaterialTextView tvBusinessTypeTitle;

  @NonNull
  public final MaterialTextView tvEditImage;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvLengthCounter;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMaximumLength;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvSocialAccounts;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvUser;

  /**
   * viewBar and viewCcp are bound as plain View, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewCcp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself performs no checks and only stores each reference.
   */
  private ActivityBusinessAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnSelectLocation,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatTextView btnVerify,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout consContainer,
      @NonNull AppCompatEditText etBio, @NonNull AppCompatTextView etEmail,
      @NonNull AppCompatTextView etLocation, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull FrameLayout framUserImage,
      @NonNull AppCompatImageView ivUserImage, @NonNull LinearLayoutCompat lnPhoneNumber,
      @NonNull RecyclerView rvSocialAccounts, @NonNull ScrollView scrollLayout,
      @NonNull MaterialTextView tvBio, @NonNull MaterialTextView tvBusinessTypeTitle,
      @NonNull MaterialTextView tvEditImage, @NonNull MaterialTextView tvEmail,
      @NonNull AppCompatTextView tvLengthCounter, @NonNull MaterialTextView tvLocation,
      @NonNull AppCompatTextView tvMaximumLength, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNumber, @NonNull MaterialTextView tvSocialAccounts,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvType,
      @NonNull MaterialTextView tvUser, @NonNull View viewBar, @NonNull View viewCcp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSubmit = btnSubmit;
    this.btnVerify = btnVerify;
    this.ccp = ccp;
    this.consContainer = consContainer;
    this.etBio = etBio;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.framUserImage = framUserImage;
    this.ivUserImage = ivUserImage;
    this.lnPhoneNumber = lnPhoneNumber;
    this.rvSocialAccounts = rvSocialAccounts;
    this.scrollLayout = scrollLayout;
    this.tvBio = tvBio;
    this.tvBusinessTypeTitle = tvBusinessTypeTitle;
    this.tvEditImage = tvEditImage;
    this.tvEmail = tvEmail;
    this.tvLengthCounter = tvLengthCounter;
    this.tvLocation = tvLocation;
    this.tvMaximumLength = tvMaximumLength;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSocialAccounts = tvSocialAccounts;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.viewBar = viewBar;
    this.viewCcp = viewCcp;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to ConstraintLayout, so callers
   * need no further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the inflated root gets no LayoutParams from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityBusinessAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent; passing parent still lets the inflater
    // build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_business_account, parent, false);
    if (attachToParent) {
      // Attachment happens here, explicitly after inflation; a true flag requires a non-null
      // parent because addView is called on it.
      parent.addView(root);
    }
    // Binding runs after attachment, so when attachToParent is true a missing view throws only
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whether or not it came from inflate; rootView
   * must be a ConstraintLayout, or the cast made partway through the lookups throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityBusinessAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets a lookup exit without an exception inside the sequence: a break
    // leaves id holding the ID just tried, and the code after the block builds the error from it.
    // Reaching the return inside means every view was found.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // Its generic return is assigned to the declared type, so a view of another class under this
      // ID fails with ClassCastException rather than null.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSelectLocation;
      MaterialButton btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // This step does no lookup, because consContainer is the root itself. It records no ID and
      // cannot break out of the block, but its cast makes a root of another type fail right here.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.etBio;
      AppCompatEditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLocation;
      AppCompatTextView etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.framUserImage;
      FrameLayout framUserImage = ViewBindings.findChildViewById(rootView, id);
      if (framUserImage == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnPhoneNumber;
      LinearLayoutCompat lnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rvSocialAccounts;
      RecyclerView rvSocialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialAccounts == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tvBio;
      MaterialTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvBusinessTypeTitle;
      MaterialTextView tvBusinessTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvEditImage;
      MaterialTextView tvEditImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditImage == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLengthCounter;
      AppCompatTextView tvLengthCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthCounter == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMaximumLength;
      AppCompatTextView tvMaximumLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumLength == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSocialAccounts;
      MaterialTextView tvSocialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialAccounts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      id = R.id.viewCcp;
      View viewCcp = ViewBindings.findChildViewById(rootView, id);
      if (viewCcp == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets each field carry
      // @NonNull; the root is passed twice, as rootView and as consContainer.
      return new ActivityBusinessAccountBinding((ConstraintLayout) rootView, btnBack,
          btnSelectLocation, btnSubmit, btnVerify, ccp, consContainer, etBio, etEmail, etLocation,
          etName, etPhone, framUserImage, ivUserImage, lnPhoneNumber, rvSocialAccounts, scrollLayout,
          tvBio, tvBusinessTypeTitle, tvEditImage, tvEmail, tvLengthCounter, tvLocation,
          tvMaximumLength, tvName, tvNumber, tvSocialAccounts, tvTitle, tvType, tvUser, viewBar,
          viewCcp);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any required view fails at bind time, not later at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
