/*
 * Binds the activity_privacy_policy layout to typed fields: a back button, a
 * ProgressConstraintLayout, a content text view, a title and a bar view. Instances come only from
 * bind, called directly or at the end of inflate. Each field keeps the view found at bind time for
 * the life of the instance.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Declared with the ProgressConstraintLayout type, so the element with this id must be that
   * class; otherwise the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Stores the references that bind has already checked; nothing here validates or copies them.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull AppCompatTextView tvContent, @NonNull MaterialTextView tvTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressLayout = progressLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root detached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the optional parent supply layout params. The explicit
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, btnBack, progressLayout,
          tvContent, tvTitle, viewBar);
    }
    // The id left over from the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
