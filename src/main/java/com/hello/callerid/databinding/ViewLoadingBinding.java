/*
 * Holds typed references to the loading layout's root and its progress bar. Either inflate
 * overload builds the view tree and passes it to bind, which finds the progress bar or throws.
 * bind also works alone on a view that was inflated elsewhere.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one cast of the root.
   */
  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final ProgressBar progressbarLoading;

  private ViewLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutLoading, @NonNull ProgressBar progressbarLoading) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.progressbarLoading = progressbarLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new layout rather than the parent, and bind needs the new layout.
    // The parent still supplies the layout parameters. Attaching is done by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    LinearLayoutCompat layoutLoading = (LinearLayoutCompat) rootView;

    int id;
    // A break skips the return and reaches the throw. At that point id still names the view that
    // was not found.
    missingId: {
      id = R.id.progressbarLoading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      return new ViewLoadingBinding((LinearLayoutCompat) rootView, layoutLoading,
          progressbarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
