/*
 * Binds dialog_permission, a LinearLayoutCompat root with two MaterialButtons. inflate builds and
 * binds in one step. bind can also be used alone on an existing tree, and returns the binding only
 * if both buttons are found.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

/**
 * Holds the two buttons of R.layout.dialog_permission.
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final MaterialButton btnSettings;

  /**
   * Only bind calls this, and only after both lookups return non-null.
   */
  private DialogPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnNotNow, @NonNull MaterialButton btnSettings) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSettings = btnSettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnNotNow;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogPermissionBinding((LinearLayoutCompat) rootView, btnNotNow, btnSettings);
    }
    // Example: if btnNotNow is missing, the message names it and btnSettings is never looked up.
    // If only btnSettings is missing, that name is reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
