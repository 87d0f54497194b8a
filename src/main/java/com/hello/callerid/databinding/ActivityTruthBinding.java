/*
 * Gives typed, non-null references to the views of the activity_truth layout, among them a Google
 * Mobile Ads AdView, a ViewPager with a TabLayout, and an OptionsFabLayout menu. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves nine children by id in a
 * fixed order and returns a holder only when every one exists; otherwise it throws with the first
 * missing id. The root is cast to ConstraintLayout only when the holder is built and is exposed
 * through getRoot.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.ag.floatingactionmenu.OptionsFabLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityTruthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final OptionsFabLayout fabMenu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Private and called only from bind, so each of the nine public fields holds a view found under
   * its own id.
   */
  private ActivityTruthBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adviewContainer, @NonNull AppCompatImageButton btnBack,
      @NonNull MaterialButton btnShare, @NonNull OptionsFabLayout fabMenu,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout, @NonNull MaterialTextView tvTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.adviewContainer = adviewContainer;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.fabMenu = fabMenu;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: root layout_ attributes are dropped, and the returned root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below; a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_truth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruthBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.adView;
      // The ad view is looked up from the root like every other child, independently of
      // adviewContainer; bind does not check where in the tree either one sits.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adviewContainer;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      OptionsFabLayout fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.pager;
      // pager and tabLayout are only found here; bind makes no link between them, so connecting
      // the tabs to the pager happens outside this holder.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root cast happens here, after all nine lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ActivityTruthBinding((ConstraintLayout) rootView, adView, adviewContainer,
          btnBack, btnShare, fabMenu, pager, tabLayout, tvTitle, viewBar);
    }
    // id still holds the failed lookup; for example, with fabMenu absent the message ends in the
    // resource name of R.id.fabMenu, and pager, tabLayout and the rest are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
