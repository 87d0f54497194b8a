/*
 * Binds the item_contact_email layout, a ConstraintLayout row with a copy button, a content
 * container, an email label and a line view. Either inflate overload inflates the layout and calls
 * bind, which checks each required child by id and throws naming the first one missing. The
 * resulting object only holds these references for callers to fill in and wire up.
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
public final class ItemContactEmailBinding implements ViewBinding {
  /**
   * Same view as consEmail; the root is the container here too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final ConstraintLayout consEmail;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final View viewLine;

  private ItemContactEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCopy, @NonNull ConstraintLayout consEmail,
      @NonNull LinearLayoutCompat lnContent, @NonNull MaterialTextView tvEmail,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.consEmail = consEmail;
    this.lnContent = lnContent;
    this.tvEmail = tvEmail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens by hand just after, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // btnCopy is searched before the root is cast, so a layout missing btnCopy reports that id
    // even if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.btnCopy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // Cast of the root, done after the first lookup; a root of another type now throws
      // ClassCastException.
      ConstraintLayout consEmail = (ConstraintLayout) rootView;

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Found as a plain View, so its widget type in the layout is not checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemContactEmailBinding((ConstraintLayout) rootView, btnCopy, consEmail, lnContent, tvEmail, viewLine);
    }
    // id holds whichever lookup was last attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
