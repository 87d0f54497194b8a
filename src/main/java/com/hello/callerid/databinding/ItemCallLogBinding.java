/*
 * Holds typed references to the views of the item_call_log row under a ConstraintLayout root: a
 * more button, an avatar, a content column and name, summary and user text views. inflate builds
 * the tree and delegates to bind, which checks each child by id in order and builds the holder
 * only when all are found. consCallLogItemContainer is the root itself, so it and getRoot return
 * the same view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemCallLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final ConstraintLayout consCallLogItemContainer;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSummery;

  @NonNull
  public final MaterialTextView tvUser;

  private ItemCallLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore,
      @NonNull ConstraintLayout consCallLogItemContainer, @NonNull AppCompatImageView ivUser,
      @NonNull LinearLayoutCompat lnContent, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvSummery, @NonNull MaterialTextView tvUser) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.consCallLogItemContainer = consCallLogItemContainer;
    this.ivUser = ivUser;
    this.lnContent = lnContent;
    this.tvName = tvName;
    this.tvSummery = tvSummery;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_call_log fixes the tree's shape, and bind below requires it to contain
    // btnMore, ivUser, lnContent, tvName, tvSummery and tvUser.
    View root = inflater.inflate(R.layout.item_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // This field is taken from the root rather than looked up, because findChildViewById only
      // searches beneath the view it is given and would not return the root. No null check is
      // needed, since the cast either succeeds or throws.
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

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSummery;
      MaterialTextView tvSummery = ViewBindings.findChildViewById(rootView, id);
      if (tvSummery == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // With every child present, the six lookups pass and this constructor runs. If tvUser is
      // removed from the layout, the five earlier lookups still succeed, but the last one breaks
      // out with id set to R.id.tvUser.
      return new ItemCallLogBinding((ConstraintLayout) rootView, btnMore, consCallLogItemContainer,
          ivUser, lnContent, tvName, tvSummery, tvUser);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvUser".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
