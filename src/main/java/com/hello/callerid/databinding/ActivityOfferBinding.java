/*
 * Binds the activity_offer layout, a screen of many views including a RecyclerView, an image view
 * and several paired day, hour, minute and second text fields. inflate builds the tree and passes
 * its root to bind. bind looks each child up by id and then builds the instance. One field,
 * consParent, is the root itself rather than a looked-up child, so it shares its object with
 * getRoot. Any absent child makes bind throw instead of returning a partly filled binding.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

public final class ActivityOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Set from the root view, not from a lookup, so consParent and getRoot always return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout consParent;

  @NonNull
  public final AppCompatImageView ivOffers;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDaysCounter;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEndsIn;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvHoursCounter;

  @NonNull
  public final AppCompatTextView tvMinutes;

  @NonNull
  public final AppCompatTextView tvMinutesCounter;

  @NonNull
  public final AppCompatTextView tvSeconds;

  @NonNull
  public final AppCompatTextView tvSecondsCounter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBgFooter;

  /**
   * Private; bind is the only caller, and it passes the root twice: once as rootView and once as
   * consParent.
   */
  private ActivityOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnPay,
      @NonNull ConstraintLayout consParent, @NonNull AppCompatImageView ivOffers,
      @NonNull RecyclerView rvOffers, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvDaysCounter,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvEndsIn,
      @NonNull AppCompatTextView tvHours, @NonNull AppCompatTextView tvHoursCounter,
      @NonNull AppCompatTextView tvMinutes, @NonNull AppCompatTextView tvMinutesCounter,
      @NonNull AppCompatTextView tvSeconds, @NonNull AppCompatTextView tvSecondsCounter,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBgFooter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.consParent = consParent;
    this.ivOffers = ivOffers;
    this.rvOffers = rvOffers;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDays = tvDays;
    this.tvDaysCounter = tvDaysCounter;
    this.tvDesc = tvDesc;
    this.tvEndsIn = tvEndsIn;
    this.tvHours = tvHours;
    this.tvHoursCounter = tvHoursCounter;
    this.tvMinutes = tvMinutes;
    this.tvMinutesCounter = tvMinutesCounter;
    this.tvSeconds = tvSeconds;
    this.tvSecondsCounter = tvSecondsCounter;
    this.tvTitle = tvTitle;
    this.viewBgFooter = viewBgFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return the parent instead of
    // the root. Passing parent still shapes the root's layout params. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means that when any null check breaks out, id holds the
    // first missing view's id. Lookups run top to bottom, so only the first absent view is named
    // even if several are missing.
    missingId: {
      id = R.id.btnBack;
      // btnBack is found and held as an AppCompatImageView. The assignment casts to that type, so
      // a different view class under this id throws ClassCastException here.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly instead of
      // searched for. This cast runs before the remaining lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when later views are missing.
      ConstraintLayout consParent = (ConstraintLayout) rootView;

      id = R.id.ivOffers;
      AppCompatImageView ivOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivOffers == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      // tv1, tv2 and tv3 are required like every other child. Removing any of them from the layout
      // makes bind throw.
      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // Each unit appears as two separate required views, a plain text view and a counter view,
      // and both must exist in the layout.
      id = R.id.tvDaysCounter;
      AppCompatTextView tvDaysCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCounter == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEndsIn;
      AppCompatTextView tvEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndsIn == null) {
        break missingId;
      }

      id = R.id.tvHours;
      AppCompatTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvHoursCounter;
      AppCompatTextView tvHoursCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursCounter == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      AppCompatTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvMinutesCounter;
      AppCompatTextView tvMinutesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesCounter == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      AppCompatTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvSecondsCounter;
      AppCompatTextView tvSecondsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBgFooter;
      View viewBgFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewBgFooter == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as consParent. The second cast succeeds whenever
      // the one before the lookups did.
      return new ActivityOfferBinding((ConstraintLayout) rootView, btnBack, btnPay, consParent,
          ivOffers, rvOffers, tv1, tv2, tv3, tvDays, tvDaysCounter, tvDesc, tvEndsIn, tvHours,
          tvHoursCounter, tvMinutes, tvMinutesCounter, tvSeconds, tvSecondsCounter, tvTitle,
          viewBgFooter);
    }
    // getResourceName maps the stored id to its package:id/name form, which becomes the tail of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
