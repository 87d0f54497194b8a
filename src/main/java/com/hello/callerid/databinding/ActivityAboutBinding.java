/*
 * Wraps the activity_about layout in typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id and only
 * then calls the private constructor, so any instance holds all five views. bind can also be given
 * a tree inflated elsewhere, provided its root is a ConstraintLayout containing every id.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as its concrete ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done separately below so the view is added once.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if btnBack is found but progressLayout is not, id still holds R.id.progressLayout
    // when the break skips the return, so the error names that view.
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

      // The cast runs only after every lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnBack, progressLayout,
          tvContent, tvTitle, viewBar);
    }
    // getResourceName returns the package:type/entry form, which is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
