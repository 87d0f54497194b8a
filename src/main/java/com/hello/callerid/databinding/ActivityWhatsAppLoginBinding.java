/*
 * Binds the activity_whats_app_login layout to six typed views: a back button, a ProgressBar, an
 * authenticating label, a title, a number label and a bar view. inflate creates the view tree and
 * passes its root to bind, which finds each child by id, casts the root to ConstraintLayout and
 * builds the holder, throwing on the first child it cannot find.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityWhatsAppLoginBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(); it is not itself one of the views searched for in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvAuthenticating;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWhatsAppNumber;

  @NonNull
  public final View viewBar;

  private ActivityWhatsAppLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvAuthenticating, @NonNull MaterialTextView tvTitle,
      @NonNull AppCompatTextView tvWhatsAppNumber, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progress = progress;
    this.tvAuthenticating = tvAuthenticating;
    this.tvTitle = tvTitle;
    this.tvWhatsAppNumber = tvWhatsAppNumber;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whats_app_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the inflate call above never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsAppLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The first check; the order of checks decides which id is reported when more than one view
      // is missing.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAuthenticating;
      AppCompatTextView tvAuthenticating = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppNumber;
      AppCompatTextView tvWhatsAppNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppNumber == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Every lookup has passed; the cast still throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityWhatsAppLoginBinding((ConstraintLayout) rootView, btnBack, progress,
          tvAuthenticating, tvTitle, tvWhatsAppNumber, viewBar);
    }
    // id still holds the failed lookup, so if only tvWhatsAppNumber were absent, the four checks
    // before it pass and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
