/*
 * Holds direct references to the two child views of the item_banner_ad layout, a frame for ad
 * content and a separating view, under a LinearLayoutCompat root. Both inflate overloads create
 * the view tree and hand it to bind, which looks up each child by id and builds the holder. bind
 * can also be called on its own with a root that is already inflated.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class ItemBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final View viewLine;

  private ItemBannerAdBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout adView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.adView = adView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets parent supply the root's layout parameters, and
    // attaching is done separately below only when asked. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat, and any other root type fails
      // here with ClassCastException.
      return new ItemBannerAdBinding((LinearLayoutCompat) rootView, adView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
