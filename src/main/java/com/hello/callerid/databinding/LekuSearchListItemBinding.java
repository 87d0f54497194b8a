/*
 * Wraps the search result row, whose whole layout is a single TextView. The binding therefore has
 * no child fields, and the root is the text view itself.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hello.callerid.R;

public final class LekuSearchListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LekuSearchListItemBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * No lookups are needed. The explicit check gives a NullPointerException that names rootView,
   * and a root that is not a TextView fails the cast with ClassCastException.
   */
  @NonNull
  public static LekuSearchListItemBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LekuSearchListItemBinding((TextView) rootView);
  }

  @NonNull
  public static LekuSearchListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LekuSearchListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.leku_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
