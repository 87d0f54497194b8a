/*
 * Holds typed references to nine child views of the dialog_user_actions layout, whose root is a
 * LinearLayoutCompat. inflate builds the view tree from the layout and passes the root to bind.
 * bind searches for the children in declaration order, stops at the first one it cannot find and
 * reports it by resource name in a NullPointerException. Only a complete set of views reaches the
 * private constructor, so callers may use every public field without null checks.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class DialogUserActionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is attached to a parent only when inflate was called with
   * attachToParent true, otherwise the caller must add it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  /**
   * A child found by id, separate from the root even though both have the same type; bind never
   * casts the root into this field.
   */
  @NonNull
  public final LinearLayoutCompat lnTrustScore;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final MaterialTextView tvPopular;

  @NonNull
  public final MaterialTextView tvTrustScore;

  @NonNull
  public final AppCompatTextView tvUserAction;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so the only path to an instance is bind, which guarantees none of these ten arguments
   * is null.
   */
  private DialogUserActionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull LinearLayoutCompat lnTrustScore, @NonNull RecyclerView rvActions,
      @NonNull MaterialTextView tvPopular, @NonNull MaterialTextView tvTrustScore,
      @NonNull AppCompatTextView tvUserAction, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.card1 = card1;
    this.card2 = card2;
    this.lnTrustScore = lnTrustScore;
    this.rvActions = rvActions;
    this.tvPopular = tvPopular;
    this.tvTrustScore = tvTrustScore;
    this.tvUserAction = tvUserAction;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and is done by addView below instead, so
    // attachToParent true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.dialog_user_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserActionsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // With id set first, a failure anywhere in this chain leaves id on the failing view; for
      // example, if card1 is found but card2 is absent, the error names card2 and no later lookups
      // run.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.lnTrustScore;
      LinearLayoutCompat lnTrustScore = ViewBindings.findChildViewById(rootView, id);
      if (lnTrustScore == null) {
        break missingId;
      }

      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      MaterialTextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvTrustScore;
      MaterialTextView tvTrustScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustScore == null) {
        break missingId;
      }

      id = R.id.tvUserAction;
      AppCompatTextView tvUserAction = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAction == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all nine views were found; ClassCastException follows if the layout root
      // is not a LinearLayoutCompat.
      return new DialogUserActionsBinding((LinearLayoutCompat) rootView, btnBack, card1, card2,
          lnTrustScore, rvActions, tvPopular, tvTrustScore, tvUserAction, tvUserName);
    }
    // Resolving the id to its resource name makes the exception identify the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
