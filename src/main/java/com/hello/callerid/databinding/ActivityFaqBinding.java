/*
 * Binds the FAQ layout's back button, progress layout, list and title to typed fields. inflate
 * inflates the layout without attaching, optionally adds it to a parent, and passes the root to
 * bind. bind finds the four children by id in order and throws on the first one absent, or else
 * builds the instance through the private constructor.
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
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvFaqs;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull RecyclerView rvFaqs, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressLayout = progressLayout;
    this.rvFaqs = rvFaqs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result, which bind casts;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The view at this id must be the app's ProgressConstraintLayout class or a subclass, since
      // the result is cast to it; a plain ConstraintLayout there would throw ClassCastException.
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvFaqs;
      RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding any other root type fails even when
      // all four children exist.
      return new ActivityFaqBinding((ConstraintLayout) rootView, btnBack, progressLayout, rvFaqs,
          tvTitle);
    }
    // Names only the first missing id, because the lookups after it are skipped by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
