/*
 * Binds dialog_alert, a LinearLayoutCompat tree with four buttons, three image views and two text
 * views. inflate builds the tree and passes it to bind. bind checks the nine children in
 * declaration order and either returns a binding with all of them or throws on the first absent
 * id. Every view is required, so views a caller may hide are still looked up and must exist in the
 * layout.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

/**
 * Holds the views of R.layout.dialog_alert. The layout starts with btnShowAd, btnSubmit2, ivLogo and
 * ivRating gone; AlertDialog shows the ones its type needs.
 */
public final class DialogAlertBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat here, not a ConstraintLayout as in the activity bindings, and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnShowAd;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnSubmit2;

  @NonNull
  public final AppCompatImageView ivAlertIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnShowAd,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnSubmit2,
      @NonNull AppCompatImageView ivAlertIcon, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivRating, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShowAd = btnShowAd;
    this.btnSubmit = btnSubmit;
    this.btnSubmit2 = btnSubmit2;
    this.ivAlertIcon = ivAlertIcon;
    this.ivLogo = ivLogo;
    this.ivRating = ivRating;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShowAd;
      MaterialButton btnShowAd = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAd == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit2;
      MaterialButton btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.ivAlertIcon;
      AppCompatImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // A view with visibility gone is still found by id lookups. Only removing the view or its id
      // from the layout triggers the error below.
      id = R.id.ivRating;
      AppCompatImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a different root type throws
      // ClassCastException.
      return new DialogAlertBinding((LinearLayoutCompat) rootView, btnCancel, btnShowAd, btnSubmit,
          btnSubmit2, ivAlertIcon, ivLogo, ivRating, tvMessage, tvTitle);
    }
    // Example: with btnCancel through ivLogo present and ivRating missing, id is R.id.ivRating at
    // the break, and the message names that entry. tvMessage and tvTitle are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
