/*
 * Binds the item_offer layout to typed fields: the ConstraintLayout root, which is also exposed as
 * consContainer, plus five looked-up children. The inflate overloads create the view tree and
 * route it to bind, which can also wrap a tree inflated elsewhere. bind checks the children in
 * order and throws a NullPointerException naming the first one missing, so a partly bound holder
 * is never returned.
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

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final MaterialTextView tvBestSeller;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvOfferDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBestSeller;

  private ItemOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainer, @NonNull MaterialTextView tvBestSeller,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvOfferDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBestSeller) {
    this.rootView = rootView;
    this.consContainer = consContainer;
    this.tvBestSeller = tvBestSeller;
    this.tvDesc = tvDesc;
    this.tvOfferDesc = tvOfferDesc;
    this.tvTitle = tvTitle;
    this.viewBestSeller = viewBestSeller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the parent shapes layout params only; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // Carries the ID of the latest lookup out of the labeled block; if only viewBestSeller is
    // missing, all four earlier lookups pass and the message ends in <package>:id/viewBestSeller.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.tvBestSeller;
      MaterialTextView tvBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSeller == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      AppCompatTextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBestSeller;
      View viewBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (viewBestSeller == null) {
        break missingId;
      }

      return new ItemOfferBinding((ConstraintLayout) rootView, consContainer, tvBestSeller, tvDesc,
          tvOfferDesc, tvTitle, viewBestSeller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
