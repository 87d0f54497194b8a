/*
 * Binds the activity_otp layout to typed fields. The fields include an OtpView input, a verify
 * button, a resend text view and icon, and a timer row with its text. inflate builds the tree and
 * calls bind. bind resolves each child by id, stopping at the first one that is absent.
 * consContainer is not looked up but taken from the root itself, so it and getRoot refer to one
 * view. A returned instance has every field non-null.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.mukesh.OtpView;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Typed as MaterialTextView, not a button class. Only TextView and View methods are available on
   * it, and bind casts to that type.
   */
  @NonNull
  public final MaterialTextView btnResend;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * The root layout itself, assigned in bind from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatImageView ivResend;

  @NonNull
  public final LinearLayoutCompat lnTimer;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final MaterialTextView tvOtpDesc;

  @NonNull
  public final MaterialTextView tvResendTitle;

  @NonNull
  public final MaterialTextView tvTimer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; bind supplies all arguments after its null checks, with the root given as both
   * rootView and consContainer.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack,
      @NonNull MaterialTextView btnResend, @NonNull AppCompatButton btnVerify,
      @NonNull ConstraintLayout consContainer, @NonNull AppCompatImageView ivResend,
      @NonNull LinearLayoutCompat lnTimer, @NonNull OtpView otpView,
      @NonNull MaterialTextView tvOtpDesc, @NonNull MaterialTextView tvResendTitle,
      @NonNull MaterialTextView tvTimer, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.consContainer = consContainer;
    this.ivResend = ivResend;
    this.lnTimer = lnTimer;
    this.otpView = otpView;
    this.tvOtpDesc = tvOtpDesc;
    this.tvResendTitle = tvResendTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root is created detached without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and bind receives
    // it. Attaching, when requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every search. A break out of this block therefore leaves it on the
    // first view, in the order written, that could not be found.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnResend;
      MaterialTextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The root is not a descendant of itself, so the lookup helper would not find it; it is cast
      // directly. The cast happens before the later lookups, so a root of another class fails here
      // with ClassCastException first.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.ivResend;
      AppCompatImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.lnTimer;
      LinearLayoutCompat lnTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnTimer == null) {
        break missingId;
      }

      // OtpView comes from the com.mukesh library. The assignment casts the found view to it, so a
      // different class under this id throws ClassCastException.
      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvOtpDesc;
      MaterialTextView tvOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpDesc == null) {
        break missingId;
      }

      id = R.id.tvResendTitle;
      MaterialTextView tvResendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MaterialTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. It matches consContainer, so both fields hold the
      // same object.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnBack, btnResend, btnVerify,
          consContainer, ivResend, lnTimer, otpView, tvOtpDesc, tvResendTitle, tvTimer, tvTitle);
    }
    // The id left by the failed step is turned into its package:id/name resource name and appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
