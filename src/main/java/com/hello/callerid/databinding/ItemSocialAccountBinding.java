/*
 * Binds one social-account row, exposing its root, a delete icon, a main icon, a name text view
 * and a divider as typed fields. The inflate overloads build the layout and hand it to bind, and
 * bind can also wrap a view inflated elsewhere. bind casts the root, then looks up the four
 * children in a fixed order, and either builds the binding through the private constructor or
 * throws naming the first missing child. All fields are final and set once.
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

public final class ItemSocialAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout consContainerSocialLink;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View viewDivider;

  private ItemSocialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainerSocialLink, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialTextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.consContainerSocialLink = consContainerSocialLink;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attaching is done below only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_social_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even when children are missing.
      ConstraintLayout consContainerSocialLink = (ConstraintLayout) rootView;

      // Each step sets id first, so after a break id still holds the id of the view that was not
      // found.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last required child; reaching here means ivDelete, ivIcon and tvName were all found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemSocialAccountBinding((ConstraintLayout) rootView, consContainerSocialLink,
          ivDelete, ivIcon, tvName, viewDivider);
    }
    // e.g. with ivDelete present but ivIcon absent, the exception names ivIcon, and later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
