/*
 * Binds the views of the item_details_header layout to final, typed fields so that callers reach
 * them without repeated id lookups. A binding comes either from inflate, which inflates the
 * layout, optionally adds it to a parent and then calls bind, or from bind on a view that is
 * already inflated. bind looks up seventeen child views in a fixed order and passes them, with the
 * root, to the private constructor. If any lookup fails, it throws a NullPointerException naming
 * the first missing id, so a binding never holds a null view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemDetailsHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to LinearLayoutCompat in bind; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is set once by the constructor and is non-null, because bind calls the
   * constructor only after all seventeen lookups have returned a view.
   */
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
  public final AppCompatImageButton btnWhatsApp;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnOptions;

  @NonNull
  public final LinearLayoutCompat lnPhoneNumberContainer;

  @NonNull
  public final MaterialTextView tvCarrier;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSpam;

  @NonNull
  public final MaterialTextView tvUser;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself only stores the references.
   */
  private ItemDetailsHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBlock, @NonNull AppCompatImageButton btnCall,
      @NonNull AppCompatImageButton btnCall2, @NonNull AppCompatImageButton btnMessage,
      @NonNull AppCompatImageButton btnMore, @NonNull AppCompatImageButton btnWhatsApp,
      @NonNull MaterialCardView cardHeader, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView ivUserImage, @NonNull LinearLayoutCompat lnContent,
      @NonNull LinearLayoutCompat lnOptions, @NonNull LinearLayoutCompat lnPhoneNumberContainer,
      @NonNull MaterialTextView tvCarrier, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPhoneNumber, @NonNull AppCompatTextView tvSpam,
      @NonNull MaterialTextView tvUser) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnCall = btnCall;
    this.btnCall2 = btnCall2;
    this.btnMessage = btnMessage;
    this.btnMore = btnMore;
    this.btnWhatsApp = btnWhatsApp;
    this.cardHeader = cardHeader;
    this.ivFlag = ivFlag;
    this.ivUserImage = ivUserImage;
    this.lnContent = lnContent;
    this.lnOptions = lnOptions;
    this.lnPhoneNumberContainer = lnPhoneNumberContainer;
    this.tvCarrier = tvCarrier;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSpam = tvSpam;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * ViewGroup to build layout params from, so the caller must supply them when adding the view.
   */
  @NonNull
  public static ItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag with no parent makes
   * parent.addView throw.
   */
  @NonNull
  public static ItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root without adding it yet; the add happens below, so one path serves both cases.
    View root = inflater.inflate(R.layout.item_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an item_details_header tree; otherwise a lookup fails, or the
   * final cast throws.
   */
  @NonNull
  public static ItemDetailsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names only
      // the first, btnBlock before btnCall, and so on.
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

      id = R.id.btnWhatsApp;
      AppCompatImageButton btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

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

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnOptions;
      LinearLayoutCompat lnOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnOptions == null) {
        break missingId;
      }

      id = R.id.lnPhoneNumberContainer;
      LinearLayoutCompat lnPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.tvCarrier;
      MaterialTextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSpam;
      AppCompatTextView tvSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpam == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root of the wrong type fails with a
      // ClassCastException, not the missing-view error.
      return new ItemDetailsHeaderBinding((LinearLayoutCompat) rootView, btnBlock, btnCall, btnCall2,
          btnMessage, btnMore, btnWhatsApp, cardHeader, ivFlag, ivUserImage, lnContent, lnOptions,
          lnPhoneNumberContainer, tvCarrier, tvName, tvPhoneNumber, tvSpam, tvUser);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
