/*
 * Holds typed references to the views of the item_tag layout, so callers use fields such as
 * btnEdit or tvName instead of looking views up by id. Either inflate overload builds the tree
 * from R.layout.item_tag and passes its root to bind, which can also be called on a tree inflated
 * elsewhere. bind searches the root for each child id in a fixed order and hands the results to
 * the private constructor. If any id is absent it throws instead, so a returned binding never has
 * a null field.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemTagBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final AppCompatCheckBox checkTag;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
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

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after every null
   * check has passed.
   */
  private ItemTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnEdit, @NonNull AppCompatCheckBox checkTag,
      @NonNull ConstraintLayout consCallLogItemContainer, @NonNull AppCompatImageView ivUser,
      @NonNull LinearLayoutCompat lnContent, @NonNull LinearLayoutCompat lnTags,
      @NonNull MaterialTextView tvBlocked, @NonNull MaterialTextView tvFavorite,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNumber,
      @NonNull MaterialTextView tvUser, @NonNull View viewTags) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.checkTag = checkTag;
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
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params of the parent's type. Attaching is
    // left false so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.btnEdit;
      // The generic lookup returns null for an absent id. A view of another type under that id
      // throws ClassCastException at this assignment instead.
      AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.checkTag;
      AppCompatCheckBox checkTag = ViewBindings.findChildViewById(rootView, id);
      if (checkTag == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, after btnEdit and checkTag have already been found.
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
      View viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      return new ItemTagBinding((ConstraintLayout) rootView, btnEdit, checkTag,
          consCallLogItemContainer, ivUser, lnContent, lnTags, tvBlocked, tvFavorite, tvName,
          tvNumber, tvUser, viewTags);
    }
    // id still holds the last id tried: with btnEdit and checkTag present but ivUser absent, it is
    // R.id.ivUser. getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
