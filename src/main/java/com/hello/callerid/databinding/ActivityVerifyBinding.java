/*
 * Binds the activity_verify layout to typed, non-null view references: a cancel button, an
 * add-number image, SMS and WhatsApp rows, a progress frame, two text views and a bar view. Both
 * inflate overloads inflate the layout and hand the root to bind, which can also be called on a
 * view tree built elsewhere. bind checks each required child in a fixed order and either returns a
 * fully filled holder or throws, so a returned instance never holds a null view. Fields are final
 * and set once in the private constructor.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * The layout's root; bind passes this same ConstraintLayout as consContainer, so getRoot() and
   * consContainer refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatImageView ivAddNumber;

  @NonNull
  public final LinearLayoutCompat lnSMS;

  @NonNull
  public final LinearLayoutCompat lnWhatsApp;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final MaterialTextView tvAddNumberDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ConstraintLayout consContainer,
      @NonNull AppCompatImageView ivAddNumber, @NonNull LinearLayoutCompat lnSMS,
      @NonNull LinearLayoutCompat lnWhatsApp, @NonNull FrameLayout progress,
      @NonNull MaterialTextView tvAddNumberDesc, @NonNull MaterialTextView tvTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.consContainer = consContainer;
    this.ivAddNumber = ivAddNumber;
    this.lnSMS = lnSMS;
    this.lnWhatsApp = lnWhatsApp;
    this.progress = progress;
    this.tvAddNumberDesc = tvAddNumberDesc;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout params here and
    // the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken from the root itself, not searched for by id, so this step cannot fail as a missing
      // view; the cast does need the layout root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.ivAddNumber;
      AppCompatImageView ivAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNumber == null) {
        break missingId;
      }

      id = R.id.lnSMS;
      LinearLayoutCompat lnSMS = ViewBindings.findChildViewById(rootView, id);
      if (lnSMS == null) {
        break missingId;
      }

      id = R.id.lnWhatsApp;
      LinearLayoutCompat lnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (lnWhatsApp == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAddNumberDesc;
      MaterialTextView tvAddNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityVerifyBinding((ConstraintLayout) rootView, btnCancel, consContainer,
          ivAddNumber, lnSMS, lnWhatsApp, progress, tvAddNumberDesc, tvTitle, viewBar);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, if lnSMS
    // is absent, btnCancel and ivAddNumber pass, id is R.id.lnSMS, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
