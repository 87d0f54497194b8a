/*
 * Binds the activity_add_your_info layout to typed, non-null references to its views. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind; bind
 * can also be called directly on a view that was inflated elsewhere. bind looks up every required
 * child by ID in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find. The private constructor only stores what bind found, so every field is assigned
 * once and is never null on a returned instance.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityAddYourInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSaveAndContinue;

  @NonNull
  public final AppCompatImageButton btnShowPassword;

  /**
   * Unlike etName and etPassword, this is typed as AppCompatTextView, so the binding offers no
   * EditText API for the email field.
   */
  @NonNull
  public final AppCompatTextView etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPassword;

  @NonNull
  public final MaterialTextView tvPasswordStrength;

  @NonNull
  public final MaterialTextView tvPasswordStrengthValue;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * A plain View, so only View methods are available on it through this field.
   */
  @NonNull
  public final View viewPasswordStrength;

  private ActivityAddYourInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSaveAndContinue,
      @NonNull AppCompatImageButton btnShowPassword, @NonNull AppCompatTextView etEmail,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPassword,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPassword, @NonNull MaterialTextView tvPasswordStrength,
      @NonNull MaterialTextView tvPasswordStrengthValue, @NonNull MaterialTextView tvTitle,
      @NonNull View viewPasswordStrength) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSaveAndContinue = btnSaveAndContinue;
    this.btnShowPassword = btnShowPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPasswordStrength = tvPasswordStrength;
    this.tvPasswordStrengthValue = tvPasswordStrengthValue;
    this.tvTitle = tvTitle;
    this.viewPasswordStrength = viewPasswordStrength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddYourInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddYourInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot is false so
    // that attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_add_your_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before the lookups, so a missing view still throws after the root has
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddYourInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, so
    // the code after the block knows which ID to report.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaveAndContinue;
      AppCompatButton btnSaveAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndContinue == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      AppCompatImageButton btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      MaterialTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordStrength;
      MaterialTextView tvPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStrength == null) {
        break missingId;
      }

      id = R.id.tvPasswordStrengthValue;
      MaterialTextView tvPasswordStrengthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStrengthValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPasswordStrength;
      View viewPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordStrength == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, even after all 13 lookups succeeded.
      return new ActivityAddYourInfoBinding((ConstraintLayout) rootView, btnBack,
          btnSaveAndContinue, btnShowPassword, etEmail, etName, etPassword, tvEmail, tvName,
          tvPassword, tvPasswordStrength, tvPasswordStrengthValue, tvTitle, viewPasswordStrength);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if etName is absent,
    // the message ends in ":id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
