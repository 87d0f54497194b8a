/*
 * Holds typed references to the activity_privacy_and_security layout: a back button, a
 * RecyclerView, a title text and a bar view. inflate builds the layout and passes its root to
 * bind, which resolves all four children before creating the instance. The fields are final and
 * set only along that path.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivityPrivacyAndSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Only the reference is bound here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvPrivacyAndSecurity;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  private ActivityPrivacyAndSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull RecyclerView rvPrivacyAndSecurity,
      @NonNull MaterialTextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvPrivacyAndSecurity = rvPrivacyAndSecurity;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the next step attaches
    // when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAndSecurityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvPrivacyAndSecurity;
      RecyclerView rvPrivacyAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivacyAndSecurity == null) {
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

      // Reached only when every lookup returned a view. The root must itself be a
      // ConstraintLayout, or this cast fails.
      return new ActivityPrivacyAndSecurityBinding((ConstraintLayout) rootView, btnBack,
          rvPrivacyAndSecurity, tvTitle, viewBar);
    }
    // The numeric id is converted to its resource name so that the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
