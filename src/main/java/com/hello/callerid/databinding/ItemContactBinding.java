/*
 * Wraps the item_contact layout so a contact row can be filled in through typed fields: an avatar
 * image, name, number and user labels, blocked and favorite labels, two linear containers and a
 * tags view, all under a ConstraintLayout root. inflate creates the views and hands the root to
 * bind; bind checks that all nine children exist before building the object, so every field is
 * non-null once construction succeeds. The object keeps no other state and does no work beyond
 * these lookups.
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

@SuppressWarnings("ALL")
public final class ItemContactBinding implements ViewBinding {
  /**
   * The root and consCallLogItemContainer point to the same ConstraintLayout; this private copy
   * backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCallLogItemContainer;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnTags;

  @NonNull
  public final MaterialTextView tvBlocked;

  @NonNull
  public final MaterialTextView tvFavorite;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final View viewTags;

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCallLogItemContainer, @NonNull AppCompatImageView ivUser,
      @NonNull LinearLayoutCompat lnContent, @NonNull LinearLayoutCompat lnTags,
      @NonNull MaterialTextView tvBlocked, @NonNull MaterialTextView tvFavorite,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNumber,
      @NonNull MaterialTextView tvUser, @NonNull View viewTags) {
    this.rootView = rootView;
    this.consCallLogItemContainer = consCallLogItemContainer;
    this.ivUser = ivUser;
    this.lnContent = lnContent;
    this.lnTags = lnTags;
    this.tvBlocked = tvBlocked;
    this.tvFavorite = tvFavorite;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so layout params match it; the view is added to parent below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Nine lookups in a set order, each leaving the block on the first null; for example, with
    // ivUser, lnContent and lnTags found but tvBlocked missing, id ends as R.id.tvBlocked and the
    // later six are never searched.
    missingId: {
      // Taken from the root itself rather than by id, so it cannot be missing, but the cast fails
      // if the root is some other type.
      ConstraintLayout consCallLogItemContainer = (ConstraintLayout) rootView;

      id = R.id.ivUser;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnTags;
      LinearLayoutCompat lnTags = ViewBindings.findChildViewById(rootView, id);
      if (lnTags == null) {
        break missingId;
      }

      id = R.id.tvBlocked;
      MaterialTextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      MaterialTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.viewTags;
      // Looked up as a plain View, so any widget type with this id satisfies the check.
      View viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      // Constructed only when all nine lookups succeeded, which keeps every public field non-null.
      return new ItemContactBinding((ConstraintLayout) rootView, consCallLogItemContainer, ivUser,
          lnContent, lnTags, tvBlocked, tvFavorite, tvName, tvNumber, tvUser, viewTags);
    }
    // Runs only after a break, with id set to the first child that was not found; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
