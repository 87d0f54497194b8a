/*
 * Holds only the root ConstraintLayout of R.layout.activity_dialer: inflate builds the tree, and
 * bind wraps its root without looking up any children, so the layout's inner views are not exposed
 * through this class.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hello.callerid.R;

public final class ActivityDialerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDialerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, the parent is added to explicitly and must then be non-null.
    View root = inflater.inflate(R.layout.activity_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored and returned
    // from getRoot despite its non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ActivityDialerBinding((ConstraintLayout) rootView);
  }
}
