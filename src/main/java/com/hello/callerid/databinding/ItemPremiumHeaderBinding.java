/*
 * Wraps the premium header item layout in a holder with direct references to its title, three
 * feature texts and see-all text. Either inflate overload builds the tree from
 * R.layout.item_premium_header and hands its root to bind. bind looks up all five children by id
 * and constructs the holder only when every one is found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemPremiumHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvFeature1;

  @NonNull
  public final MaterialTextView tvFeature2;

  @NonNull
  public final MaterialTextView tvFeature3;

  @NonNull
  public final MaterialTextView tvSeeAllPremiumFeatures;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPremiumHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvFeature1, @NonNull MaterialTextView tvFeature2,
      @NonNull MaterialTextView tvFeature3, @NonNull MaterialTextView tvSeeAllPremiumFeatures,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvSeeAllPremiumFeatures = tvSeeAllPremiumFeatures;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attachment is done separately below, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.item_premium_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so when several views are missing the first one in this
      // order is reported; with tvFeature_2 and tvTitle both absent, the break happens at
      // tvFeature_2 and that name is thrown.
      id = R.id.tvFeature_1;
      MaterialTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature_2;
      MaterialTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature_3;
      MaterialTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPremiumFeatures;
      MaterialTextView tvSeeAllPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPremiumFeatures == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPremiumHeaderBinding((ConstraintLayout) rootView, tvFeature1, tvFeature2,
          tvFeature3, tvSeeAllPremiumFeatures, tvTitle);
    }
    // The message ends with the full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
