/*
 * Binds the views of the email login layout to nine typed public fields plus a private root.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child by id in order, stops at the first missing one and
 * throws, and otherwise hands all views to the private constructor. Fields are final, so an
 * instance always refers to one view tree.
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

public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageButton btnShowPassword;

  /**
   * Declared as MaterialTextView, so the view at this id must be that class or a subclass, and
   * callers reach it only through that type's methods.
   */
  @NonNull
  public final MaterialTextView etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  @NonNull
  public final MaterialTextView tvPassword;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatImageButton btnShowPassword, @NonNull MaterialTextView etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvForgotPassword, @NonNull MaterialTextView tvPassword,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnShowPassword = btnShowPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; a given parent only
    // supplies layout params here, and attachToParent true needs it non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Each break exits with id set to the lookup that failed, which the code after the block turns
    // into a resource name for the message.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      AppCompatImageButton btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MaterialTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.tvForgotPassword;
      MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      MaterialTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; rootView must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityEmailLoginBinding((ConstraintLayout) rootView, btnBack, btnLogin,
          btnShowPassword, etEmail, etPassword, tvEmail, tvForgotPassword, tvPassword, tvTitle);
    }
    // Only the first missing id is named; lookups after it in the order are never run once one
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
