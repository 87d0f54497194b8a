/*
 * Wraps the root of R.layout.activity_delete_tag in a holder that exposes only that root, since
 * bind looks up no child views. inflate creates the tree, and bind checks the root and casts it.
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

public final class ActivityDeleteTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDeleteTagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteTagBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. Without this test a null root would pass
    // the cast below, because casting null does not throw, and it would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ActivityDeleteTagBinding((ConstraintLayout) rootView);
  }
}
