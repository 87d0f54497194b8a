/*
 * Binds item_call_log_without_image, a LinearLayoutCompat whose only required child is a summary
 * text view. bind reuses the root as consCallLogItemContainer and locates tvSummery, so the holder
 * carries three references to two distinct views.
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

public final class ItemCallLogWithoutImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as the private rootView and the one getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat consCallLogItemContainer;

  @NonNull
  public final MaterialTextView tvSummery;

  private ItemCallLogWithoutImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat consCallLogItemContainer,
      @NonNull MaterialTextView tvSummery) {
    this.rootView = rootView;
    this.consCallLogItemContainer = consCallLogItemContainer;
    this.tvSummery = tvSummery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This yields a detached root without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_log_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogWithoutImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With tvSummery as the only lookup, the missing-view path can only ever report
      // R.id.tvSummery. A wrong root type fails earlier, at this cast.
      LinearLayoutCompat consCallLogItemContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvSummery;
      MaterialTextView tvSummery = ViewBindings.findChildViewById(rootView, id);
      if (tvSummery == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor. Both casts act on the same object, so
      // the first already proved it is a LinearLayoutCompat.
      return new ItemCallLogWithoutImageBinding((LinearLayoutCompat) rootView,
          consCallLogItemContainer, tvSummery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
