/*
 * Holds typed references to the item_type layout: its LinearLayoutCompat root and one required
 * MaterialTextView, tvType. inflate builds the tree and passes the root to bind, which either
 * returns the binding or throws naming the missing id.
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

public final class ItemTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat lnType;

  @NonNull
  public final MaterialTextView tvType;

  private ItemTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnType, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.lnType = lnType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of another type fails with ClassCastException
    // before tvType is looked up.
    LinearLayoutCompat lnType = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemTypeBinding((LinearLayoutCompat) rootView, lnType, tvType);
    }
    // Only one lookup exists, so id here is always R.id.tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
