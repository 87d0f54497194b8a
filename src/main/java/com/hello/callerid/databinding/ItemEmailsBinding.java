/*
 * Binds the item_emails layout, a LinearLayoutCompat root holding the text view btnAddEmail, a
 * card and a RecyclerView, to final typed fields. inflate inflates the view, optionally attaches
 * it, then calls bind. bind looks up the three children and throws a NullPointerException naming
 * the first one missing.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hello.callerid.R;

public final class ItemEmailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddEmail;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final RecyclerView rvEmails;

  private ItemEmailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddEmail, @NonNull MaterialCardView cardHeader,
      @NonNull RecyclerView rvEmails) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.cardHeader = cardHeader;
    this.rvEmails = rvEmails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emails, parent, false);
    // With attachToParent true, parent must not be null or addView throws; the view is added
    // before bind, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups go btnAddEmail, cardHeader, rvEmails; the first null result ends the block, and
      // its id names the error.
      id = R.id.btnAddEmail;
      AppCompatTextView btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.rvEmails;
      RecyclerView rvEmails = ViewBindings.findChildViewById(rootView, id);
      if (rvEmails == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ItemEmailsBinding((LinearLayoutCompat) rootView, btnAddEmail, cardHeader, rvEmails
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
