/*
 * Wraps the item_report_not_spam layout, whose root is itself a MaterialTextView, so bind performs
 * no child lookups. It checks the root for null and uses that same view both as the root and as
 * tvReportNotASpam.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemReportNotSpamBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final MaterialTextView tvReportNotASpam;

  private ItemReportNotSpamBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvReportNotASpam) {
    this.rootView = rootView;
    this.tvReportNotASpam = tvReportNotASpam;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportNotSpamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportNotSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_not_spam, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportNotSpamBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // non-null fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    MaterialTextView tvReportNotASpam = (MaterialTextView) rootView;

    return new ItemReportNotSpamBinding((MaterialTextView) rootView, tvReportNotASpam);
  }
}
