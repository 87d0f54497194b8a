/*
 * Binds a banner-ad row whose root is a LinearLayoutCompat holding a FrameLayout and a plain view.
 * inflate builds the layout and calls bind, which finds both children or throws naming the first
 * one absent. The FrameLayout is exposed as a container only; this class places nothing in it.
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

public final class ItemSmallBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final View viewLine;

  private ItemSmallBannerAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adView, @NonNull View viewLine) {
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
  public static ItemSmallBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater; the view is added manually below, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_small_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallBannerAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run adView then viewLine, each after setting id, so a failure names the first
    // missing one in that order.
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

      // The root is cast here, after both lookups, so a missing child is reported before a wrong
      // root type would cause a ClassCastException.
      return new ItemSmallBannerAdBinding((LinearLayoutCompat) rootView, adView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
