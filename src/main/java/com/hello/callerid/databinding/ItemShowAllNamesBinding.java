/*
 * Binds a "show all names" row, exposing its root, an inner LinearLayoutCompat and a text view as
 * typed fields. The inflate overloads build the layout and pass it to bind, which can also wrap an
 * existing view. bind checks each required child in turn and throws with the id of the first one
 * missing.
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

public final class ItemShowAllNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consShowAllNames;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvRemainingNames;

  private ItemShowAllNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consShowAllNames, @NonNull LinearLayoutCompat lnContent,
      @NonNull MaterialTextView tvRemainingNames) {
    this.rootView = rootView;
    this.consShowAllNames = consShowAllNames;
    this.lnContent = lnContent;
    this.tvRemainingNames = tvRemainingNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowAllNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowAllNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; if attachToParent is true the view is added below, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_show_all_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowAllNamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // consShowAllNames is the root cast, not a lookup, so it always equals rootView; a root of
      // another type fails here first.
      ConstraintLayout consShowAllNames = (ConstraintLayout) rootView;

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      // Reached only after lnContent was found; id now holds tvRemainingNames, so a break here
      // reports that view.
      id = R.id.tvRemainingNames;
      MaterialTextView tvRemainingNames = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingNames == null) {
        break missingId;
      }

      return new ItemShowAllNamesBinding((ConstraintLayout) rootView, consShowAllNames, lnContent,
          tvRemainingNames);
    }
    // Built from the id left by the failed step, e.g. with lnContent absent the message names
    // lnContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
