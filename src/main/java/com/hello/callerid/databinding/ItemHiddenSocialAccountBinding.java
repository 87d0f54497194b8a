/*
 * Binds the item_hidden_social_account layout to typed fields: the ConstraintLayout root, exposed
 * also as consContainerSocialLink, and four children found by id. inflate produces the view and
 * always goes through bind. bind either returns a fully populated binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemHiddenSocialAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContainerSocialLink;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat lnName;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View viewDivider;

  private ItemHiddenSocialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainerSocialLink, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat lnName, @NonNull MaterialTextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.consContainerSocialLink = consContainerSocialLink;
    this.ivIcon = ivIcon;
    this.lnName = lnName;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hidden_social_account, parent, false);
    // addView needs a non-null parent; it runs before bind, so the view stays attached even if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiddenSocialAccountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is reused as consContainerSocialLink instead of being searched for, so both
      // fields refer to one view; a root of another type throws a ClassCastException before any
      // lookup.
      ConstraintLayout consContainerSocialLink = (ConstraintLayout) rootView;

      // Checked in the order ivIcon, lnName, tvName, viewDivider; the first null result breaks
      // out, and its id is kept for the message.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lnName;
      LinearLayoutCompat lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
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

      // This second cast of the root always succeeds, since the same cast already passed when
      // consContainerSocialLink was set.
      return new ItemHiddenSocialAccountBinding((ConstraintLayout) rootView,
          consContainerSocialLink, ivIcon, lnName, tvName, viewDivider);
    }
    // Reached only through a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
