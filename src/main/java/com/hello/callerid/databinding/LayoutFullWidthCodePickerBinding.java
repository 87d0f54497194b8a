/*
 * Holds typed references to the views of the layout_full_width_code_picker layout. It looks up the
 * same six child ids as LayoutCodePickerBinding, in the same order, but requires the view under
 * image_flag to be an AppCompatImageView rather than any ImageView. inflate builds the tree and
 * hands the root to bind. bind casts the root to RelativeLayout, finds each child, and either
 * returns a binding with all fields set or throws naming the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class LayoutFullWidthCodePickerBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout countryCodeHolder;

  /**
   * Typed as AppCompatImageView, so the layout must place that class, or a subclass, under
   * image_flag.
   */
  @NonNull
  public final AppCompatImageView imageFlag;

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

  private LayoutFullWidthCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countryCodeHolder, @NonNull AppCompatImageView imageFlag,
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
  public static LayoutFullWidthCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullWidthCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so inflate returns the layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_full_width_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullWidthCodePickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      // This runs first, so a root that is not a RelativeLayout throws ClassCastException before
      // any lookup.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      id = R.id.image_flag;
      // An ImageView that is not an AppCompatImageView under this id throws ClassCastException at
      // this assignment, not a missing-view error.
      AppCompatImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutFullWidthCodePickerBinding((RelativeLayout) rootView, countryCodeHolder,
          imageFlag, imageViewArrow, linearFlagBorder, linearFlagHolder, rlClickConsumer,
          textViewSelectedCountry);
    }
    // id is the last one tried: if only textView_selectedCountry is absent, all five earlier
    // lookups succeeded and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
