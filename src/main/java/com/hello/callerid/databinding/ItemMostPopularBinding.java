/*
 * Holds the item_most_popular layout's root LinearLayoutCompat and its one required child,
 * cardHeader, for typed access. The inflate overloads build the tree and pass it to bind, which
 * looks up the card and throws a NullPointerException naming it when it is absent.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class ItemMostPopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardHeader;

  private ItemMostPopularBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardHeader) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only supplies layout params; the explicit addView then
    // runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostPopularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardHeader;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of the wrong type with no card reports the
      // missing card rather than a ClassCastException.
      return new ItemMostPopularBinding((LinearLayoutCompat) rootView, cardHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
