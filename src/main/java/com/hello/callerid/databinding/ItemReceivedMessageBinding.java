/*
 * Wraps the item_received_message layout in a holder with a more button, a share button, a user
 * image and name, message and time texts. Both inflate overloads build the tree and call bind.
 * bind looks up six children by id in a fixed order and uses the root itself as
 * consReceivedMessage. The first missing child ends in a NullPointerException naming its id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemReceivedMessageBinding implements ViewBinding {
  /**
   * Same object as consReceivedMessage; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout consReceivedMessage;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull MaterialButton btnShare,
      @NonNull ConstraintLayout consReceivedMessage, @NonNull AppCompatImageView ivUserImage,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.consReceivedMessage = consReceivedMessage;
    this.ivUserImage = ivUserImage;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, so the returned root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_received_message, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Order of checks is btnMore, btnShare, ivUserImage, tvMessage, tvName, tvTime. If only
      // tvName and tvTime are missing, id is R.id.tvName at the break, so tvName is the one
      // reported.
      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // This cast comes after the two button lookups. A root of another type with btnMore also
      // missing reports the missing id rather than throwing ClassCastException.
      ConstraintLayout consReceivedMessage = (ConstraintLayout) rootView;

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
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

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new ItemReceivedMessageBinding((ConstraintLayout) rootView, btnMore, btnShare,
          consReceivedMessage, ivUserImage, tvMessage, tvName, tvTime);
    }
    // getResourceName gives the full package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
