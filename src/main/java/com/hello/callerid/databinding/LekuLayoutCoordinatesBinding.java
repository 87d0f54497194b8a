/*
 * Gives typed access to the coordinates, latitude and longitude text views of the coordinates
 * layout, whose root must be a LinearLayout. bind searches a root for the three views in a fixed
 * order and throws naming the first one it cannot find. inflate creates the layout, optionally
 * attaches it, and then passes it to bind.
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

public final class LekuLayoutCoordinatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  private LekuLayoutCoordinatesBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView coordinates, @NonNull final TextView latitude,
      @NonNull final TextView longitude) {
    this.rootView = rootView;
    this.coordinates = coordinates;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is coordinates, latitude, longitude. If only longitude is missing, the first
   * two lookups succeed, id is left on longitude, and the break sends control to the throw that
   * names it. The cast of rootView fails with ClassCastException if the root is some other view
   * type.
   */
  @NonNull
  public static LekuLayoutCoordinatesBinding bind(@NonNull final View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coordinates;
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      return new LekuLayoutCoordinatesBinding((LinearLayout) rootView, coordinates, latitude,
          longitude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand for a detached view with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static LekuLayoutCoordinatesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the view is never added twice, then adds it to parent only when
   * attachToParent is true. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static LekuLayoutCoordinatesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.leku_layout_coordinates, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
