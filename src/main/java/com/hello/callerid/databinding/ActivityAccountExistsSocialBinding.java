/*
 * Wraps the activity_account_exists_social layout, whose root is a ScrollView, in typed view
 * references. An inflate call builds the tree from the layout resource and passes it to bind. bind
 * checks eleven required children one after another and stops at the first that is absent. Only
 * when all are present does it cast the root and build the binding, whose public final fields then
 * give direct access to each view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityAccountExistsSocialBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ScrollView type, matching the cast done in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * btnFacebook and btnGoogle are both MaterialButton, so they are told apart only by their ids in
   * bind.
   */
  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvLoginWithDifferentAccount;

  @NonNull
  public final MaterialTextView tvOr;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final MaterialTextView tvUserName;

  private ActivityAccountExistsSocialBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull AppCompatImageView ivUserImage,
      @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvLoginWithDifferentAccount, @NonNull MaterialTextView tvOr,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvUser,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.ivUserImage = ivUserImage;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvLoginWithDifferentAccount = tvLoginWithDifferentAccount;
    this.tvOr = tvOr;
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
  public static ActivityAccountExistsSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountExistsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the explicit addView below attaches the view; parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_account_exists_social, parent, false);
    // A true flag with a null parent would reach addView on null, so both must be supplied
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountExistsSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block rather than a chain of returns lets every failed lookup share one error path
    // below.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: with both btnFacebook and tvOr
      // missing, only btnFacebook is named.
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

      // This cast runs only after every lookup has passed, so the caller receives either a
      // complete binding or an exception, never a partial one.
      return new ActivityAccountExistsSocialBinding((ScrollView) rootView, btnBack, btnFacebook,
          btnGoogle, ivUserImage, tvDesc, tvEmail, tvLoginWithDifferentAccount, tvOr, tvTitle,
          tvUser, tvUserName);
    }
    // id is the value left over from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full package:type/entry resource name after the fixed prefix, so
    // it identifies the missing view without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
