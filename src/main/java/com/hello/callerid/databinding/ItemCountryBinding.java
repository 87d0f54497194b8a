/*
 * Wraps the item_country layout, a ConstraintLayout row with a flag image, a country-code label
 * and a country-name label. inflate builds the views and always calls bind, which verifies the
 * three children by id before constructing the object. Any missing child ends in a
 * NullPointerException that names its resource id, so a returned binding has every field set.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

@SuppressWarnings("ALL")
public final class ItemCountryBinding implements ViewBinding {
  /**
   * Holds the same view as consCountryItem, since the root is the row container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCountryItem;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final MaterialTextView tvCountryCode;

  @NonNull
  public final MaterialTextView tvCountryName;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCountryItem, @NonNull AppCompatImageView ivFlag,
      @NonNull MaterialTextView tvCountryCode, @NonNull MaterialTextView tvCountryName) {
    this.rootView = rootView;
    this.consCountryItem = consCountryItem;
    this.ivFlag = ivFlag;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the full overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; it is added to below when attachToParent is true, and
    // then it must be non-null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Checks ivFlag, tvCountryCode, tvCountryName in that order; for example, if ivFlag is present
    // and tvCountryCode absent, id ends as R.id.tvCountryCode and tvCountryName is never searched.
    missingId: {
      // The root is used directly as the container; the cast runs before any lookup.
      ConstraintLayout consCountryItem = (ConstraintLayout) rootView;

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      MaterialTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      MaterialTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new ItemCountryBinding((ConstraintLayout) rootView, consCountryItem, ivFlag,
          tvCountryCode, tvCountryName);
    }
    // id is the child whose lookup came back null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
