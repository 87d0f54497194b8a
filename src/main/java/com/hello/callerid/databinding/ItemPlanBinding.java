/*
 * Binds the item_plan layout so its ConstraintLayout root and seven child views can be used
 * through typed fields. The inflate overloads create the tree and hand it to bind, which also
 * serves views inflated elsewhere. bind casts the root first, then resolves the children in
 * declaration order and throws a NullPointerException naming the first absent one. The root is
 * stored twice, as rootView and as consContainerPlan.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a separate child, so changes made through it affect the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout consContainerPlan;

  @NonNull
  public final AppCompatImageView ivRecommended;

  @NonNull
  public final AppCompatImageView ivRecommendedShape;

  @NonNull
  public final LinearLayoutCompat lnPrice;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvMonthlyPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private ItemPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainerPlan, @NonNull AppCompatImageView ivRecommended,
      @NonNull AppCompatImageView ivRecommendedShape, @NonNull LinearLayoutCompat lnPrice,
      @NonNull MaterialTextView tvDiscount, @NonNull AppCompatTextView tvMonthlyPrice,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.consContainerPlan = consContainerPlan;
    this.ivRecommended = ivRecommended;
    this.ivRecommendedShape = ivRecommendedShape;
    this.lnPrice = lnPrice;
    this.tvDiscount = tvDiscount;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvName = tvName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the addView below runs only on request; a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Set just before each lookup so the throw after the block reports the right view: a layout
    // lacking tvMonthlyPrice passes four lookups and fails with a message ending in
    // <package>:id/tvMonthlyPrice.
    int id;
    missingId: {
      // Cast up front, so a root that is not a ConstraintLayout throws ClassCastException before
      // any child is checked.
      ConstraintLayout consContainerPlan = (ConstraintLayout) rootView;

      id = R.id.ivRecommended;
      AppCompatImageView ivRecommended = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommended == null) {
        break missingId;
      }

      id = R.id.ivRecommendedShape;
      AppCompatImageView ivRecommendedShape = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedShape == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayoutCompat lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      MaterialTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      AppCompatTextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemPlanBinding((ConstraintLayout) rootView, consContainerPlan, ivRecommended,
          ivRecommendedShape, lnPrice, tvDiscount, tvMonthlyPrice, tvName, tvTotalPrice);
    }
    // getResourceName turns the stored ID into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
