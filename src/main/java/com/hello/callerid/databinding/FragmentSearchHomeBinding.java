/*
 * Binds the search-home layout: the search button, the text field, and the included search-hint
 * block as its own nested binding. inflate produces the view tree and calls bind, which looks up
 * each child by id. A missing child ends in a NullPointerException naming the first one not found.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

/**
 * Binds R.layout.fragment_search_home: the search field and the search guide (layout_search_hint).
 */
public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A nested binding over the included layout, so its children are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final LayoutSearchHintBinding searchHint;

  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSearch, @NonNull AppCompatEditText etSearch, @NonNull LayoutSearchHintBinding searchHint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.searchHint = searchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchHint;
      // Found as a plain View because the included layout is bound separately in the next step.
      View searchHint_ = ViewBindings.findChildViewById(rootView, id);
      if (searchHint_ == null) {
        break missingId;
      }
      // The included layout's own children are checked by LayoutSearchHintBinding.bind, so a view
      // missing there is not caught by the missingId block here.
      LayoutSearchHintBinding searchHint = LayoutSearchHintBinding.bind(searchHint_);

      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, btnSearch, etSearch, searchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
