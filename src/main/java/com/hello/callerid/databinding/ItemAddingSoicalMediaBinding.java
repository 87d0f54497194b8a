/*
 * Binds the social-media selection item layout: its root ConstraintLayout also serves as
 * consSocailLink, and bind resolves ivCheck, ivSocialAccount and viewCheck in that order. A built
 * instance has every field set, and the first absent child stops binding with an exception naming
 * its id.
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

import com.hello.callerid.R;

public final class ItemAddingSoicalMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so anything set on it applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout consSocailLink;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivSocialAccount;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewCheck;

  private ItemAddingSoicalMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSocailLink, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivSocialAccount, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.consSocailLink = consSocailLink;
    this.ivCheck = ivCheck;
    this.ivSocialAccount = ivSocialAccount;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddingSoicalMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddingSoicalMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned; the parent's layout params still
    // apply.
    View root = inflater.inflate(R.layout.item_adding_soical_media, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddingSoicalMediaBinding bind(@NonNull View rootView) {
    ConstraintLayout consSocailLink = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // For example, if the layout has ivCheck and ivSocialAccount but not viewCheck, both image
      // views are found, id ends at R.id.viewCheck, and the exception names that resource.
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivSocialAccount;
      AppCompatImageView ivSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialAccount == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null.
      return new ItemAddingSoicalMediaBinding((ConstraintLayout) rootView, consSocailLink, ivCheck,
          ivSocialAccount, viewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
