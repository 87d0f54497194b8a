/*
 * Wraps the layout_auto_complete layout, which is a single AppCompatTextView with no children to
 * look up; inflate builds it and bind wraps the root.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hello.callerid.R;

public final class LayoutAutoCompleteBinding implements ViewBinding {

  @NonNull
  private final AppCompatTextView rootView;

  private LayoutAutoCompleteBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoCompleteBinding bind(@NonNull View rootView) {
    // Nothing here dereferences rootView before the cast, and casting null succeeds in Java.
    // Without this check, a null root would end up in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new LayoutAutoCompleteBinding((AppCompatTextView) rootView);
  }
}
