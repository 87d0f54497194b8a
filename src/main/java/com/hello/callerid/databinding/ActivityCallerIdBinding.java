/*
 * Holds typed references to the views of the activity_caller_id layout, so callers reach them as
 * fields instead of through repeated ID lookups. Either inflate method builds the view tree from
 * that layout, optionally adds it to a parent, and hands the root to bind. bind resolves every
 * required child by ID in a fixed order and constructs the binding only when all of them are
 * found. The first absent child aborts with a NullPointerException naming its resource. The root
 * must be a LinearLayoutCompat, and it also serves as the lnParent field.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

/**
 * Instances come only from bind, so every public field is a non-null view from one inflated tree,
 * and the final fields are never reassigned.
 */
public final class ActivityCallerIdBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the lnParent field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field matches a view ID in the layout and is filled from a lookup among the root's
   * descendants in bind.
   */
  @NonNull
  public final LinearLayoutCompat adView;

  @NonNull
  public final LinearLayoutCompat callerIdRoot;

  @NonNull
  public final ConstraintLayout consContact;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final MaterialTextView idDotPhoneCarrier;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivSpam;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final LinearLayoutCompat lnCall;

  @NonNull
  public final LinearLayoutCompat lnCallerId;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnLogo;

  @NonNull
  public final LinearLayoutCompat lnMessage;

  @NonNull
  public final LinearLayoutCompat lnNames;

  @NonNull
  public final LinearLayoutCompat lnOptions;

  @NonNull
  public final LinearLayoutCompat lnParent;

  @NonNull
  public final LinearLayoutCompat lnSave;

  @NonNull
  public final LinearLayoutCompat lnSpam;

  @NonNull
  public final LinearLayoutCompat lnWhatsApp;

  @NonNull
  public final MaterialTextView tvCall;

  @NonNull
  public final MaterialTextView tvCarrierName;

  @NonNull
  public final AppCompatTextView tvLogo;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNames;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPremium;

  @NonNull
  public final MaterialTextView tvSave;

  @NonNull
  public final MaterialTextView tvSpamAction;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final MaterialTextView tvWhatsApp;

  /**
   * Private so that bind is the only caller, which means every argument was already found before
   * construction; the constructor only stores the references.
   */
  private ActivityCallerIdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat adView, @NonNull LinearLayoutCompat callerIdRoot,
      @NonNull ConstraintLayout consContact, @NonNull ConstraintLayout consContainer,
      @NonNull MaterialTextView idDotPhoneCarrier, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivContact,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivPremium,
      @NonNull AppCompatImageView ivSpam, @NonNull AppCompatImageView ivUserImage,
      @NonNull AppCompatImageView ivVs, @NonNull AppCompatImageView ivWhatsApp,
      @NonNull LinearLayoutCompat lnCall, @NonNull LinearLayoutCompat lnCallerId,
      @NonNull LinearLayoutCompat lnContent, @NonNull LinearLayoutCompat lnLogo,
      @NonNull LinearLayoutCompat lnMessage, @NonNull LinearLayoutCompat lnNames,
      @NonNull LinearLayoutCompat lnOptions, @NonNull LinearLayoutCompat lnParent,
      @NonNull LinearLayoutCompat lnSave, @NonNull LinearLayoutCompat lnSpam,
      @NonNull LinearLayoutCompat lnWhatsApp, @NonNull MaterialTextView tvCall,
      @NonNull MaterialTextView tvCarrierName, @NonNull AppCompatTextView tvLogo,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNames, @NonNull MaterialTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvPremium, @NonNull MaterialTextView tvSave,
      @NonNull MaterialTextView tvSpamAction, @NonNull MaterialTextView tvUser,
      @NonNull MaterialTextView tvWhatsApp) {
    this.rootView = rootView;
    this.adView = adView;
    this.callerIdRoot = callerIdRoot;
    this.consContact = consContact;
    this.consContainer = consContainer;
    this.idDotPhoneCarrier = idDotPhoneCarrier;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivContact = ivContact;
    this.ivFlag = ivFlag;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivPremium = ivPremium;
    this.ivSpam = ivSpam;
    this.ivUserImage = ivUserImage;
    this.ivVs = ivVs;
    this.ivWhatsApp = ivWhatsApp;
    this.lnCall = lnCall;
    this.lnCallerId = lnCallerId;
    this.lnContent = lnContent;
    this.lnLogo = lnLogo;
    this.lnMessage = lnMessage;
    this.lnNames = lnNames;
    this.lnOptions = lnOptions;
    this.lnParent = lnParent;
    this.lnSave = lnSave;
    this.lnSpam = lnSpam;
    this.lnWhatsApp = lnWhatsApp;
    this.tvCall = tvCall;
    this.tvCarrierName = tvCarrierName;
    this.tvLogo = tvLogo;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPremium = tvPremium;
    this.tvSave = tvSave;
    this.tvSpamAction = tvSpamAction;
    this.tvUser = tvUser;
    this.tvWhatsApp = tvWhatsApp;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams of
   * any container.
   */
  @NonNull
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root's layout attributes become LayoutParams of that parent's type,
   * even when the root is not attached.
   */
  @NonNull
  public static ActivityCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_caller_id, parent, false);
    // Adding the root manually gives the same tree as attaching inside the inflater; parent must
    // be non-null on this path, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent, and ClassCastException if
   * rootView is not a LinearLayoutCompat; a binding it returns always has every field filled.
   */
  @NonNull
  public static ActivityCallerIdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by resource name.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out to the error path
    // with id still holding the ID just tried. For example, if adView through ivContact exist but
    // ivFlag does not, eight lookups succeed, the ninth breaks, and the message names ivFlag. The
    // fixed order matters only for which absence is reported when several views are missing.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches, which is what each null check relies on.
      LinearLayoutCompat adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.callerIdRoot;
      LinearLayoutCompat callerIdRoot = ViewBindings.findChildViewById(rootView, id);
      if (callerIdRoot == null) {
        break missingId;
      }

      id = R.id.consContact;
      ConstraintLayout consContact = ViewBindings.findChildViewById(rootView, id);
      if (consContact == null) {
        break missingId;
      }

      id = R.id.consContainer;
      ConstraintLayout consContainer = ViewBindings.findChildViewById(rootView, id);
      if (consContainer == null) {
        break missingId;
      }

      id = R.id.idDotPhoneCarrier;
      MaterialTextView idDotPhoneCarrier = ViewBindings.findChildViewById(rootView, id);
      if (idDotPhoneCarrier == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSpam;
      AppCompatImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
      if (ivSpam == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivVs;
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      AppCompatImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.lnCall;
      LinearLayoutCompat lnCall = ViewBindings.findChildViewById(rootView, id);
      if (lnCall == null) {
        break missingId;
      }

      id = R.id.lnCallerId;
      LinearLayoutCompat lnCallerId = ViewBindings.findChildViewById(rootView, id);
      if (lnCallerId == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnLogo;
      LinearLayoutCompat lnLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnLogo == null) {
        break missingId;
      }

      id = R.id.lnMessage;
      LinearLayoutCompat lnMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnMessage == null) {
        break missingId;
      }

      id = R.id.lnNames;
      LinearLayoutCompat lnNames = ViewBindings.findChildViewById(rootView, id);
      if (lnNames == null) {
        break missingId;
      }

      id = R.id.lnOptions;
      LinearLayoutCompat lnOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnOptions == null) {
        break missingId;
      }

      // lnParent is not looked up by ID; it is the root itself, cast to LinearLayoutCompat. A root
      // of any other type therefore fails here with ClassCastException, and only after all the
      // earlier lookups have succeeded.
      LinearLayoutCompat lnParent = (LinearLayoutCompat) rootView;

      id = R.id.lnSave;
      LinearLayoutCompat lnSave = ViewBindings.findChildViewById(rootView, id);
      if (lnSave == null) {
        break missingId;
      }

      id = R.id.lnSpam;
      LinearLayoutCompat lnSpam = ViewBindings.findChildViewById(rootView, id);
      if (lnSpam == null) {
        break missingId;
      }

      id = R.id.lnWhatsApp;
      LinearLayoutCompat lnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (lnWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvCall;
      MaterialTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCarrierName;
      MaterialTextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNames;
      MaterialTextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      AppCompatTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MaterialTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSpamAction;
      MaterialTextView tvSpamAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamAction == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, construction cannot fail, because the root cast
      // has already been proven at lnParent.
      id = R.id.tvWhatsApp;
      MaterialTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // lnParent, so getRoot() and lnParent refer to the same view.
      return new ActivityCallerIdBinding((LinearLayoutCompat) rootView, adView, callerIdRoot,
          consContact, consContainer, idDotPhoneCarrier, ivBack, ivCall, ivContact, ivFlag, ivLogo,
          ivMessage, ivPremium, ivSpam, ivUserImage, ivVs, ivWhatsApp, lnCall, lnCallerId,
          lnContent, lnLogo, lnMessage, lnNames, lnOptions, lnParent, lnSave, lnSpam, lnWhatsApp,
          tvCall, tvCarrierName, tvLogo, tvMessage, tvName, tvNames, tvPhoneNumber, tvPremium,
          tvSave, tvSpamAction, tvUser, tvWhatsApp);
    }
    // Reached only through a break. getResourceName returns the ID in package:type/entry form, and
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later when one of
    // the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
