/*
 * Binds the activity_appearance layout to typed references for its 16 required child views and its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which then delegate to bind, or call bind on a view inflated elsewhere. bind checks the children
 * one by one in declaration order and stops at the first absent ID, throwing with its resource
 * name. Only when all of them are found does it call the private constructor, which just stores
 * the references. The root and every field are therefore fixed, non-null views for the life of the
 * binding.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityAppearanceBinding implements ViewBinding {
  /**
   * The root view is the one handed to bind, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A nested ConstraintLayout found by ID under the root, distinct from the root itself. The same
   * holds for consLight and consSystem.
   */
  @NonNull
  public final ConstraintLayout consDark;

  @NonNull
  public final ConstraintLayout consLight;

  @NonNull
  public final ConstraintLayout consSystem;

  @NonNull
  public final AppCompatImageView ivCheckDark;

  @NonNull
  public final AppCompatImageView ivCheckLight;

  @NonNull
  public final AppCompatImageView ivCheckSystem;

  /**
   * ivIcon, ivIcon2 and ivIcon3 are separate views with separate IDs, each checked on its own in
   * bind. The same holds for tvName, tvName2 and tvName3.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvName2;

  @NonNull
  public final MaterialTextView tvName3;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that end
   * in bind.
   */
  private ActivityAppearanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ConstraintLayout consDark,
      @NonNull ConstraintLayout consLight, @NonNull ConstraintLayout consSystem,
      @NonNull AppCompatImageView ivCheckDark, @NonNull AppCompatImageView ivCheckLight,
      @NonNull AppCompatImageView ivCheckSystem, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivIcon3,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvName2,
      @NonNull MaterialTextView tvName3, @NonNull MaterialTextView tvTitle, @NonNull View viewBar,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.consDark = consDark;
    this.consLight = consLight;
    this.consSystem = consSystem;
    this.ivCheckDark = ivCheckDark;
    this.ivCheckLight = ivCheckLight;
    this.ivCheckSystem = ivCheckSystem;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_appearance, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. A null parent with attachToParent true fails on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups are ViewBindings.findChildViewById calls, which search the descendants of rootView
   * for each ID.
   */
  @NonNull
  public static ActivityAppearanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // For example, if consLight is absent, btnBack and consDark are found first, then the block
    // exits with id holding R.id.consLight, and no later view is looked up.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.consDark;
      ConstraintLayout consDark = ViewBindings.findChildViewById(rootView, id);
      if (consDark == null) {
        break missingId;
      }

      id = R.id.consLight;
      ConstraintLayout consLight = ViewBindings.findChildViewById(rootView, id);
      if (consLight == null) {
        break missingId;
      }

      id = R.id.consSystem;
      ConstraintLayout consSystem = ViewBindings.findChildViewById(rootView, id);
      if (consSystem == null) {
        break missingId;
      }

      id = R.id.ivCheckDark;
      AppCompatImageView ivCheckDark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDark == null) {
        break missingId;
      }

      id = R.id.ivCheckLight;
      AppCompatImageView ivCheckLight = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLight == null) {
        break missingId;
      }

      id = R.id.ivCheckSystem;
      AppCompatImageView ivCheckSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSystem == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      MaterialTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      MaterialTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded. The cast then requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityAppearanceBinding((ConstraintLayout) rootView, btnBack, consDark,
          consLight, consSystem, ivCheckDark, ivCheckLight, ivCheckSystem, ivIcon, ivIcon2, ivIcon3,
          tvName, tvName2, tvName3, tvTitle, viewBar, viewDivider);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // readable name such as one ending in ":id/consLight".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so callers see a missing view as an exception at
    // bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
