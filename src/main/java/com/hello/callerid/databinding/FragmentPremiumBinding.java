/*
 * Binds the views of the fragment_premium layout to typed fields so callers do not need repeated
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up eight required children in a fixed order and stops at the first absent one, throwing an
 * exception that names its id. The resulting object holds only final references, set once by the
 * private constructor, and has no other state.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final MaterialButton btnRestore;

  /**
   * The generic lookup in bind is assigned to this app-specific layout type. A view of another
   * class at this id would fail that assignment with a ClassCastException rather than return null.
   */
  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewFooter;

  /**
   * Stores the references without checking them; only bind calls it, and only after every lookup
   * has returned non-null.
   */
  private FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnPay,
      @NonNull MaterialButton btnRestore, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull RecyclerView rvPackages, @NonNull MaterialTextView tvTitle, @NonNull View viewBar,
      @NonNull View viewFooter) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.btnRestore = btnRestore;
    this.progressLayout = progressLayout;
    this.rvPackages = rvPackages;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a container, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout parameters generated
    // by that parent, while the addView below does the attaching when asked. The parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. The return inside
    // is reached only when all eight views are found, and later lookups are skipped once one
    // fails.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      MaterialButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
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

      id = R.id.viewFooter;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      return new FragmentPremiumBinding((ConstraintLayout) rootView, btnClose, btnPay, btnRestore,
          progressLayout, rvPackages, tvTitle, viewBar, viewFooter);
    }
    // getResourceName gives the full package:type/entry form, so a missing pay button yields a
    // message ending in id/btnPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
