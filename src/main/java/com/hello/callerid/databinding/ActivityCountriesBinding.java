/*
 * Binds the country list screen's layout to typed references for its back button, search container
 * and field, list view, title and bar view. inflate creates the tree from
 * R.layout.activity_countries and passes it to bind. bind finds the six required children below
 * the root and builds the holder only when all of them are present; otherwise it throws an
 * exception naming the first missing id. The root itself is kept as the ConstraintLayout that
 * getRoot returns.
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

public final class ActivityCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayoutCompat cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  private ActivityCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat cardSearch,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rvCountries,
      @NonNull MaterialTextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.rvCountries = rvCountries;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent; the caller must add getRoot() to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the returned view is the layout root and not
    // the parent; when asked to attach, the code does it explicitly below.
    View root = inflater.inflate(R.layout.activity_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched for, and the
    // exception below reports that id.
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

      id = R.id.rvCountries;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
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

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException only after all six child lookups succeed.
      return new ActivityCountriesBinding((ConstraintLayout) rootView, btnBack, cardSearch,
          etSearch, rvCountries, tvTitle, viewBar);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
