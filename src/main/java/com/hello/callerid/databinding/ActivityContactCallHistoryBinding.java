/*
 * Wraps the activity_contact_call_history layout so callers get typed, non-null references to each
 * view it names, with no further lookups. Either inflate method builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child id under that
 * root in a fixed order and stops at the first id it cannot find, throwing an exception that names
 * it. When every lookup succeeds, bind passes all of them to the private constructor. The object
 * never changes after that, and getRoot returns the root ConstraintLayout.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

/**
 * Instances exist only through bind, directly or through inflate, so every public field below has
 * been checked to be present before any caller can read it.
 */
public final class ActivityContactCallHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the layout's root to
   * ConstraintLayout, so a layout whose top element is another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView. Loading an ad or pausing and resuming it is left to the
   * caller, because this class only holds the reference.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnGrant;

  @NonNull
  public final AppCompatImageButton btnOptions;

  @NonNull
  public final AppCompatImageButton btnRefresh;

  /**
   * The four cons*Day fields are ConstraintLayout children, which are separate from the root
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout consIncomingDay;

  @NonNull
  public final ConstraintLayout consMissedDay;

  @NonNull
  public final ConstraintLayout consOutGoingDay;

  @NonNull
  public final ConstraintLayout consRejectedDay;

  @NonNull
  public final AppCompatTextView emptyStateContentTextView;

  @NonNull
  public final AppCompatImageView emptyStateImageView;

  @NonNull
  public final AppCompatTextView emptyStateTitleTextView;

  @NonNull
  public final FloatingActionButton fabCall;

  /**
   * Guidelines are layout helpers that draw nothing, but bind still requires all four ids, so
   * removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayoutCompat layoutPermissionRequired;

  /**
   * The ln*Day and ln*Night fields come in pairs per call type, and lnRejectedCalls is a separate
   * id. Each one is a LinearLayoutCompat, so the XML element for each must be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat lnIncomingDay;

  @NonNull
  public final LinearLayoutCompat lnIncomingNight;

  @NonNull
  public final LinearLayoutCompat lnMissedDay;

  @NonNull
  public final LinearLayoutCompat lnMissedNight;

  @NonNull
  public final LinearLayoutCompat lnOutGoingDay;

  @NonNull
  public final LinearLayoutCompat lnOutGoingNight;

  @NonNull
  public final LinearLayoutCompat lnRejectedCalls;

  @NonNull
  public final LinearLayoutCompat lnRejectedDay;

  @NonNull
  public final LinearLayoutCompat lnRejectedNight;

  @NonNull
  public final LinearLayoutCompat lnStatistics;

  @NonNull
  public final LinearLayoutCompat lnStatistics2;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  /**
   * Two different ProgressBar ids, progress and progressBar, are bound. Showing or hiding the
   * wrong one compiles without complaint, so check the id in the layout before changing either.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * No adapter or layout manager is set here, so the caller must attach them before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rvCallLog;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Text fields are split between MaterialTextView and AppCompatTextView. The declared type must
   * match the XML element, or at least be one of its superclasses, for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final MaterialTextView tvBlockedNumber;

  @NonNull
  public final AppCompatTextView tvIncomingDayPercentage;

  @NonNull
  public final AppCompatTextView tvIncomingNightPercentage;

  @NonNull
  public final MaterialTextView tvIncomingNumber;

  @NonNull
  public final AppCompatTextView tvMissedDayPercentage;

  @NonNull
  public final AppCompatTextView tvMissedNightPercentage;

  @NonNull
  public final MaterialTextView tvMissedNumber;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOutGoingDayPercentage;

  @NonNull
  public final AppCompatTextView tvOutGoingNightPercentage;

  @NonNull
  public final MaterialTextView tvOutgoingNumber;

  @NonNull
  public final AppCompatTextView tvRejectedDayPercentage;

  @NonNull
  public final AppCompatTextView tvRejectedNightPercentage;

  @NonNull
  public final MaterialTextView tvRejectedNumber;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalCalls;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final AppCompatTextView tvTotalDurationInComing;

  @NonNull
  public final AppCompatTextView tvTotalDurationOutGoing;

  @NonNull
  public final MaterialTextView tvVoicemailNumber;

  /**
   * Declared as plain View, so any element type with this id satisfies bind.
   */
  @NonNull
  public final View viewBar;

  /**
   * Private so that only bind can build an instance once it has checked every view. Many
   * parameters share a type, such as AppCompatTextView, so swapping two in a call would still
   * compile and would quietly bind the wrong views to the fields. The argument order in bind must
   * match this list exactly.
   */
  private ActivityContactCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull FrameLayout adviewContainer,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnGrant,
      @NonNull AppCompatImageButton btnOptions, @NonNull AppCompatImageButton btnRefresh,
      @NonNull ConstraintLayout consIncomingDay, @NonNull ConstraintLayout consMissedDay,
      @NonNull ConstraintLayout consOutGoingDay, @NonNull ConstraintLayout consRejectedDay,
      @NonNull AppCompatTextView emptyStateContentTextView,
      @NonNull AppCompatImageView emptyStateImageView,
      @NonNull AppCompatTextView emptyStateTitleTextView, @NonNull FloatingActionButton fabCall,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull LinearLayoutCompat layoutPermissionRequired,
      @NonNull LinearLayoutCompat lnIncomingDay, @NonNull LinearLayoutCompat lnIncomingNight,
      @NonNull LinearLayoutCompat lnMissedDay, @NonNull LinearLayoutCompat lnMissedNight,
      @NonNull LinearLayoutCompat lnOutGoingDay, @NonNull LinearLayoutCompat lnOutGoingNight,
      @NonNull LinearLayoutCompat lnRejectedCalls, @NonNull LinearLayoutCompat lnRejectedDay,
      @NonNull LinearLayoutCompat lnRejectedNight, @NonNull LinearLayoutCompat lnStatistics,
      @NonNull LinearLayoutCompat lnStatistics2, @NonNull LinearLayoutCompat lnTitle,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCallLog, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView tvBlockedNumber,
      @NonNull AppCompatTextView tvIncomingDayPercentage,
      @NonNull AppCompatTextView tvIncomingNightPercentage,
      @NonNull MaterialTextView tvIncomingNumber,
      @NonNull AppCompatTextView tvMissedDayPercentage,
      @NonNull AppCompatTextView tvMissedNightPercentage,
      @NonNull MaterialTextView tvMissedNumber, @NonNull MaterialTextView tvNumber,
      @NonNull AppCompatTextView tvOutGoingDayPercentage,
      @NonNull AppCompatTextView tvOutGoingNightPercentage,
      @NonNull MaterialTextView tvOutgoingNumber,
      @NonNull AppCompatTextView tvRejectedDayPercentage,
      @NonNull AppCompatTextView tvRejectedNightPercentage,
      @NonNull MaterialTextView tvRejectedNumber, @NonNull MaterialTextView tvTitle,
      @NonNull AppCompatTextView tvTotalCalls, @NonNull AppCompatTextView tvTotalDuration,
      @NonNull AppCompatTextView tvTotalDurationInComing,
      @NonNull AppCompatTextView tvTotalDurationOutGoing,
      @NonNull MaterialTextView tvVoicemailNumber, @NonNull View viewBar) {
    // Each assignment copies a reference as given, with no checks. Non-null values are guaranteed
    // only because bind returns early with an exception before reaching the constructor otherwise.
    this.rootView = rootView;
    this.adView = adView;
    this.adviewContainer = adviewContainer;
    this.btnBack = btnBack;
    this.btnGrant = btnGrant;
    this.btnOptions = btnOptions;
    this.btnRefresh = btnRefresh;
    this.consIncomingDay = consIncomingDay;
    this.consMissedDay = consMissedDay;
    this.consOutGoingDay = consOutGoingDay;
    this.consRejectedDay = consRejectedDay;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.fabCall = fabCall;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.layoutPermissionRequired = layoutPermissionRequired;
    this.lnIncomingDay = lnIncomingDay;
    this.lnIncomingNight = lnIncomingNight;
    this.lnMissedDay = lnMissedDay;
    this.lnMissedNight = lnMissedNight;
    this.lnOutGoingDay = lnOutGoingDay;
    this.lnOutGoingNight = lnOutGoingNight;
    this.lnRejectedCalls = lnRejectedCalls;
    this.lnRejectedDay = lnRejectedDay;
    this.lnRejectedNight = lnRejectedNight;
    this.lnStatistics = lnStatistics;
    this.lnStatistics2 = lnStatistics2;
    this.lnTitle = lnTitle;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rvCallLog = rvCallLog;
    this.scrollView = scrollView;
    this.tvBlockedNumber = tvBlockedNumber;
    this.tvIncomingDayPercentage = tvIncomingDayPercentage;
    this.tvIncomingNightPercentage = tvIncomingNightPercentage;
    this.tvIncomingNumber = tvIncomingNumber;
    this.tvMissedDayPercentage = tvMissedDayPercentage;
    this.tvMissedNightPercentage = tvMissedNightPercentage;
    this.tvMissedNumber = tvMissedNumber;
    this.tvNumber = tvNumber;
    this.tvOutGoingDayPercentage = tvOutGoingDayPercentage;
    this.tvOutGoingNightPercentage = tvOutGoingNightPercentage;
    this.tvOutgoingNumber = tvOutgoingNumber;
    this.tvRejectedDayPercentage = tvRejectedDayPercentage;
    this.tvRejectedNightPercentage = tvRejectedNightPercentage;
    this.tvRejectedNumber = tvRejectedNumber;
    this.tvTitle = tvTitle;
    this.tvTotalCalls = tvTotalCalls;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalDurationInComing = tvTotalDurationInComing;
    this.tvTotalDurationOutGoing = tvTotalDurationOutGoing;
    this.tvVoicemailNumber = tvVoicemailNumber;
    this.viewBar = viewBar;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, which ViewBinding allows. This is
   * the view to hand to the host, for example to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * build layout params for the root, so the root's layout_ attributes in the XML are ignored.
   */
  @NonNull
  public static ActivityContactCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to build correct layout params for the root. attachToParent
   * then decides whether the root is added to parent.
   */
  @NonNull
  public static ActivityContactCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root itself and not the parent. Passing
    // attachToParent through would make bind search the parent and then cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_contact_call_history, parent, false);
    // Attaching is done here by hand after inflation. Passing true requires a non-null parent,
    // because with a null parent the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the same checks as an externally supplied root, so
    // a layout file missing any id fails at once.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView. For example, if the layout lacks tvTotalCalls, all
   * lookups before it succeed, the tvTotalCalls check breaks out of the block, and the exception
   * names that id. rootView must be the root of this layout, or of a tree with the same ids and a
   * ConstraintLayout at the top.
   */
  @NonNull
  public static ActivityContactCallHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error path below turns into a name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The only
    // normal exit is the return at its end, and any break falls through to the throw.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView but not rootView itself, returning
      // null when the id is absent. The result is cast to the declared type, so a view found with
      // an incompatible class throws ClassCastException, not the missing-id exception.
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

      id = R.id.btnGrant;
      MaterialButton btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      AppCompatImageButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.consIncomingDay;
      ConstraintLayout consIncomingDay = ViewBindings.findChildViewById(rootView, id);
      if (consIncomingDay == null) {
        break missingId;
      }

      id = R.id.consMissedDay;
      ConstraintLayout consMissedDay = ViewBindings.findChildViewById(rootView, id);
      if (consMissedDay == null) {
        break missingId;
      }

      id = R.id.consOutGoingDay;
      ConstraintLayout consOutGoingDay = ViewBindings.findChildViewById(rootView, id);
      if (consOutGoingDay == null) {
        break missingId;
      }

      id = R.id.consRejectedDay;
      ConstraintLayout consRejectedDay = ViewBindings.findChildViewById(rootView, id);
      if (consRejectedDay == null) {
        break missingId;
      }

      id = R.id.emptyStateContentTextView;
      AppCompatTextView emptyStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      AppCompatImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTextView;
      AppCompatTextView emptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      // The lookup order follows the field order, which is alphabetical by id. The order only
      // decides which id is reported when several are missing.
      id = R.id.fabCall;
      FloatingActionButton fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

      // The guidelines are checked like any visible view, so each of guideline1 to guideline4 must
      // keep its id in the XML.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.layoutPermissionRequired;
      LinearLayoutCompat layoutPermissionRequired = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionRequired == null) {
        break missingId;
      }

      id = R.id.lnIncomingDay;
      LinearLayoutCompat lnIncomingDay = ViewBindings.findChildViewById(rootView, id);
      if (lnIncomingDay == null) {
        break missingId;
      }

      id = R.id.lnIncomingNight;
      LinearLayoutCompat lnIncomingNight = ViewBindings.findChildViewById(rootView, id);
      if (lnIncomingNight == null) {
        break missingId;
      }

      id = R.id.lnMissedDay;
      LinearLayoutCompat lnMissedDay = ViewBindings.findChildViewById(rootView, id);
      if (lnMissedDay == null) {
        break missingId;
      }

      id = R.id.lnMissedNight;
      LinearLayoutCompat lnMissedNight = ViewBindings.findChildViewById(rootView, id);
      if (lnMissedNight == null) {
        break missingId;
      }

      id = R.id.lnOutGoingDay;
      LinearLayoutCompat lnOutGoingDay = ViewBindings.findChildViewById(rootView, id);
      if (lnOutGoingDay == null) {
        break missingId;
      }

      id = R.id.lnOutGoingNight;
      LinearLayoutCompat lnOutGoingNight = ViewBindings.findChildViewById(rootView, id);
      if (lnOutGoingNight == null) {
        break missingId;
      }

      id = R.id.lnRejectedCalls;
      LinearLayoutCompat lnRejectedCalls = ViewBindings.findChildViewById(rootView, id);
      if (lnRejectedCalls == null) {
        break missingId;
      }

      id = R.id.lnRejectedDay;
      LinearLayoutCompat lnRejectedDay = ViewBindings.findChildViewById(rootView, id);
      if (lnRejectedDay == null) {
        break missingId;
      }

      id = R.id.lnRejectedNight;
      LinearLayoutCompat lnRejectedNight = ViewBindings.findChildViewById(rootView, id);
      if (lnRejectedNight == null) {
        break missingId;
      }

      id = R.id.lnStatistics;
      LinearLayoutCompat lnStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lnStatistics == null) {
        break missingId;
      }

      id = R.id.lnStatistics2;
      LinearLayoutCompat lnStatistics2 = ViewBindings.findChildViewById(rootView, id);
      if (lnStatistics2 == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      // progress and progressBar are looked up separately. Having only one of them in the layout
      // is enough to make bind throw.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCallLog;
      RecyclerView rvCallLog = ViewBindings.findChildViewById(rootView, id);
      if (rvCallLog == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBlockedNumber;
      MaterialTextView tvBlockedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedNumber == null) {
        break missingId;
      }

      id = R.id.tvIncomingDayPercentage;
      AppCompatTextView tvIncomingDayPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingDayPercentage == null) {
        break missingId;
      }

      id = R.id.tvIncomingNightPercentage;
      AppCompatTextView tvIncomingNightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingNightPercentage == null) {
        break missingId;
      }

      id = R.id.tvIncomingNumber;
      MaterialTextView tvIncomingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingNumber == null) {
        break missingId;
      }

      id = R.id.tvMissedDayPercentage;
      AppCompatTextView tvMissedDayPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedDayPercentage == null) {
        break missingId;
      }

      id = R.id.tvMissedNightPercentage;
      AppCompatTextView tvMissedNightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedNightPercentage == null) {
        break missingId;
      }

      id = R.id.tvMissedNumber;
      MaterialTextView tvMissedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedNumber == null) {
        break missingId;
      }

      // tvNumber is a MaterialTextView, unlike the *Percentage fields. Changing its element in the
      // XML to a plain TextView would make this cast fail.
      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOutGoingDayPercentage;
      AppCompatTextView tvOutGoingDayPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutGoingDayPercentage == null) {
        break missingId;
      }

      id = R.id.tvOutGoingNightPercentage;
      AppCompatTextView tvOutGoingNightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutGoingNightPercentage == null) {
        break missingId;
      }

      id = R.id.tvOutgoingNumber;
      MaterialTextView tvOutgoingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingNumber == null) {
        break missingId;
      }

      id = R.id.tvRejectedDayPercentage;
      AppCompatTextView tvRejectedDayPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedDayPercentage == null) {
        break missingId;
      }

      id = R.id.tvRejectedNightPercentage;
      AppCompatTextView tvRejectedNightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedNightPercentage == null) {
        break missingId;
      }

      id = R.id.tvRejectedNumber;
      MaterialTextView tvRejectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCalls;
      AppCompatTextView tvTotalCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalls == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalDurationInComing;
      AppCompatTextView tvTotalDurationInComing = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDurationInComing == null) {
        break missingId;
      }

      id = R.id.tvTotalDurationOutGoing;
      AppCompatTextView tvTotalDurationOutGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDurationOutGoing == null) {
        break missingId;
      }

      // tvVoicemailNumber is the last text lookup, and viewBar after it closes the list.
      id = R.id.tvVoicemailNumber;
      MaterialTextView tvVoicemailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemailNumber == null) {
        break missingId;
      }

      // viewBar needs no particular subclass, so only its absence can fail here.
      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast to ConstraintLayout
      // here, so a correct set of children under a different root type still throws
      // ClassCastException at this point.
      return new ActivityContactCallHistoryBinding((ConstraintLayout) rootView, adView, adviewContainer,
          btnBack, btnGrant, btnOptions, btnRefresh, consIncomingDay, consMissedDay,
          consOutGoingDay, consRejectedDay, emptyStateContentTextView, emptyStateImageView,
          emptyStateTitleTextView, fabCall, guideline1, guideline2, guideline3, guideline4,
          layoutPermissionRequired, lnIncomingDay, lnIncomingNight, lnMissedDay, lnMissedNight,
          lnOutGoingDay, lnOutGoingNight, lnRejectedCalls, lnRejectedDay, lnRejectedNight,
          lnStatistics, lnStatistics2, lnTitle, progress, progressBar, rvCallLog, scrollView,
          tvBlockedNumber, tvIncomingDayPercentage, tvIncomingNightPercentage, tvIncomingNumber,
          tvMissedDayPercentage, tvMissedNightPercentage, tvMissedNumber, tvNumber,
          tvOutGoingDayPercentage, tvOutGoingNightPercentage, tvOutgoingNumber,
          tvRejectedDayPercentage, tvRejectedNightPercentage, tvRejectedNumber, tvTitle,
          tvTotalCalls, tvTotalDuration, tvTotalDurationInComing, tvTotalDurationOutGoing,
          tvVoicemailNumber, viewBar);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // id was missing. For example, a missing btnGrant gives a message ending in :id/btnGrant.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. Only the
    // first missing id in lookup order is reported: with both btnBack and fabCall absent, the
    // message names btnBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
