/*
 * Gives typed access to the views of the item_blocked_contact row: a more button, an avatar image,
 * a content column and three text views, all under a ConstraintLayout root. inflate creates the
 * tree and calls bind, which resolves each id in order and throws, naming the first missing one.
 * The root is exposed a second time as consCallLogItemContainer, so both fields refer to the same
 * object.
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

public final class ItemBlockedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect the row's root view.
   */
  @NonNull
  public final ConstraintLayout consCallLogItemContainer;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvUser;

  private ItemBlockedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore,
      @NonNull ConstraintLayout consCallLogItemContainer, @NonNull AppCompatImageView ivUser,
      @NonNull LinearLayoutCompat lnContent, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNumber, @NonNull MaterialTextView tvUser) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.consCallLogItemContainer = consCallLogItemContainer;
    this.ivUser = ivUser;
    this.lnContent = lnContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; the optional addView below is
    // what actually attaches the row.
    View root = inflater.inflate(R.layout.item_blocked_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root itself fills this field instead of a looked-up child, because
      // ViewBindings.findChildViewById searches only below the view it is given and would not find
      // the root. No id is set here, so a later failure still reports the child that was missing.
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

      // This line is reached only when all five child lookups returned non-null, so every public
      // field of the result is set.
      return new ItemBlockedContactBinding((ConstraintLayout) rootView, btnMore,
          consCallLogItemContainer, ivUser, lnContent, tvName, tvNumber, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
