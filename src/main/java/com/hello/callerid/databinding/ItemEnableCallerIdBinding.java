/*
 * Binds the item_enable_caller_id layout to a root LinearLayoutCompat and three required children:
 * a MaterialButton, a LinearLayoutCompat and a plain View. Both inflate overloads end in bind.
 * bind looks up each child by id and throws a NullPointerException naming the first missing one
 * rather than return a partial binding.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

public final class ItemEnableCallerIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnEnableCallerId;

  /**
   * Declared as LinearLayoutCompat, so the view found under this id in bind must be of that class,
   * or the assignment there throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat cardEnableCallerId;

  @NonNull
  public final View viewEnableCallerId;

  private ItemEnableCallerIdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnEnableCallerId,
      @NonNull LinearLayoutCompat cardEnableCallerId, @NonNull View viewEnableCallerId) {
    this.rootView = rootView;
    this.btnEnableCallerId = btnEnableCallerId;
    this.cardEnableCallerId = cardEnableCallerId;
    this.viewEnableCallerId = viewEnableCallerId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnableCallerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnableCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enable_caller_id, parent, false);
    // A true attachToParent needs a non-null parent; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnableCallerIdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The order btnEnableCallerId, cardEnableCallerId, viewEnableCallerId decides which id is
      // reported when several are absent.
      id = R.id.btnEnableCallerId;
      MaterialButton btnEnableCallerId = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableCallerId == null) {
        break missingId;
      }

      id = R.id.cardEnableCallerId;
      LinearLayoutCompat cardEnableCallerId = ViewBindings.findChildViewById(rootView, id);
      if (cardEnableCallerId == null) {
        break missingId;
      }

      id = R.id.viewEnableCallerId;
      View viewEnableCallerId = ViewBindings.findChildViewById(rootView, id);
      if (viewEnableCallerId == null) {
        break missingId;
      }

      return new ItemEnableCallerIdBinding((LinearLayoutCompat) rootView, btnEnableCallerId,
          cardEnableCallerId, viewEnableCallerId);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
