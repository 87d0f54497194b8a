/*
 * Wires the activity_my_tags layout to typed fields. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds each required child by id and keeps it in a public final
 * field, so callers reach views without repeated lookups. A binding is built only after every
 * child is found; otherwise bind throws, so each field of a returned instance is non-null.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class ActivityMyTagsBinding implements ViewBinding {
  /**
   * The same object that bind received; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddTag;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvMyTags;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  private ActivityMyTagsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddTag,
      @NonNull AppCompatImageButton btnBack, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull RecyclerView rvMyTags, @NonNull MaterialTextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.btnBack = btnBack;
    this.progressLayout = progressLayout;
    this.rvMyTags = rvMyTags;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When it attaches, it returns the parent instead of the
    // layout's root, and bind must receive the root. Passing parent still gives the root layout
    // params of the parent's type. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTagsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. Lookups run in the order written, so if two views are missing, only the earlier one
    // is reported.
    missingId: {
      id = R.id.btnAddTag;
      // The result is cast to the declared type on assignment. If the layout holds a view of
      // another class under this id, this line throws ClassCastException instead of yielding null.
      AppCompatButton btnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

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

      id = R.id.rvMyTags;
      RecyclerView rvMyTags = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTags == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout. It runs only after
      // all six lookups succeed.
      return new ActivityMyTagsBinding((ConstraintLayout) rootView, btnAddTag, btnBack,
          progressLayout, rvMyTags, tvTitle, viewBar);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name. That
    // name is appended to the message, so the failing view is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
