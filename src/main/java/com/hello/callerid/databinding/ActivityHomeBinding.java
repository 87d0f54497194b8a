package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

/**
 * Typed access to the root and views of R.layout.activity_home: the tab container, the tabs and
 * the offer banner.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat lnOffer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvOfferCountdown;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayoutCompat lnOffer, @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView tvOfferCountdown) {
    this.rootView = rootView;
    this.container = container;
    this.lnOffer = lnOffer;
    this.tabLayout = tabLayout;
    this.tvOfferCountdown = tvOfferCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lnOffer;
      LinearLayoutCompat lnOffer = ViewBindings.findChildViewById(rootView, id);
      if (lnOffer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvOfferCountdown;
      MaterialTextView tvOfferCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCountdown == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, container, lnOffer, tabLayout,
          tvOfferCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
