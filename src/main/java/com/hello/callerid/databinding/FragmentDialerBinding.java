/*
 * View binding for the call-log tab: inflate builds R.layout.fragment_dialer, adds it to a parent
 * if asked, and passes the root to bind. bind looks up the four required children by id and packs
 * them, with the root, into an immutable binding. Callers get either a complete binding or a
 * NullPointerException that names the missing id, never a binding with a null field.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

/**
 * Holds the views of R.layout.fragment_dialer, the call-log tab.
 */
public final class FragmentDialerBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGrant;

  @NonNull
  public final LinearLayoutCompat layoutPermissionRequired;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvCallLog;

  private FragmentDialerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGrant, @NonNull LinearLayoutCompat layoutPermissionRequired,
      @NonNull ProgressConstraintLayout progressLayout, @NonNull RecyclerView rvCallLog) {
    this.rootView = rootView;
    this.btnGrant = btnGrant;
    this.layoutPermissionRequired = layoutPermissionRequired;
    this.progressLayout = progressLayout;
    this.rvCallLog = rvCallLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and addView
    // below does the attaching, so the returned view is always the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are looked up in field order, so the error names the first absent one: if both
    // progressLayout and rvCallLog are missing, the message names progressLayout.
    missingId: {
      id = R.id.btnGrant;
      MaterialButton btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.layoutPermissionRequired;
      LinearLayoutCompat layoutPermissionRequired = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionRequired == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvCallLog;
      RecyclerView rvCallLog = ViewBindings.findChildViewById(rootView, id);
      if (rvCallLog == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other root type fails this cast.
      return new FragmentDialerBinding((ConstraintLayout) rootView, btnGrant,
          layoutPermissionRequired, progressLayout, rvCallLog);
    }
    // getResourceName gives the full name, such as com.hello.callerid:id/btnGrant, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
