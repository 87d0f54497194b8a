/*
 * Gives typed access to the item_names layout: a LinearLayoutCompat root holding btnAddName,
 * cardHeader and the rvNames RecyclerView. Both inflate overloads create the tree and delegate to
 * bind, which resolves the three children in order and builds the holder only when every one is
 * found. Any missing child ends the search with a NullPointerException naming its resource.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hello.callerid.R;

public final class ItemNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddName;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final RecyclerView rvNames;

  private ItemNamesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddName, @NonNull MaterialCardView cardHeader,
      @NonNull RecyclerView rvNames) {
    this.rootView = rootView;
    this.btnAddName = btnAddName;
    this.cardHeader = cardHeader;
    this.rvNames = rvNames;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it points at the first absent view;
    // with btnAddName present but cardHeader absent, the error names cardHeader and rvNames is
    // never checked.
    int id;
    missingId: {
      id = R.id.btnAddName;
      AppCompatTextView btnAddName = ViewBindings.findChildViewById(rootView, id);
      if (btnAddName == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.rvNames;
      RecyclerView rvNames = ViewBindings.findChildViewById(rootView, id);
      if (rvNames == null) {
        break missingId;
      }

      return new ItemNamesBinding((LinearLayoutCompat) rootView, btnAddName, cardHeader, rvNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
