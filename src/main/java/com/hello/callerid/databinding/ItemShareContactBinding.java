/*
 * Wraps a share-contact row whose root is a LinearLayoutCompat holding one text view. inflate
 * builds the layout and calls bind, which fills both fields or throws if the text view is absent.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemShareContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lnShareContact;

  @NonNull
  public final MaterialTextView tvShareContact;

  private ItemShareContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnShareContact, @NonNull MaterialTextView tvShareContact) {
    this.rootView = rootView;
    this.lnShareContact = lnShareContact;
    this.tvShareContact = tvShareContact;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lnShareContact is the root cast, so it is the same object getRoot returns; a root of
      // another type throws a ClassCastException here, before the text view is checked.
      LinearLayoutCompat lnShareContact = (LinearLayoutCompat) rootView;

      id = R.id.tvShareContact;
      MaterialTextView tvShareContact = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContact == null) {
        break missingId;
      }

      return new ItemShareContactBinding((LinearLayoutCompat) rootView, lnShareContact, tvShareContact);
    }
    // Only the tvShareContact lookup can break out of the block, so this exception can only name
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
