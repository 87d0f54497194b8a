/*
 * Binds dialog_premium_features, with a single required child, btnBack, under a LinearLayoutCompat
 * root. inflate builds the tree and hands it to bind. bind throws if btnBack is absent and
 * otherwise returns the binding.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

/**
 * Holds the one view of R.layout.dialog_premium_features that the dialog uses.
 */
public final class DialogPremiumFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  private DialogPremiumFeaturesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_premium_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Only btnBack is checked, so no other view in the layout can cause bind to fail. The cast
      // throws ClassCastException for a root that is not a LinearLayoutCompat.
      return new DialogPremiumFeaturesBinding((LinearLayoutCompat) rootView, btnBack);
    }
    // With a single lookup, id is always R.id.btnBack when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
