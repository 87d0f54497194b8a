/*
 * Binds the views of one language list entry: a ConstraintLayout root with an arrow image, a flag
 * image and two language texts. The inflate methods load the layout and end in bind, and bind can
 * also wrap an existing view tree. The root doubles as consLanguageItem. The four children are
 * looked up in a fixed order, and a holder is made only when all of them are found.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout consLanguageItem;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final MaterialTextView tvLanguage;

  @NonNull
  public final MaterialTextView tvLanguageOriginal;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLanguageItem, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivFlag, @NonNull MaterialTextView tvLanguage,
      @NonNull MaterialTextView tvLanguageOriginal) {
    this.rootView = rootView;
    this.consLanguageItem = consLanguageItem;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.tvLanguage = tvLanguage;
    this.tvLanguageOriginal = tvLanguageOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind always gets the item root. A true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any
      // missing-view check.
      ConstraintLayout consLanguageItem = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // tvLanguage and tvLanguageOriginal are looked up by separate ids, and both must exist.
      id = R.id.tvLanguage;
      MaterialTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageOriginal;
      MaterialTextView tvLanguageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageOriginal == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, consLanguageItem, ivArrow, ivFlag,
          tvLanguage, tvLanguageOriginal);
    }
    // Example: ivArrow and ivFlag are found but tvLanguage is not. Then id holds R.id.tvLanguage,
    // the tvLanguageOriginal lookup is skipped, and the message gives tvLanguage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
