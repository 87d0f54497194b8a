/*
 * Gives typed, non-null references to the views of the activity_social_login layout, so an
 * activity can reach them without its own lookups. Both inflate overloads build the layout and
 * hand its root to bind. bind resolves each required child by id and only then constructs the
 * holder, and it can also be used alone on a view inflated elsewhere. The root is cast to
 * ConstraintLayout and stored twice: as the private rootView returned by getRoot and as the public
 * activityMainLayout, so those two fields are one object. A missing child makes bind throw instead
 * of returning a partly filled holder.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivitySocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMainLayout;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final MaterialTextView tvContinueWith;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so the only instances come from bind after all eight lookups succeed, which keeps
   * each public field non-null for the holder's lifetime.
   */
  private ActivitySocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainLayout, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatButton btnContinue, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull AppCompatEditText etEmail,
      @NonNull MaterialTextView tvContinueWith, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.etEmail = etEmail;
    this.tvContinueWith = tvContinueWith;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build params from and
    // are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the addView below does the attaching; the parent is
    // still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_social_login, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialLoginBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      // Assumes the layout's root is a ConstraintLayout; any other root throws ClassCastException
      // before the first lookup runs.
      ConstraintLayout activityMainLayout = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, and the lookups run in this fixed
      // order, so if btnBack and tvTitle were both absent the exception would name btnBack.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvContinueWith;
      MaterialTextView tvContinueWith = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWith == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySocialLoginBinding((ConstraintLayout) rootView, activityMainLayout, btnBack,
          btnContinue, btnFacebook, btnGoogle, etEmail, tvContinueWith, tvEmail, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so a missing etEmail yields a
    // message ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
