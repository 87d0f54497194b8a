/*
 * Holds typed references to the views of the change-password layout, so callers reach each widget
 * through a field instead of repeated id lookups. Either inflate overload builds the tree from
 * R.layout.activity_change_password and passes its root to bind. bind looks up every required
 * child by id in a fixed order and hands them to the private constructor. bind can also be called
 * on its own for a tree inflated elsewhere. The first child that cannot be found stops the lookups
 * and ends in a NullPointerException naming that id, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; it is the same view that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSavePassword;

  @NonNull
  public final AppCompatImageButton btnShowPassword1;

  @NonNull
  public final AppCompatImageButton btnShowPassword2;

  @NonNull
  public final AppCompatEditText etOldPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final MaterialTextView tvNewPassword;

  @NonNull
  public final MaterialTextView tvOldPassword;

  @NonNull
  public final MaterialTextView tvPasswordStrength;

  @NonNull
  public final MaterialTextView tvPasswordStrengthValue;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewPasswordStrength;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * assigned null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSavePassword,
      @NonNull AppCompatImageButton btnShowPassword1,
      @NonNull AppCompatImageButton btnShowPassword2, @NonNull AppCompatEditText etOldPassword,
      @NonNull AppCompatEditText etPassword, @NonNull MaterialTextView tvNewPassword,
      @NonNull MaterialTextView tvOldPassword, @NonNull MaterialTextView tvPasswordStrength,
      @NonNull MaterialTextView tvPasswordStrengthValue, @NonNull MaterialTextView tvTitle,
      @NonNull View viewPasswordStrength) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSavePassword = btnSavePassword;
    this.btnShowPassword1 = btnShowPassword1;
    this.btnShowPassword2 = btnShowPassword2;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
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

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater can still use parent to build layout
    // params while addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * Each child must also have the declared type, since the generic lookup result is cast on
   * assignment.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, if btnBack and
      // btnSavePassword are found but btnShowPassword1 is not, the break leaves id holding
      // R.id.btnShowPassword1, and the later ids are never checked.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSavePassword;
      AppCompatButton btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.btnShowPassword1;
      AppCompatImageButton btnShowPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword1 == null) {
        break missingId;
      }

      id = R.id.btnShowPassword2;
      AppCompatImageButton btnShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword2 == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      AppCompatEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      MaterialTextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvOldPassword;
      MaterialTextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnBack,
          btnSavePassword, btnShowPassword1, btnShowPassword2, etOldPassword, etPassword,
          tvNewPassword, tvOldPassword, tvPasswordStrength, tvPasswordStrengthValue, tvTitle,
          viewPasswordStrength);
    }
    // Reached only through a break. getResourceName expands the numeric id into its full
    // package:id/entry name, so the message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
