/*
 * Binds the item_block_number layout, storing a container, a price row and two text views under a
 * LinearLayoutCompat root in public final fields, so callers reach them without repeated
 * findViewById calls. The one-argument inflate delegates with a null parent and no attaching. bind
 * checks every child in a fixed order and fails on the first one that is absent.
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

import com.hello.callerid.R;

public final class ItemBlockNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cardHideNumber;

  @NonNull
  public final LinearLayoutCompat lnPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemBlockNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cardHideNumber, @NonNull LinearLayoutCompat lnPrice,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.cardHideNumber = cardHideNumber;
    this.lnPrice = lnPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order, cardHideNumber before lnPrice and so on, so when several
    // views are missing only the first of them is reported.
    missingId: {
      id = R.id.cardHideNumber;
      ConstraintLayout cardHideNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardHideNumber == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayoutCompat lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemBlockNumberBinding((LinearLayoutCompat) rootView, cardHideNumber, lnPrice,
          tvName, tvPrice);
    }
    // For example, if tvName is missing, id still holds R.id.tvName. getResourceName turns it into
    // the package:type/entry form, so the message ends with that view's full name, such as
    // <package>:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
