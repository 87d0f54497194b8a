/*
 * Binds the empty-state view: an action button, a title text, a content text and an image, all
 * inside a LinearLayoutCompat root. bind looks up the four children in order and throws naming the
 * first one that is missing. The root itself fills both rootView and layoutEmpty. inflate creates
 * the layout, attaches it if asked, and binds it.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnEmptyAction;

  @NonNull
  public final AppCompatTextView emptyStateContentTextView;

  @NonNull
  public final AppCompatImageView emptyStateImageView;

  @NonNull
  public final AppCompatTextView emptyStateTitleTextView;

  /**
   * The same object as rootView, because bind passes the root for both. Changing visibility or
   * padding through either reference affects the whole empty-state container.
   */
  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  private ViewEmptyBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final MaterialButton btnEmptyAction,
      @NonNull final AppCompatTextView emptyStateContentTextView,
      @NonNull final AppCompatImageView emptyStateImageView,
      @NonNull final AppCompatTextView emptyStateTitleTextView,
      @NonNull final LinearLayoutCompat layoutEmpty) {
    this.rootView = rootView;
    this.btnEmptyAction = btnEmptyAction;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Searches btnEmptyAction, emptyStateContentTextView, emptyStateImageView and
   * emptyStateTitleTextView in that order. If the image view is missing, the first two lookups
   * succeed, id stays on emptyStateImageView, and the title is never searched.
   */
  @NonNull
  public static ViewEmptyBinding bind(@NonNull final View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnEmptyAction;
      MaterialButton btnEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAction == null) {
        break missingId;
      }

      id = R.id.emptyStateContentTextView;
      AppCompatTextView emptyStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      AppCompatImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTextView;
      AppCompatTextView emptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      // Not looked up: the value is taken from rootView itself, so it cannot be missing and is
      // never named in the exception. A root of another type fails this cast with
      // ClassCastException.
      LinearLayoutCompat layoutEmpty = (LinearLayoutCompat) rootView;

      return new ViewEmptyBinding((LinearLayoutCompat) rootView, btnEmptyAction,
          emptyStateContentTextView, emptyStateImageView, emptyStateTitleTextView, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only when attachToParent is true.
   * Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
