/*
 * Binds the activity_business_types layout. Either inflate overload inflates it, optionally
 * attaches it to a parent, and passes the root to bind, which looks up seven views by ID in field
 * order and only then builds the instance. A lookup that returns null ends with a
 * NullPointerException naming that resource, so every public field of a returned binding is
 * non-null. No field aliases the root, which is reachable only through getRoot.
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

public final class ActivityBusinessTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Bound as LinearLayoutCompat despite its card prefix, so only linear layout methods are
   * available on it.
   */
  @NonNull
  public final LinearLayoutCompat cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Its type comes from the application's own progressactivity package, so its behaviour is
   * defined there rather than by a platform library.
   */
  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvBusinessTypes;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  private ActivityBusinessTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayoutCompat cardSearch,
      @NonNull AppCompatEditText etSearch, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull RecyclerView rvBusinessTypes, @NonNull MaterialTextView tvTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.progressLayout = progressLayout;
    this.rvBusinessTypes = rvBusinessTypes;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here too, so the returned view is the layout root; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTypesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id naming the failed lookup, and falling through to the return means all
    // seven views were found.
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

      id = R.id.rvBusinessTypes;
      RecyclerView rvBusinessTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessTypes == null) {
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

      // The cast to ConstraintLayout happens only here, after all lookups, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityBusinessTypesBinding((ConstraintLayout) rootView, btnBack, cardSearch,
          etSearch, progressLayout, rvBusinessTypes, tvTitle, viewBar);
    }
    // getResourceName resolves the failed id to a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
