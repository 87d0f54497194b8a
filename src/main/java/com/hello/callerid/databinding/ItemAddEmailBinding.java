/*
 * Binds the add-email item layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. bind looks up btnAddNewEmail
 * and then cardHeader, and throws on whichever is missing first.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hello.callerid.R;

public final class ItemAddEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView, so listeners and text are set on it as on a text view.
   */
  @NonNull
  public final AppCompatTextView btnAddNewEmail;

  @NonNull
  public final MaterialCardView cardHeader;

  private ItemAddEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddNewEmail, @NonNull MaterialCardView cardHeader) {
    this.rootView = rootView;
    this.btnAddNewEmail = btnAddNewEmail;
    this.cardHeader = cardHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.item_add_email, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: if both children are missing, the exception names
    // btnAddNewEmail.
    missingId: {
      id = R.id.btnAddNewEmail;
      AppCompatTextView btnAddNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewEmail == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayoutCompat fails here with ClassCastException.
      return new ItemAddEmailBinding((LinearLayoutCompat) rootView, btnAddNewEmail, cardHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
