/*
 * Holds typed references to the views of the dialog_send_truth_message layout, whose root is a
 * MaterialCardView. Callers either use an inflate overload, which inflates the layout and hands
 * the root to bind, or call bind directly on a root they already have. bind looks up sixteen child
 * views by id in a fixed order. It passes them, with the root given twice (as rootView and as
 * consContainer), to the private constructor, so every public field is non-null once an instance
 * exists. If any lookup fails, no binding is created and a NullPointerException naming the missing
 * id is thrown.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ccp.hbb20.CountryCodePicker;

public final class DialogSendTruthMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * MaterialCardView, so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnNumber;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout consCCP;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching the children,
   * so this field never triggers the missing-view error.
   */
  @NonNull
  public final MaterialCardView consContainer;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatEditText etRecipient;

  @NonNull
  public final MaterialButtonToggleGroup groupMessageTypes;

  @NonNull
  public final LinearLayoutCompat lnPhoneNumber;

  @NonNull
  public final AppCompatTextView tvDontWorry;

  @NonNull
  public final AppCompatTextView tvLengthCounter;

  @NonNull
  public final AppCompatTextView tvMaximumLength;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View viewCcp;

  /**
   * Private, so instances come only from bind; it stores its arguments without checking them and
   * relies on bind having already rejected every null lookup.
   */
  private DialogSendTruthMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Button btnEmail, @NonNull Button btnNumber,
      @NonNull AppCompatButton btnSend, @NonNull CountryCodePicker ccp,
      @NonNull ConstraintLayout consCCP, @NonNull MaterialCardView consContainer,
      @NonNull AppCompatEditText etMessage, @NonNull AppCompatEditText etRecipient,
      @NonNull MaterialButtonToggleGroup groupMessageTypes,
      @NonNull LinearLayoutCompat lnPhoneNumber, @NonNull AppCompatTextView tvDontWorry,
      @NonNull AppCompatTextView tvLengthCounter, @NonNull AppCompatTextView tvMaximumLength,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewCcp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEmail = btnEmail;
    this.btnNumber = btnNumber;
    this.btnSend = btnSend;
    this.ccp = ccp;
    this.consCCP = consCCP;
    this.consContainer = consContainer;
    this.etMessage = etMessage;
    this.etRecipient = etRecipient;
    this.groupMessageTypes = groupMessageTypes;
    this.lnPhoneNumber = lnPhoneNumber;
    this.tvDontWorry = tvDontWorry;
    this.tvLengthCounter = tvLengthCounter;
    this.tvMaximumLength = tvMaximumLength;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewCcp = viewCcp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendTruthMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendTruthMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachment is always false here; attaching happens
    // separately below, which means parent must be non-null whenever attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_send_truth_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so a layout lacking any required id fails at this point,
    // before the caller ever receives a binding.
    return bind(root);
  }

  @NonNull
  public static DialogSendTruthMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each step assigns id before its lookup so that after a break id still names the view that
      // was not found; for example, if btnBack and btnEmail exist but btnNumber does not, the
      // block exits with id equal to R.id.btnNumber.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnNumber;
      Button btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.consCCP;
      ConstraintLayout consCCP = ViewBindings.findChildViewById(rootView, id);
      if (consCCP == null) {
        break missingId;
      }

      // The root itself fills this field, so this cast throws ClassCastException if the layout
      // root is not a MaterialCardView, before the remaining lookups from etMessage onward run.
      MaterialCardView consContainer = (MaterialCardView) rootView;

      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etRecipient;
      AppCompatEditText etRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.groupMessageTypes;
      MaterialButtonToggleGroup groupMessageTypes = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageTypes == null) {
        break missingId;
      }

      id = R.id.lnPhoneNumber;
      LinearLayoutCompat lnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDontWorry;
      AppCompatTextView tvDontWorry = ViewBindings.findChildViewById(rootView, id);
      if (tvDontWorry == null) {
        break missingId;
      }

      id = R.id.tvLengthCounter;
      AppCompatTextView tvLengthCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthCounter == null) {
        break missingId;
      }

      id = R.id.tvMaximumLength;
      AppCompatTextView tvMaximumLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumLength == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCcp;
      View viewCcp = ViewBindings.findChildViewById(rootView, id);
      if (viewCcp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the rootView
      // field, which cannot fail here because the same cast already passed for consContainer.
      return new DialogSendTruthMessageBinding((MaterialCardView) rootView, btnBack, btnEmail,
          btnNumber, btnSend, ccp, consCCP, consContainer, etMessage, etRecipient,
          groupMessageTypes, lnPhoneNumber, tvDontWorry, tvLengthCounter, tvMaximumLength,
          tvMessage, tvTitle, viewCcp);
    }
    // getResourceName turns the numeric id into its package-qualified type/name form, so the
    // message shows a readable name such as the id/btnNumber entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout missing a view surfaces at inflate or bind
    // time rather than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
