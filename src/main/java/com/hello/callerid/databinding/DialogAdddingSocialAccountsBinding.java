/*
 * Binds the dialog_addding_social_accounts layout, a LinearLayoutCompat holding a back button, a
 * submit button, a link input, a RecyclerView list and a title, to typed non-null references.
 * inflate creates the tree and hands its root to bind, which resolves the five children in
 * declaration order and throws on the first absent one instead of returning a partial binding.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

public final class DialogAdddingSocialAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etLink;

  /**
   * The list view only; bind finds it but sets no adapter or layout manager, so callers must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvSocialAccounts;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAdddingSocialAccountsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatEditText etLink, @NonNull RecyclerView rvSocialAccounts,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etLink = etLink;
    this.rvSocialAccounts = rvSocialAccounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdddingSocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdddingSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; attaching is done by addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_addding_social_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdddingSocialAccountsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etLink;
      AppCompatEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      // The RecyclerView is checked after the link input, so a layout missing both reports etLink.
      id = R.id.rvSocialAccounts;
      RecyclerView rvSocialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialAccounts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five views exist; a layout root other than LinearLayoutCompat makes
      // this cast throw ClassCastException.
      return new DialogAdddingSocialAccountsBinding((LinearLayoutCompat) rootView, btnBack,
          btnSubmit, etLink, rvSocialAccounts, tvTitle);
    }
    // getResourceName resolves the failed id to its full resource name, and the failure is raised
    // as NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
