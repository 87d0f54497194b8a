/*
 * Holds typed references to the views of the search hint layout, whose root is a ConstraintLayout
 * that also serves as consHint. inflate produces the tree and bind fills in the binding: eight
 * children are found by id in a fixed order. The first missing child ends the search with an
 * exception naming it. Because the private constructor is called only after every lookup succeeds,
 * a returned binding holds no null view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hello.callerid.R;

import io.github.florent37.shapeofview.shapes.BubbleView;

public final class LayoutSearchHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDummyEmail;

  @NonNull
  public final MaterialButton btnDummyName;

  @NonNull
  public final MaterialButton btnDummyNumber;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final BubbleView bvGuideMessage;

  @NonNull
  public final MaterialCardView cardSearchTypes;

  @NonNull
  public final ConstraintLayout consHint;

  @NonNull
  public final LinearLayoutCompat groupSearchTypes;

  @NonNull
  public final AppCompatTextView tvOfferMessage;

  private LayoutSearchHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDummyEmail, @NonNull MaterialButton btnDummyName,
      @NonNull MaterialButton btnDummyNumber, @NonNull MaterialButton btnGotIt,
      @NonNull BubbleView bvGuideMessage, @NonNull MaterialCardView cardSearchTypes,
      @NonNull ConstraintLayout consHint, @NonNull LinearLayoutCompat groupSearchTypes,
      @NonNull AppCompatTextView tvOfferMessage) {
    this.rootView = rootView;
    this.btnDummyEmail = btnDummyEmail;
    this.btnDummyName = btnDummyName;
    this.btnDummyNumber = btnDummyNumber;
    this.btnGotIt = btnGotIt;
    this.bvGuideMessage = bvGuideMessage;
    this.cardSearchTypes = cardSearchTypes;
    this.consHint = consHint;
    this.groupSearchTypes = groupSearchTypes;
    this.tvOfferMessage = tvOfferMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a standalone tree for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the hint layout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_search_hint, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHintBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are missing, only the first one is
      // named; for example, an absent btnDummyEmail is reported even if tvOfferMessage is also
      // gone.
      id = R.id.btnDummyEmail;
      MaterialButton btnDummyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyEmail == null) {
        break missingId;
      }

      id = R.id.btnDummyName;
      MaterialButton btnDummyName = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyName == null) {
        break missingId;
      }

      id = R.id.btnDummyNumber;
      MaterialButton btnDummyNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyNumber == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.bvGuideMessage;
      BubbleView bvGuideMessage = ViewBindings.findChildViewById(rootView, id);
      if (bvGuideMessage == null) {
        break missingId;
      }

      id = R.id.cardSearchTypes;
      MaterialCardView cardSearchTypes = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchTypes == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of another type therefore fails here with
      // ClassCastException after the six lookups above have already run, and before the last two.
      ConstraintLayout consHint = (ConstraintLayout) rootView;

      id = R.id.groupSearchTypes;
      LinearLayoutCompat groupSearchTypes = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchTypes == null) {
        break missingId;
      }

      id = R.id.tvOfferMessage;
      AppCompatTextView tvOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast again here for rootView.
      return new LayoutSearchHintBinding((ConstraintLayout) rootView, btnDummyEmail, btnDummyName,
          btnDummyNumber, btnGotIt, bvGuideMessage, cardSearchTypes, consHint, groupSearchTypes,
          tvOfferMessage);
    }
    // id holds the last value assigned before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
