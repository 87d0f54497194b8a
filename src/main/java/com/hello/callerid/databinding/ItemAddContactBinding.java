/*
 * Binds the add-contact item layout, whose root ConstraintLayout is exposed twice: through getRoot
 * and as consAddNewContact. bind needs only one child lookup, for tvAdContact, and throws if it is
 * absent.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemAddContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root directly, because findChildViewById only
   * searches below the root.
   */
  @NonNull
  public final ConstraintLayout consAddNewContact;

  @NonNull
  public final MaterialTextView tvAdContact;

  private ItemAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAddNewContact, @NonNull MaterialTextView tvAdContact) {
    this.rootView = rootView;
    this.consAddNewContact = consAddNewContact;
    this.tvAdContact = tvAdContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddContactBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-view check.
    ConstraintLayout consAddNewContact = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The only required child; if it is absent, id keeps this value and the message below names
      // it.
      id = R.id.tvAdContact;
      MaterialTextView tvAdContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContact == null) {
        break missingId;
      }

      return new ItemAddContactBinding((ConstraintLayout) rootView, consAddNewContact, tvAdContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
