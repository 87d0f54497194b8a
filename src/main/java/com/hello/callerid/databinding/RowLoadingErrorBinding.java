/*
 * Binds the loading-error row: a LinearLayoutCompat root that holds a retry image button and an
 * error message text view. bind checks that both children exist before building the binding.
 * inflate creates the row, optionally adds it to a parent, and binds it.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class RowLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnTryAgainLoadingMore;

  @NonNull
  public final AppCompatTextView tvMessageError;

  private RowLoadingErrorBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatImageButton btnTryAgainLoadingMore,
      @NonNull final AppCompatTextView tvMessageError) {
    this.rootView = rootView;
    this.btnTryAgainLoadingMore = btnTryAgainLoadingMore;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Finds btnTryAgainLoadingMore first, then tvMessageError. If the button is missing, the break
   * happens before the text view is searched, so the exception names only the button.
   */
  @NonNull
  public static RowLoadingErrorBinding bind(@NonNull final View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTryAgainLoadingMore;
      AppCompatImageButton btnTryAgainLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainLoadingMore == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      AppCompatTextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      return new RowLoadingErrorBinding((LinearLayoutCompat) rootView, btnTryAgainLoadingMore,
          tvMessageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowLoadingErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches by hand only when requested. With attachToParent true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static RowLoadingErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.row_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
