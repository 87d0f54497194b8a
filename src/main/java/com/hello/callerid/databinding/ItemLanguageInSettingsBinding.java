/*
 * Binds the views of one language row on a settings screen: a ConstraintLayout root with an arrow,
 * an icon, two texts and a divider. The inflate methods load the layout and hand the root to bind.
 * bind reuses the root as consContainer and looks up five children in order. It throws at the
 * first missing one, so a finished holder always has all its views.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemLanguageInSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and as the value of getRoot().
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvLanguage;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Typed as plain View, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemLanguageInSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainer, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialTextView tvLanguage,
      @NonNull MaterialTextView tvName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.consContainer = consContainer;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageInSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageInSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and adding the row happens afterward. Calling
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_in_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageInSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast happens before the lookups. A non-ConstraintLayout root fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      MaterialTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView fills both the private root and the public consContainer.
      return new ItemLanguageInSettingsBinding((ConstraintLayout) rootView, consContainer, ivArrow,
          ivIcon, tvLanguage, tvName, viewDivider);
    }
    // Example: if every view but viewDivider is found, id holds R.id.viewDivider when the block
    // breaks. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
