/*
 * Binds the error-state view: a retry button, a title text, a content text and an image, all
 * inside a LinearLayoutCompat root. bind finds the four children in a fixed order and throws
 * naming the first one that is absent. The root is exposed both as rootView and as layoutError.
 * inflate creates the layout, optionally attaches it, and binds it.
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

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton errorStateButton;

  @NonNull
  public final AppCompatTextView errorStateContentTextView;

  @NonNull
  public final AppCompatImageView errorStateImageView;

  @NonNull
  public final AppCompatTextView errorStateTitleTextView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both. Any change made
   * through layoutError is a change to the container that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutError;

  private ViewErrorBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final MaterialButton errorStateButton,
      @NonNull final AppCompatTextView errorStateContentTextView,
      @NonNull final AppCompatImageView errorStateImageView,
      @NonNull final AppCompatTextView errorStateTitleTextView,
      @NonNull final LinearLayoutCompat layoutError) {
    this.rootView = rootView;
    this.errorStateButton = errorStateButton;
    this.errorStateContentTextView = errorStateContentTextView;
    this.errorStateImageView = errorStateImageView;
    this.errorStateTitleTextView = errorStateTitleTextView;
    this.layoutError = layoutError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Order is errorStateButton, errorStateContentTextView, errorStateImageView,
   * errorStateTitleTextView. For example, if the button is missing, the break happens at the first
   * lookup and none of the others run, so the message names only the button's resource.
   */
  @NonNull
  public static ViewErrorBinding bind(@NonNull final View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorStateButton;
      MaterialButton errorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateContentTextView;
      AppCompatTextView errorStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContentTextView == null) {
        break missingId;
      }

      id = R.id.errorStateImageView;
      AppCompatImageView errorStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImageView == null) {
        break missingId;
      }

      id = R.id.errorStateTitleTextView;
      AppCompatTextView errorStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTitleTextView == null) {
        break missingId;
      }

      // Taken directly from rootView rather than searched for, so it cannot be the missing view.
      // The cast throws ClassCastException for any other root type.
      LinearLayoutCompat layoutError = (LinearLayoutCompat) rootView;

      return new ViewErrorBinding((LinearLayoutCompat) rootView, errorStateButton,
          errorStateContentTextView, errorStateImageView, errorStateTitleTextView, layoutError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, attaches by hand when attachToParent is true, then binds the new view. A
   * null parent together with attachToParent true throws at addView.
   */
  @NonNull
  public static ViewErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
