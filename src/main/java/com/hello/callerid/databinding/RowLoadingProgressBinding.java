/*
 * Binds the loading-progress row: a RelativeLayout root around a single progress bar. bind checks
 * that the bar exists, and inflate creates the row and hands it to bind.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class RowLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbarLoading;

  private RowLoadingProgressBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ProgressBar progressbarLoading) {
    this.rootView = rootView;
    this.progressbarLoading = progressbarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With only one required view there is no labeled block. The null check throws at once and names
   * progressbarLoading. The root must be a RelativeLayout or the cast fails.
   */
  @NonNull
  public static RowLoadingProgressBinding bind(@NonNull final View rootView) {
    final int id = R.id.progressbarLoading;
    final ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
    if (progressbarLoading == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowLoadingProgressBinding((RelativeLayout) rootView, progressbarLoading);
  }

  @NonNull
  public static RowLoadingProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, adds the view to parent only when attachToParent is true, and then binds
   * it. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static RowLoadingProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.row_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
