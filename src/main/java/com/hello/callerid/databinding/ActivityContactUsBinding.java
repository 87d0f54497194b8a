/*
 * Binds the contact-us screen's layout to typed references for its back, FAQ and submit buttons,
 * three text fields with their labels, a title and a bar view, so callers need no findViewById
 * calls of their own. Either inflate overload builds the tree from R.layout.activity_contact_us
 * and hands it to bind. bind looks up each required child by id and passes them all to the private
 * constructor. It can also be called directly on a tree that is already inflated. The resulting
 * object holds only final references, so it reflects the tree it was built from and never looks
 * anything up again.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and it is how callers get the view to display or
   * attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnFaq;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind takes it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final View viewBar;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnFaq,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout consContainer,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatEditText etName, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvType, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFaq = btnFaq;
    this.btnSubmit = btnSubmit;
    this.consContainer = consContainer;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not applied and the view is
    // left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout's own root rather than the parent; attaching is done by
    // addView below so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged by a failed one, so after a break it holds
    // the first missing view in the order checked here.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // exception below; reaching the block's end means every required view was found.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below the root, and its generic result is cast at assignment,
      // so a view with this id but another class throws ClassCastException rather than producing
      // null.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFaq;
      MaterialButton btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((ConstraintLayout) rootView, btnBack, btnFaq, btnSubmit,
          consContainer, etEmail, etMessage, etName, tvEmail, tvMessage, tvName, tvTitle, tvType,
          viewBar);
    }
    // For example, if etName is absent the block breaks with id holding R.id.etName, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
