/*
 * Wraps the item_profission layout in a holder with references to a check icon, a profession icon,
 * a linear layout and a profession text. Both inflate overloads inflate the layout and pass its
 * root to bind. bind uses the root itself as consProfessionItem and then looks up the other four
 * children by id. The first lookup that returns null ends in a NullPointerException naming that
 * id.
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

public final class ItemProfissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout consProfessionItem;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivProfessionIcon;

  @NonNull
  public final LinearLayoutCompat lnProfession;

  @NonNull
  public final MaterialTextView tvProfession;

  private ItemProfissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProfessionItem, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivProfessionIcon, @NonNull LinearLayoutCompat lnProfession,
      @NonNull MaterialTextView tvProfession) {
    this.rootView = rootView;
    this.consProfessionItem = consProfessionItem;
    this.ivCheck = ivCheck;
    this.ivProfessionIcon = ivProfessionIcon;
    this.lnProfession = lnProfession;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_profission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // No id lookup is made for this field, so it can never take the missing-id path; a root that
      // is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout consProfessionItem = (ConstraintLayout) rootView;

      // Lookups run in a fixed order. If ivCheck is present but ivProfessionIcon and tvProfession
      // are both missing, id is R.id.ivProfessionIcon at the break, so that name is reported.
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivProfessionIcon;
      AppCompatImageView ivProfessionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfessionIcon == null) {
        break missingId;
      }

      id = R.id.lnProfession;
      LinearLayoutCompat lnProfession = ViewBindings.findChildViewById(rootView, id);
      if (lnProfession == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      MaterialTextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      return new ItemProfissionBinding((ConstraintLayout) rootView, consProfessionItem, ivCheck,
          ivProfessionIcon, lnProfession, tvProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
