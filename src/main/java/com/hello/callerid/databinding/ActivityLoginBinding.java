/*
 * Binds the view tree of activity_login: a back button, continue and skip buttons, a
 * CountryCodePicker, a phone EditText and a plain View. inflate creates the tree and passes it to
 * bind. bind checks six children in order and throws on the first one that is absent; otherwise it
 * builds the binding. Callers use the public fields only after bind has returned.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ccp.hbb20.CountryCodePicker;

/**
 * Holds the views of R.layout.activity_login. The root doubles as activityMainLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast, not from a child lookup, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout activityMainLayout;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewCcp;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainLayout, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatButton btnContinue, @NonNull MaterialButton btnSkip,
      @NonNull CountryCodePicker ccp, @NonNull EditText etPhone, @NonNull View viewCcp) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.ccp = ccp;
    this.etPhone = etPhone;
    this.viewCcp = viewCcp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that instead. Passing
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout activityMainLayout = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The generic lookup returns whatever view carries this id, and the assignment casts it to
      // CountryCodePicker. A view of another type here fails with ClassCastException, not with the
      // missing-view error.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.viewCcp;
      View viewCcp = ViewBindings.findChildViewById(rootView, id);
      if (viewCcp == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, activityMainLayout, btnBack,
          btnContinue, btnSkip, ccp, etPhone, viewCcp);
    }
    // Example: with btnBack and btnContinue present but btnSkip absent, id is R.id.btnSkip when
    // the break happens. That name is reported even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
