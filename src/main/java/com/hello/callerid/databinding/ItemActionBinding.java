/*
 * Binds the action list item layout to typed references for its icon, premium marker and three
 * text views. inflate loads the layout and passes the root to bind, which looks up the five
 * children in order and throws on the first one absent, so a built instance never holds a null
 * field.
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

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivActionIcon;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final MaterialTextView tvActionName;

  @NonNull
  public final MaterialTextView tvNew;

  @NonNull
  public final MaterialTextView tvPremiumFeature;

  /**
   * Only bind calls this, after each child has been resolved.
   */
  private ItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivActionIcon, @NonNull AppCompatImageView ivPremium,
      @NonNull MaterialTextView tvActionName, @NonNull MaterialTextView tvNew,
      @NonNull MaterialTextView tvPremiumFeature) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.ivPremium = ivPremium;
    this.tvActionName = tvActionName;
    this.tvNew = tvNew;
    this.tvPremiumFeature = tvPremiumFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the parent, when given, still
    // provides its layout params.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id left at that child's id. For example, a layout without
    // tvNew finds ivActionIcon, ivPremium and tvActionName, then exits with id equal to
    // R.id.tvNew.
    missingId: {
      id = R.id.ivActionIcon;
      AppCompatImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      MaterialTextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      MaterialTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPremiumFeature;
      MaterialTextView tvPremiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumFeature == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemActionBinding((ConstraintLayout) rootView, ivActionIcon, ivPremium,
          tvActionName, tvNew, tvPremiumFeature);
    }
    // Resolves the missing id's resource name and throws, rather than returning a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
