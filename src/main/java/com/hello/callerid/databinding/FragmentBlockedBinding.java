/*
 * Holds typed references to five child views of the fragment_blocked layout, whose root is a
 * ConstraintLayout. Some of these are custom types: an OptionsFabLayoutBlock and a
 * ProgressConstraintLayout. inflate inflates the layout and hands the root to bind, which resolves
 * each child by id in a fixed order. bind constructs the binding only when all five are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ag.floatingactionmenu.block.OptionsFabLayoutBlock;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class FragmentBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyStateContentTextView;

  @NonNull
  public final OptionsFabLayoutBlock fabMenu;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  /**
   * Typed as ProgressConstraintLayout, so the view with this id in the layout must be that class
   * or a subclass for callers to use it safely.
   */
  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvBlockedContacts;

  /**
   * Private, so instances exist only through bind, which has already ensured all five children are
   * non-null.
   */
  private FragmentBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyStateContentTextView, @NonNull OptionsFabLayoutBlock fabMenu,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull RecyclerView rvBlockedContacts) {
    this.rootView = rootView;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.fabMenu = fabMenu;
    this.layoutEmpty = layoutEmpty;
    this.progressLayout = progressLayout;
    this.rvBlockedContacts = rvBlockedContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent does not cause attachment here; the addView below does it when requested, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if emptyStateContentTextView is present but fabMenu is
      // absent, id is left at R.id.fabMenu and the error reports fabMenu.
      id = R.id.emptyStateContentTextView;
      AppCompatTextView emptyStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      OptionsFabLayoutBlock fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayoutCompat layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvBlockedContacts;
      RecyclerView rvBlockedContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedContacts == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FragmentBlockedBinding((ConstraintLayout) rootView, emptyStateContentTextView,
          fabMenu, layoutEmpty, progressLayout, rvBlockedContacts);
    }
    // The numeric id is converted to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
