/*
 * Wraps the activity_account_exists_email layout, whose root is a ScrollView, in typed view
 * references. inflate reads the layout resource, optionally attaches it to a parent and then
 * delegates to bind. bind must find all fourteen required children before it calls the private
 * constructor; otherwise it throws with the name of the first absent id. The same binding can be
 * made from a view tree inflated elsewhere by calling bind directly on its root.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityAccountExistsEmailBinding implements ViewBinding {
  /**
   * Held as ScrollView because the layout's root is a scroll container; getRoot returns this exact
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageButton btnShowPassword;

  /**
   * Typed as an editable text field, so callers can read its text without casting.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  @NonNull
  public final MaterialTextView tvLoginWithDifferentAccount;

  @NonNull
  public final MaterialTextView tvOr;

  @NonNull
  public final MaterialTextView tvPassword;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityAccountExistsEmailBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatImageButton btnShowPassword, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivUserImage, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvForgotPassword,
      @NonNull MaterialTextView tvLoginWithDifferentAccount, @NonNull MaterialTextView tvOr,
      @NonNull MaterialTextView tvPassword, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUser, @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnShowPassword = btnShowPassword;
    this.etPassword = etPassword;
    this.ivUserImage = ivUserImage;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginWithDifferentAccount = tvLoginWithDifferentAccount;
    this.tvOr = tvOr;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountExistsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the view detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountExistsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching here as well as in the branch below
    // would add the view twice.
    View root = inflater.inflate(R.layout.activity_account_exists_email, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountExistsEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every null check breaks out of this block to the shared error path below, so each required
    // view needs only one check.
    missingId: {
      // The lookups reach views nested inside the scroll view's content, not only its direct
      // child, because each child subtree is searched by id.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      AppCompatImageButton btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      // Example: if the first four views exist but etPassword is missing, id equals
      // R.id.etPassword at the break, and the message names it.
      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginWithDifferentAccount;
      MaterialTextView tvLoginWithDifferentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithDifferentAccount == null) {
        break missingId;
      }

      id = R.id.tvOr;
      MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      MaterialTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All fourteen views are confirmed before this cast, so a root that is not a ScrollView
      // fails here with ClassCastException instead.
      return new ActivityAccountExistsEmailBinding((ScrollView) rootView, btnBack, btnLogin,
          btnShowPassword, etPassword, ivUserImage, tvDesc, tvEmail, tvForgotPassword,
          tvLoginWithDifferentAccount, tvOr, tvPassword, tvTitle, tvUser, tvUserName);
    }
    // Reached only after a break, when id holds the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, for example the package, the
    // id type and etPassword.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
