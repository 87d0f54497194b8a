/*
 * Wraps the fastscroll__default_bubble layout, whose root is a single TextView with no child views
 * to look up, so the binding holds only that root and bind just checks and casts it.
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

public final class FastscrollDefaultBubbleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FastscrollDefaultBubbleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollDefaultBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastscrollDefaultBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fastscroll__default_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastscrollDefaultBubbleBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs here that would fail first; a null
    // root yields a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new FastscrollDefaultBubbleBinding((TextView) rootView);
  }
}
