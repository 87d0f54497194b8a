/*
 * Binds the views of the edit-profile layout to typed public fields so callers reach them without
 * repeated id lookups. An instance comes from either inflate overload, which inflates the layout
 * resource and passes its root to bind, or from calling bind directly on a tree that is already
 * inflated. bind looks up each required child by id in a fixed order, casts each result to its
 * field's declared type, and throws on the first one that is absent. All fields are final and set
 * once in the private constructor, so an instance only holds references into a view tree it shares
 * with whoever inflated it.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ccp.hbb20.CountryCodePicker;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as
   * consContainer because bind uses the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSelectLocation;

  @NonNull
  public final MaterialButton btnSwitchToPersonal;

  @NonNull
  public final AppCompatTextView btnVerify;

  /**
   * The view at this id must be the app's CountryCodePicker class or a subclass, since the lookup
   * result is cast to it.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatEditText etBio;

  @NonNull
  public final AppCompatTextView etEmail;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView etProfession;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnBusinessData;

  @NonNull
  public final LinearLayoutCompat lnPhoneNumber;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final RecyclerView rvSocialAccounts;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final MaterialTextView tvBio;

  @NonNull
  public final MaterialTextView tvBusinessTypeTitle;

  @NonNull
  public final MaterialTextView tvDateOfBirth;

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
  public final MaterialTextView tvProfession;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvUser;

  /**
   * Typed as plain View, so any widget class at this id is accepted and bind only checks that it
   * exists.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewCcp;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found before this runs.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSelectLocation, @NonNull MaterialButton btnSwitchToPersonal,
      @NonNull AppCompatTextView btnVerify, @NonNull CountryCodePicker ccp,
      @NonNull ConstraintLayout consContainer, @NonNull AppCompatEditText etBio,
      @NonNull AppCompatTextView etEmail, @NonNull AppCompatEditText etLocation,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatTextView etProfession, @NonNull AppCompatImageView ivUserImage,
      @NonNull LinearLayoutCompat lnBusinessData, @NonNull LinearLayoutCompat lnPhoneNumber,
      @NonNull MaterialRadioButton rbFemale, @NonNull MaterialRadioButton rbMale,
      @NonNull RecyclerView rvSocialAccounts, @NonNull ScrollView scrollLayout,
      @NonNull MaterialTextView tvBio, @NonNull MaterialTextView tvBusinessTypeTitle,
      @NonNull MaterialTextView tvDateOfBirth, @NonNull MaterialTextView tvEditImage,
      @NonNull MaterialTextView tvEmail, @NonNull AppCompatTextView tvLengthCounter,
      @NonNull MaterialTextView tvLocation, @NonNull AppCompatTextView tvMaximumLength,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNumber,
      @NonNull MaterialTextView tvProfession, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvType, @NonNull MaterialTextView tvUser, @NonNull View viewBar,
      @NonNull View viewCcp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnSelectLocation = btnSelectLocation;
    this.btnSwitchToPersonal = btnSwitchToPersonal;
    this.btnVerify = btnVerify;
    this.ccp = ccp;
    this.consContainer = consContainer;
    this.etBio = etBio;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProfession = etProfession;
    this.ivUserImage = ivUserImage;
    this.lnBusinessData = lnBusinessData;
    this.lnPhoneNumber = lnPhoneNumber;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rvSocialAccounts = rvSocialAccounts;
    this.scrollLayout = scrollLayout;
    this.tvBio = tvBio;
    this.tvBusinessTypeTitle = tvBusinessTypeTitle;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEditImage = tvEditImage;
    this.tvEmail = tvEmail;
    this.tvLengthCounter = tvLengthCounter;
    this.tvLocation = tvLocation;
    this.tvMaximumLength = tvMaximumLength;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProfession = tvProfession;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.viewBar = viewBar;
    this.viewCcp = viewCcp;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, which is the view a host
   * must display for the bound fields to be on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without parent layout params and left detached, so
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView; with a
   * parent but attachToParent false, the parent only supplies layout params and the root stays
   * detached.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, which bind needs because it casts that view to ConstraintLayout and searches its
    // children.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the view added here is the same root that bind then
      // wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated. rootView must be a ConstraintLayout, or the casts below
   * throw ClassCastException, and it must hold every required id among its descendants, or a
   * NullPointerException naming the first missing id is thrown and no binding is made.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Labelled block: every break lands after the closing brace with id still holding the lookup
    // that failed, so one error path serves all lookups; reaching the end of the block returns
    // normally instead.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants and gives null when none has this id;
      // the result is cast to the declared type, so a view of an unrelated class at the id throws
      // ClassCastException rather than yielding null.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectLocation;
      MaterialButton btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.btnSwitchToPersonal;
      MaterialButton btnSwitchToPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToPersonal == null) {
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

      // The container is the root itself, so no lookup or null check is needed and it can never be
      // the view reported as missing.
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
      AppCompatEditText etLocation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.etProfession;
      AppCompatTextView etProfession = ViewBindings.findChildViewById(rootView, id);
      if (etProfession == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnBusinessData;
      LinearLayoutCompat lnBusinessData = ViewBindings.findChildViewById(rootView, id);
      if (lnBusinessData == null) {
        break missingId;
      }

      id = R.id.lnPhoneNumber;
      LinearLayoutCompat lnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      MaterialRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      MaterialRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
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

      id = R.id.tvDateOfBirth;
      MaterialTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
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

      id = R.id.tvProfession;
      MaterialTextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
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

      // Reached only if every lookup found its view; the argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile but bind the wrong widget.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnBack, btnSave,
          btnSelectLocation, btnSwitchToPersonal, btnVerify, ccp, consContainer, etBio, etEmail,
          etLocation, etName, etPhone, etProfession, ivUserImage, lnBusinessData, lnPhoneNumber,
          rbFemale, rbMale, rvSocialAccounts, scrollLayout, tvBio, tvBusinessTypeTitle,
          tvDateOfBirth, tvEditImage, tvEmail, tvLengthCounter, tvLocation, tvMaximumLength, tvName,
          tvNumber, tvProfession, tvTitle, tvType, tvUser, viewBar, viewCcp);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // a missing btnSave gives a message ending in id/btnSave; only the first missing id is
    // reported even if several are absent, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any of these ids never produces a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
