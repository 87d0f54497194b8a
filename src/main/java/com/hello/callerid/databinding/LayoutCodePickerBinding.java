/*
 * Holds typed references to the views of the layout_code_picker layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind casts the root,
 * searches it for each of six child ids in a fixed order, and passes the results to the private
 * constructor. If any id is absent, bind throws naming that id, so a returned binding has no null
 * fields.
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

public final class LayoutCodePickerBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself; bind assigns the cast root both here and to rootView.
   */
  @NonNull
  public final RelativeLayout countryCodeHolder;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout linearFlagBorder;

  @NonNull
  public final LinearLayout linearFlagHolder;

  @NonNull
  public final RelativeLayout rlClickConsumer;

  @NonNull
  public final TextView textViewSelectedCountry;

  private LayoutCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countryCodeHolder, @NonNull ImageView imageFlag,
      @NonNull ImageView imageViewArrow, @NonNull LinearLayout linearFlagBorder,
      @NonNull LinearLayout linearFlagHolder, @NonNull RelativeLayout rlClickConsumer,
      @NonNull TextView textViewSelectedCountry) {
    this.rootView = rootView;
    this.countryCodeHolder = countryCodeHolder;
    this.imageFlag = imageFlag;
    this.imageViewArrow = imageViewArrow;
    this.linearFlagBorder = linearFlagBorder;
    this.linearFlagHolder = linearFlagHolder;
    this.rlClickConsumer = rlClickConsumer;
    this.textViewSelectedCountry = textViewSelectedCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so inflate returns the layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      // This runs first, so a root that is not a RelativeLayout throws ClassCastException before
      // any child lookup.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      // Resource ids keep their layout names, such as image_flag, while the fields use camel case.
      // The assignment casts to ImageView, so a view of another class under this id throws
      // ClassCastException.
      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.linear_flag_border;
      LinearLayout linearFlagBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagBorder == null) {
        break missingId;
      }

      id = R.id.linear_flag_holder;
      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagHolder == null) {
        break missingId;
      }

      id = R.id.rlClickConsumer;
      RelativeLayout rlClickConsumer = ViewBindings.findChildViewById(rootView, id);
      if (rlClickConsumer == null) {
        break missingId;
      }

      id = R.id.textView_selectedCountry;
      TextView textViewSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedCountry == null) {
        break missingId;
      }

      return new LayoutCodePickerBinding((RelativeLayout) rootView, countryCodeHolder, imageFlag,
          imageViewArrow, linearFlagBorder, linearFlagHolder, rlClickConsumer,
          textViewSelectedCountry);
    }
    // id holds the last id tried: with image_flag and imageView_arrow found but linear_flag_border
    // absent, the message names R.id.linear_flag_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
