/*
 * Gives typed access to the city, street and zip code text views of the address layout, whose root
 * must be a LinearLayout. bind finds the three views under a root and fails on the first missing
 * id. inflate builds the layout, adds it to a parent if asked, and then binds it.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class LekuLayoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView zipCode;

  private LekuLayoutAddressBinding(@NonNull final LinearLayout rootView, @NonNull final TextView city,
      @NonNull final TextView street, @NonNull final TextView zipCode) {
    this.rootView = rootView;
    this.city = city;
    this.street = street;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks city, street and zipCode in that order. A break leaves id on the view that was missing,
   * so if street is absent the message names street and zipCode is never looked up. A root that is
   * not a LinearLayout throws ClassCastException at the constructor call.
   */
  @NonNull
  public static LekuLayoutAddressBinding bind(@NonNull final View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.zipCode;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new LekuLayoutAddressBinding((LinearLayout) rootView, city, street, zipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LekuLayoutAddressBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params can come from it, but does not attach; the view is
   * added only when attachToParent is true. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static LekuLayoutAddressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.leku_layout_address, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
