/*
 * Binds the item_business_type row, a ConstraintLayout holding a business icon, a check-mark
 * image, a profession column and a label. bind treats the root itself as consBusinessItem, then
 * locates the four children by id and returns them together. If a child is missing, it throws with
 * that child's resource name. inflate is the usual entry point and simply feeds bind.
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

public final class ItemBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the root, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consBusinessItem;

  @NonNull
  public final AppCompatImageView ivBusinessIcon;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayoutCompat lnProfession;

  @NonNull
  public final MaterialTextView tvBusiness;

  private ItemBusinessTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBusinessItem, @NonNull AppCompatImageView ivBusinessIcon,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayoutCompat lnProfession,
      @NonNull MaterialTextView tvBusiness) {
    this.rootView = rootView;
    this.consBusinessItem = consBusinessItem;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivCheck = ivCheck;
    this.lnProfession = lnProfession;
    this.tvBusiness = tvBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_type, parent, false);
    if (attachToParent) {
      // The root is added to parent only after inflation; when attachToParent is false, the caller
      // must attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception. ivBusinessIcon is the first
      // lookup that can set id.
      ConstraintLayout consBusinessItem = (ConstraintLayout) rootView;

      id = R.id.ivBusinessIcon;
      AppCompatImageView ivBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      // Both image views must exist. If the icon is present but the check is missing, the message
      // names ivCheck.
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lnProfession;
      LinearLayoutCompat lnProfession = ViewBindings.findChildViewById(rootView, id);
      if (lnProfession == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      MaterialTextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      return new ItemBusinessTypeBinding((ConstraintLayout) rootView, consBusinessItem,
          ivBusinessIcon, ivCheck, lnProfession, tvBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
