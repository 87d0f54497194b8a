/*
 * Holds typed references to 34 views of the caller ID window, so that code filling or wiring the
 * window needs no lookups of its own. One of these views is the root itself. An inflate overload
 * creates the tree from the window layout and hands it to bind, and bind can also be used alone on
 * a view inflated elsewhere. bind searches for each required child in a fixed order. It either
 * returns a holder with every field set or throws on the first view that is absent, so no holder
 * exists with a null field. No field changes after construction.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class WindowCallerIdBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as callerIdRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDragable;

  @NonNull
  public final AppCompatImageView btnShowOptions;

  /**
   * This is not a searched child. bind fills it from the cast root view, so it equals getRoot(),
   * and changing its visibility or size affects the whole window.
   */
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
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSpam;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final LinearLayoutCompat lnCall;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnMessage;

  @NonNull
  public final LinearLayoutCompat lnNames;

  @NonNull
  public final LinearLayoutCompat lnOptions;

  @NonNull
  public final LinearLayoutCompat lnSave;

  @NonNull
  public final LinearLayoutCompat lnSpam;

  @NonNull
  public final LinearLayoutCompat lnWhatsApp;

  @NonNull
  public final LinearLayoutCompat lnWidgetOptions;

  @NonNull
  public final MaterialTextView tvCall;

  @NonNull
  public final MaterialTextView tvCarrierName;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNames;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvSave;

  @NonNull
  public final MaterialTextView tvSpamAction;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final MaterialTextView tvWhatsApp;

  /**
   * This is typed as a plain View, so any view class under this ID is accepted. Only its presence
   * is checked.
   */
  @NonNull
  public final View viewWidgetDivider;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate,
   * which has already found every argument. It just stores the references and checks nothing
   * again.
   */
  private WindowCallerIdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDragable, @NonNull AppCompatImageView btnShowOptions,
      @NonNull LinearLayoutCompat callerIdRoot, @NonNull ConstraintLayout consContact,
      @NonNull ConstraintLayout consContainer, @NonNull MaterialTextView idDotPhoneCarrier,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivSpam,
      @NonNull AppCompatImageView ivUserImage, @NonNull AppCompatImageView ivWhatsApp,
      @NonNull LinearLayoutCompat lnCall, @NonNull LinearLayoutCompat lnContent,
      @NonNull LinearLayoutCompat lnMessage, @NonNull LinearLayoutCompat lnNames,
      @NonNull LinearLayoutCompat lnOptions, @NonNull LinearLayoutCompat lnSave,
      @NonNull LinearLayoutCompat lnSpam, @NonNull LinearLayoutCompat lnWhatsApp,
      @NonNull LinearLayoutCompat lnWidgetOptions, @NonNull MaterialTextView tvCall,
      @NonNull MaterialTextView tvCarrierName, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNames,
      @NonNull MaterialTextView tvPhoneNumber, @NonNull MaterialTextView tvSave,
      @NonNull MaterialTextView tvSpamAction, @NonNull MaterialTextView tvUser,
      @NonNull MaterialTextView tvWhatsApp, @NonNull View viewWidgetDivider) {
    this.rootView = rootView;
    this.btnDragable = btnDragable;
    this.btnShowOptions = btnShowOptions;
    this.callerIdRoot = callerIdRoot;
    this.consContact = consContact;
    this.consContainer = consContainer;
    this.idDotPhoneCarrier = idDotPhoneCarrier;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivContact = ivContact;
    this.ivFlag = ivFlag;
    this.ivMessage = ivMessage;
    this.ivSpam = ivSpam;
    this.ivUserImage = ivUserImage;
    this.ivWhatsApp = ivWhatsApp;
    this.lnCall = lnCall;
    this.lnContent = lnContent;
    this.lnMessage = lnMessage;
    this.lnNames = lnNames;
    this.lnOptions = lnOptions;
    this.lnSave = lnSave;
    this.lnSpam = lnSpam;
    this.lnWhatsApp = lnWhatsApp;
    this.lnWidgetOptions = lnWidgetOptions;
    this.tvCall = tvCall;
    this.tvCarrierName = tvCarrierName;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSave = tvSave;
    this.tvSpamAction = tvSpamAction;
    this.tvUser = tvUser;
    this.tvWhatsApp = tvWhatsApp;
    this.viewWidgetDivider = viewWidgetDivider;
  }

  /**
   * Returns the stored root, which is also reachable as callerIdRoot.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and stays detached. The
   * caller must add it wherever it belongs.
   */
  @NonNull
  public static WindowCallerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCallerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would return the parent, not the new root that
    // bind must receive. The parent still provides layout parameters. Attaching is done next by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.window_caller_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCallerIdBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the resource
    // ID of the lookup that failed. The throw below turns that ID into a name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the ID. Each null leaves the block at once, so later lookups are skipped. For
      // example, if btnShowOptions is absent, btnDragable was already found, the break happens on
      // the second check, and none of the remaining 31 lookups run.
      id = R.id.btnDragable;
      AppCompatImageView btnDragable = ViewBindings.findChildViewById(rootView, id);
      if (btnDragable == null) {
        break missingId;
      }

      id = R.id.btnShowOptions;
      AppCompatImageView btnShowOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOptions == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayoutCompat fails
      // here with a ClassCastException instead of the missing-view error.
      LinearLayoutCompat callerIdRoot = (LinearLayoutCompat) rootView;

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

      // The declared type of the local sets the expected class for the lookup's generic result. A
      // view of another class under this ID fails at this assignment with a ClassCastException
      // rather than reaching the null check.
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

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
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

      id = R.id.ivWhatsApp;
      AppCompatImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      // The container and text lookups follow the same pattern. Their order only decides which ID
      // gets reported when several are absent, because only the first missing one reaches the
      // message.
      id = R.id.lnCall;
      LinearLayoutCompat lnCall = ViewBindings.findChildViewById(rootView, id);
      if (lnCall == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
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

      id = R.id.lnWidgetOptions;
      LinearLayoutCompat lnWidgetOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnWidgetOptions == null) {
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

      id = R.id.tvWhatsApp;
      MaterialTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 33 searched views
      // were found.
      id = R.id.viewWidgetDivider;
      View viewWidgetDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewWidgetDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as callerIdRoot, so both fields point
      // to the same layout.
      return new WindowCallerIdBinding((LinearLayoutCompat) rootView, btnDragable, btnShowOptions,
          callerIdRoot, consContact, consContainer, idDotPhoneCarrier, ivBack, ivCall, ivContact,
          ivFlag, ivMessage, ivSpam, ivUserImage, ivWhatsApp, lnCall, lnContent, lnMessage, lnNames,
          lnOptions, lnSave, lnSpam, lnWhatsApp, lnWidgetOptions, tvCall, tvCarrierName, tvMessage,
          tvName, tvNames, tvPhoneNumber, tvSave, tvSpamAction, tvUser, tvWhatsApp,
          viewWidgetDivider);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvName yields a message
    // ending in id/tvName. Throwing here makes a layout that lacks a required view fail at bind
    // time instead of at first use of that field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
