/*
 * Binds the history tab's layout, R.layout.fragment_history, to typed fields: a search button, a
 * progress container and the history list. Both inflate overloads end in bind. bind fetches the
 * three children by id and throws a NullPointerException carrying the resource name of the first
 * one it cannot find.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

/**
 * Binds R.layout.fragment_history: the user's past look-ups.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvHistory;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSearch, @NonNull ProgressConstraintLayout progressLayout, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.progressLayout = progressLayout;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Passing false here and calling
    // addView afterwards keeps the inflated layout as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    // Checked in the order btnSearch, progressLayout, rvHistory. Only the first missing id is ever
    // reported, and a missing view never becomes a null field.
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout ends in a ClassCastException here instead
      // of the missing-view error.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btnSearch, progressLayout, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
