/*
 * Binds the activity_verify_email layout, a ScrollView holding a back button, resend and verify
 * controls, a verification-code input and several text views, to typed non-null references. The
 * inflate overloads produce the root view and delegate to bind, which looks up all twelve children
 * by id and builds the holder only when every one is found. A missing child or a root of another
 * type ends in an exception instead of a partial binding, so code using the fields needs no null
 * checks.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public final class ActivityVerifyEmailBinding implements ViewBinding {
  /**
   * Scrolling root of the layout; unlike a layout whose root doubles as the container,
   * consContainer here is a separate descendant.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView btnResend;

  @NonNull
  public final AppCompatButton btnVerifyEmail;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDidNotReceiveEmailOTP;

  @NonNull
  public final AppCompatTextView tvDidNotReceiveEmailOTP2;

  @NonNull
  public final MaterialTextView tvLoginWithDifferentAccount;

  @NonNull
  public final MaterialTextView tvOr;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvVerificationCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVerifyEmailBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatTextView btnResend,
      @NonNull AppCompatButton btnVerifyEmail, @NonNull ConstraintLayout consContainer,
      @NonNull AppCompatEditText etVerificationCode, @NonNull MaterialTextView tvDesc,
      @NonNull AppCompatTextView tvDidNotReceiveEmailOTP,
      @NonNull AppCompatTextView tvDidNotReceiveEmailOTP2,
      @NonNull MaterialTextView tvLoginWithDifferentAccount, @NonNull MaterialTextView tvOr,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvVerificationCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResend = btnResend;
    this.btnVerifyEmail = btnVerifyEmail;
    this.consContainer = consContainer;
    this.etVerificationCode = etVerificationCode;
    this.tvDesc = tvDesc;
    this.tvDidNotReceiveEmailOTP = tvDidNotReceiveEmailOTP;
    this.tvDidNotReceiveEmailOTP2 = tvDidNotReceiveEmailOTP2;
    this.tvLoginWithDifferentAccount = tvLoginWithDifferentAccount;
    this.tvOr = tvOr;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always gets false and attaching happens
    // through addView below, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, so with several views missing
      // the error names the first of them, btnBack before btnResend and so on.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnResend;
      AppCompatTextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerifyEmail;
      AppCompatButton btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      // Searched for below the ScrollView like any other child, so a layout without this id fails
      // here rather than reusing the root.
      id = R.id.consContainer;
      ConstraintLayout consContainer = ViewBindings.findChildViewById(rootView, id);
      if (consContainer == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDidNotReceiveEmailOTP;
      AppCompatTextView tvDidNotReceiveEmailOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceiveEmailOTP == null) {
        break missingId;
      }

      id = R.id.tvDidNotReceiveEmailOTP2;
      AppCompatTextView tvDidNotReceiveEmailOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceiveEmailOTP2 == null) {
        break missingId;
      }

      id = R.id.tvLoginWithDifferentAccount;
      MaterialTextView tvLoginWithDifferentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithDifferentAccount == null) {
        break missingId;
      }

      id = R.id.tvOr;
      MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      MaterialTextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast then requires the layout root to be a
      // ScrollView, or a ClassCastException is thrown.
      return new ActivityVerifyEmailBinding((ScrollView) rootView, btnBack, btnResend,
          btnVerifyEmail, consContainer, etVerificationCode, tvDesc, tvDidNotReceiveEmailOTP,
          tvDidNotReceiveEmailOTP2, tvLoginWithDifferentAccount, tvOr, tvTitle, tvVerificationCode);
    }
    // id is the one whose lookup returned null; getResourceName turns it into a package:type/entry
    // name such as the one for tvOr, and the failure surfaces as NullPointerException rather than
    // a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
