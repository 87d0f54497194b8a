/*
 * Wraps the item_scanned_text layout in a holder with a LinearLayoutCompat and the scanned text
 * view inside it. inflate builds the tree and calls bind. bind uses the root itself as
 * lnScannedText and finds tvScanned by id, throwing a NullPointerException naming that id when it
 * is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemScannedTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat lnScannedText;

  @NonNull
  public final MaterialTextView tvScanned;

  private ItemScannedTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnScannedText, @NonNull MaterialTextView tvScanned) {
    this.rootView = rootView;
    this.lnScannedText = lnScannedText;
    this.tvScanned = tvScanned;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScannedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScannedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scanned_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScannedTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // No lookup is done for this field; a root that is not a LinearLayoutCompat throws
      // ClassCastException before any id is checked.
      LinearLayoutCompat lnScannedText = (LinearLayoutCompat) rootView;

      id = R.id.tvScanned;
      // tvScanned is the only lookup, so a missing-view error can only ever name this id.
      MaterialTextView tvScanned = ViewBindings.findChildViewById(rootView, id);
      if (tvScanned == null) {
        break missingId;
      }

      return new ItemScannedTextBinding((LinearLayoutCompat) rootView, lnScannedText, tvScanned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
