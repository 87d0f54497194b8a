/*
 * Wraps the inflated activity_caller_id_reminder tree in a binding that holds only its
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind, which checks and casts the root.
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

/**
 * Binds R.layout.activity_caller_id_reminder and exposes only its root, so no child IDs are checked.
 */
public final class ActivityCallerIdReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCallerIdReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallerIdReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerIdReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches, so bind gets the layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_caller_id_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallerIdReminderBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with a named NullPointerException, since casting null would
    // otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityCallerIdReminderBinding((ConstraintLayout) rootView);
  }
}
