/*
 * Gives typed access to the activity_professions layout: a back button, a search row, an edit
 * text, a ProgressConstraintLayout, a RecyclerView, a title and a bar view. inflate creates the
 * hierarchy and delegates to bind. bind resolves all seven children before any field is set, so it
 * never returns a half-filled binding.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class ActivityProfessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Typed as LinearLayoutCompat, so the element with this id must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat cardSearch;

  /**
   * Looked up from rootView rather than from cardSearch, so it is found wherever it sits below the
   * root.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  /**
   * Only the reference is held; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rvProfessions;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Private, so an instance always comes from bind, after all seven lookups have succeeded.
   */
  private ActivityProfessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat cardSearch,
      @NonNull AppCompatEditText etSearch, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull RecyclerView rvProfessions, @NonNull MaterialTextView tvTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.progressLayout = progressLayout;
    this.rvProfessions = rvProfessions;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent, if given, provides layout params; attaching
   * happens separately. A true attachToParent with a null parent ends in a NullPointerException
   * from addView.
   */
  @NonNull
  public static ActivityProfessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_professions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      LinearLayoutCompat cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvProfessions;
      RecyclerView rvProfessions = ViewBindings.findChildViewById(rootView, id);
      if (rvProfessions == null) {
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

      // The root is cast only after every child is confirmed. A root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityProfessionsBinding((ConstraintLayout) rootView, btnBack, cardSearch,
          etSearch, progressLayout, rvProfessions, tvTitle, viewBar);
    }
    // Converts the failing numeric id to its package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
