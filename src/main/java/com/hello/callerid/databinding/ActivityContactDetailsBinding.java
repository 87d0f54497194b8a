/*
 * Holds typed references to the views of the contact-details layout, including an ad banner,
 * cards, a list, a swipe-refresh container and a custom progress layout. Both inflate overloads
 * inflate R.layout.activity_contact_details and pass its root to bind. bind looks up thirty-four
 * children by id in field order, takes consContainer directly from the root by cast, and passes
 * everything to the private constructor. As soon as any lookup fails, bind throws a
 * NullPointerException that names the missing id. Because of this, a binding exists only when
 * every field refers to a view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class ActivityContactDetailsBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. bind also stores this same object in consContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ad banner from the Google Mobile Ads library. bind treats it as required like every other
   * child, so binding fails if the layout lacks it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final AppCompatTextView btnAddName;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnBlock;

  @NonNull
  public final AppCompatImageButton btnCall;

  @NonNull
  public final AppCompatImageButton btnCall2;

  @NonNull
  public final AppCompatImageButton btnMessage;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatImageButton btnTranslate;

  @NonNull
  public final AppCompatImageButton btnWhatsApp;

  @NonNull
  public final MaterialCardView cardAddName;

  @NonNull
  public final MaterialCardView cardCallInfo;

  @NonNull
  public final MaterialCardView cardNotification;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by a lookup, so
   * it has no missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnOptions;

  @NonNull
  public final LinearLayoutCompat lnPhoneNumber;

  /**
   * Declared with the app's own ProgressConstraintLayout type, so the view with this id in the
   * layout must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvContactDetails;

  @NonNull
  public final ScrollView scrollNoNamesContact;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialTextView tvCarrier;

  @NonNull
  public final AppCompatTextView tvDoYouKnowTheNumber;

  @NonNull
  public final AppCompatTextView tvDoYouKnowTheNumberDesc;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvPhoneNumberHeader;

  @NonNull
  public final MaterialTextView tvReportNotASpam;

  @NonNull
  public final AppCompatTextView tvSpam;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleCallInfo;

  @NonNull
  public final AppCompatTextView tvWeAreSearching;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The argument
   * order must match the field order exactly, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityContactDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adviewContainer, @NonNull AppCompatTextView btnAddName,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnBlock,
      @NonNull AppCompatImageButton btnCall, @NonNull AppCompatImageButton btnCall2,
      @NonNull AppCompatImageButton btnMessage, @NonNull AppCompatImageButton btnMore,
      @NonNull AppCompatImageButton btnTranslate, @NonNull AppCompatImageButton btnWhatsApp,
      @NonNull MaterialCardView cardAddName, @NonNull MaterialCardView cardCallInfo,
      @NonNull MaterialCardView cardNotification, @NonNull ConstraintLayout consContainer,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivUserImage,
      @NonNull LinearLayoutCompat lnOptions, @NonNull LinearLayoutCompat lnPhoneNumber,
      @NonNull ProgressConstraintLayout progressLayout, @NonNull RecyclerView rvContactDetails,
      @NonNull ScrollView scrollNoNamesContact, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull MaterialTextView tvCarrier, @NonNull AppCompatTextView tvDoYouKnowTheNumber,
      @NonNull AppCompatTextView tvDoYouKnowTheNumberDesc,
      @NonNull MaterialTextView tvPhoneNumber, @NonNull MaterialTextView tvPhoneNumberHeader,
      @NonNull MaterialTextView tvReportNotASpam, @NonNull AppCompatTextView tvSpam,
      @NonNull MaterialTextView tvTitle, @NonNull AppCompatTextView tvTitleCallInfo,
      @NonNull AppCompatTextView tvWeAreSearching, @NonNull View viewBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adView = adView;
    this.adviewContainer = adviewContainer;
    this.btnAddName = btnAddName;
    this.btnBack = btnBack;
    this.btnBlock = btnBlock;
    this.btnCall = btnCall;
    this.btnCall2 = btnCall2;
    this.btnMessage = btnMessage;
    this.btnMore = btnMore;
    this.btnTranslate = btnTranslate;
    this.btnWhatsApp = btnWhatsApp;
    this.cardAddName = cardAddName;
    this.cardCallInfo = cardCallInfo;
    this.cardNotification = cardNotification;
    this.consContainer = consContainer;
    this.ivFlag = ivFlag;
    this.ivUserImage = ivUserImage;
    this.lnOptions = lnOptions;
    this.lnPhoneNumber = lnPhoneNumber;
    this.progressLayout = progressLayout;
    this.rvContactDetails = rvContactDetails;
    this.scrollNoNamesContact = scrollNoNamesContact;
    this.swRefresh = swRefresh;
    this.tvCarrier = tvCarrier;
    this.tvDoYouKnowTheNumber = tvDoYouKnowTheNumber;
    this.tvDoYouKnowTheNumberDesc = tvDoYouKnowTheNumberDesc;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberHeader = tvPhoneNumberHeader;
    this.tvReportNotASpam = tvReportNotASpam;
    this.tvSpam = tvSpam;
    this.tvTitle = tvTitle;
    this.tvTitleCallInfo = tvTitleCallInfo;
    this.tvWeAreSearching = tvWeAreSearching;
    this.viewBar = viewBar;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object held in consContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater still uses parent for layout params and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for consContainer and for the
   * constructor. Each found child must match its declared type, since the generic lookup result is
   * cast on assignment.
   */
  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if adView is found but
      // adviewContainer is not, id keeps R.id.adviewContainer for the error message, and none of
      // the later thirty-two ids are checked.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adviewContainer;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.btnAddName;
      AppCompatTextView btnAddName = ViewBindings.findChildViewById(rootView, id);
      if (btnAddName == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      AppCompatImageButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnCall;
      AppCompatImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCall2;
      AppCompatImageButton btnCall2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall2 == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      AppCompatImageButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      AppCompatImageButton btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.cardAddName;
      MaterialCardView cardAddName = ViewBindings.findChildViewById(rootView, id);
      if (cardAddName == null) {
        break missingId;
      }

      id = R.id.cardCallInfo;
      MaterialCardView cardCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardCallInfo == null) {
        break missingId;
      }

      id = R.id.cardNotification;
      MaterialCardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself. This container is
      // therefore taken straight from rootView, and there is no id to record if it is absent.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      // The id lookups continue here in field order. A miss from this point still reports its own
      // id, because id is reassigned before each lookup.
      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnOptions;
      LinearLayoutCompat lnOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnOptions == null) {
        break missingId;
      }

      id = R.id.lnPhoneNumber;
      LinearLayoutCompat lnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneNumber == null) {
        break missingId;
      }

      // If the custom layout's id resolves to a view of some other class, the failure here is a
      // ClassCastException rather than the missing-view exception.
      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvContactDetails;
      RecyclerView rvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvContactDetails == null) {
        break missingId;
      }

      id = R.id.scrollNoNamesContact;
      ScrollView scrollNoNamesContact = ViewBindings.findChildViewById(rootView, id);
      if (scrollNoNamesContact == null) {
        break missingId;
      }

      // The refresh container is looked up like every other child. A layout variant without it
      // cannot be bound at all.
      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvCarrier;
      MaterialTextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvDoYouKnowTheNumber;
      AppCompatTextView tvDoYouKnowTheNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouKnowTheNumber == null) {
        break missingId;
      }

      id = R.id.tvDoYouKnowTheNumberDesc;
      AppCompatTextView tvDoYouKnowTheNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouKnowTheNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberHeader;
      MaterialTextView tvPhoneNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberHeader == null) {
        break missingId;
      }

      id = R.id.tvReportNotASpam;
      MaterialTextView tvReportNotASpam = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNotASpam == null) {
        break missingId;
      }

      id = R.id.tvSpam;
      AppCompatTextView tvSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpam == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCallInfo;
      AppCompatTextView tvTitleCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCallInfo == null) {
        break missingId;
      }

      id = R.id.tvWeAreSearching;
      AppCompatTextView tvWeAreSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvWeAreSearching == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // viewLine is the last lookup. Once it succeeds, every required id has resolved.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeed. The root is passed twice in effect,
      // once as rootView and once as consContainer.
      return new ActivityContactDetailsBinding((ConstraintLayout) rootView, adView, adviewContainer,
          btnAddName, btnBack, btnBlock, btnCall, btnCall2, btnMessage, btnMore, btnTranslate,
          btnWhatsApp, cardAddName, cardCallInfo, cardNotification, consContainer, ivFlag,
          ivUserImage, lnOptions, lnPhoneNumber, progressLayout, rvContactDetails,
          scrollNoNamesContact, swRefresh, tvCarrier, tvDoYouKnowTheNumber,
          tvDoYouKnowTheNumberDesc, tvPhoneNumber, tvPhoneNumberHeader, tvReportNotASpam, tvSpam,
          tvTitle, tvTitleCallInfo, tvWeAreSearching, viewBar, viewLine);
    }
    // Reached only through a break. getResourceName turns the recorded id into its
    // package:id/entry name, so the exception names the first view that was missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
