/*
 * Binds the item_email_found layout to typed fields: the root, which also fills consEmailFound,
 * and three children looked up by id. inflate creates the view and delegates to bind. bind throws
 * a NullPointerException naming the first missing child, so a returned binding has no null fields.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemEmailFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consEmailFound;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvEmailsCount;

  /**
   * Typed as a plain View, so callers must cast it to use any subclass-specific method.
   */
  @NonNull
  public final View viewLine;

  private ItemEmailFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consEmailFound, @NonNull LinearLayoutCompat lnContent,
      @NonNull MaterialTextView tvEmailsCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.consEmailFound = consEmailFound;
    this.lnContent = lnContent;
    this.tvEmailsCount = tvEmailsCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_found, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws; the view is
    // attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailFoundBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself fills consEmailFound instead of being searched for, so getRoot and
      // consEmailFound return the same object; a root that is not a ConstraintLayout throws a
      // ClassCastException here, before any lookup.
      ConstraintLayout consEmailFound = (ConstraintLayout) rootView;

      // Checked in the order lnContent, tvEmailsCount, viewLine; the first one missing is the one
      // reported.
      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tvEmailsCount;
      MaterialTextView tvEmailsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailsCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemEmailFoundBinding((ConstraintLayout) rootView, consEmailFound, lnContent,
          tvEmailsCount, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
