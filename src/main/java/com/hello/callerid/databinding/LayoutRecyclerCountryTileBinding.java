/*
 * Holds typed references to the views of one country tile layout, built either by inflating that
 * layout or by binding an existing tile view. bind looks up five children by id in order and
 * checks each for null. It throws, naming the first one not found. The root is cast to
 * RelativeLayout only after every lookup succeeds.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class LayoutRecyclerCountryTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final LinearLayout linearFlagHolder;

  @NonNull
  public final View preferenceDivider;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewCountryName;

  private LayoutRecyclerCountryTileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFlag, @NonNull LinearLayout linearFlagHolder,
      @NonNull View preferenceDivider, @NonNull TextView textViewCode,
      @NonNull TextView textViewCountryName) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.linearFlagHolder = linearFlagHolder;
    this.preferenceDivider = preferenceDivider;
    this.textViewCode = textViewCode;
    this.textViewCountryName = textViewCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the tile rather than the parent; attaching,
    // when asked for, is done by addView just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_country_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is not cast until the constructor call. So a root that is not a RelativeLayout
      // passes every lookup and then fails there with ClassCastException.
      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.linear_flag_holder;
      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagHolder == null) {
        break missingId;
      }

      id = R.id.preferenceDivider;
      // Kept as a plain View, so callers get only View methods on the divider.
      View preferenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDivider == null) {
        break missingId;
      }

      id = R.id.textView_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textView_countryName;
      TextView textViewCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryName == null) {
        break missingId;
      }

      return new LayoutRecyclerCountryTileBinding((RelativeLayout) rootView, imageFlag,
          linearFlagHolder, preferenceDivider, textViewCode, textViewCountryName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
