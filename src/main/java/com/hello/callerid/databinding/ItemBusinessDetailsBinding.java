/*
 * Binds the item_business_details layout, whose LinearLayoutCompat root holds a header card, back
 * and collapse buttons, an extended-details container, a map frame, two text views and a spacer
 * view. inflate produces the tree and passes it to bind, which resolves all eight children by id
 * in a fixed order. On success every public field is non-null; the first missing id instead aborts
 * with a NullPointerException that names it. The instance keeps no state beyond these references.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemBusinessDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnCollapseBusiness;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final ConstraintLayout consExtendDetails;

  /**
   * bind only locates this frame by id and adds nothing to it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MaterialTextView tvBio;

  @NonNull
  public final AppCompatTextView tvBusinessType;

  /**
   * This view is required like every other field, so removing viewSpace1 from the layout makes
   * bind throw rather than leave the field null.
   */
  @NonNull
  public final View viewSpace1;

  private ItemBusinessDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnCollapseBusiness,
      @NonNull MaterialCardView cardHeader, @NonNull ConstraintLayout consExtendDetails,
      @NonNull FrameLayout mapContainer, @NonNull MaterialTextView tvBio,
      @NonNull AppCompatTextView tvBusinessType, @NonNull View viewSpace1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCollapseBusiness = btnCollapseBusiness;
    this.cardHeader = cardHeader;
    this.consExtendDetails = consExtendDetails;
    this.mapContainer = mapContainer;
    this.tvBio = tvBio;
    this.tvBusinessType = tvBusinessType;
    this.viewSpace1 = viewSpace1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unless attachToParent is true, the inflated root is returned with no parent yet. When a
    // parent is given, it still decides the root's layout parameters.
    View root = inflater.inflate(R.layout.item_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The eight lookups run in field order. For example, if only mapContainer and tvBio are
    // missing, the first four lookups succeed, id is left at R.id.mapContainer, and only that name
    // appears in the exception.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCollapseBusiness;
      AppCompatImageButton btnCollapseBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseBusiness == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.consExtendDetails;
      ConstraintLayout consExtendDetails = ViewBindings.findChildViewById(rootView, id);
      if (consExtendDetails == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvBio;
      MaterialTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      AppCompatTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.viewSpace1;
      View viewSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat root, so a layout with another root type would
      // throw ClassCastException here, after all eight lookups have succeeded.
      return new ItemBusinessDetailsBinding((LinearLayoutCompat) rootView, btnBack,
          btnCollapseBusiness, cardHeader, consExtendDetails, mapContainer, tvBio, tvBusinessType,
          viewSpace1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
