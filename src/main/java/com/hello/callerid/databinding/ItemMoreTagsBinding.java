/*
 * Wraps the item_more_tags layout so callers get typed references to its views instead of repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which checks that
 * each required child exists and then builds the holder; bind can also be called directly on a
 * view inflated elsewhere. The root ConstraintLayout doubles as consMoreTagsForFree, so both
 * references point to one object. A missing child fails fast with a NullPointerException naming
 * that child's resource.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemMoreTagsBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consMoreTagsForFree;

  @NonNull
  public final AppCompatImageView ivTrustScore;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvNamesCount;

  @NonNull
  public final View viewLine;

  private ItemMoreTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consMoreTagsForFree, @NonNull AppCompatImageView ivTrustScore,
      @NonNull LinearLayoutCompat lnContent, @NonNull MaterialTextView tvNamesCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.consMoreTagsForFree = consMoreTagsForFree;
    this.ivTrustScore = ivTrustScore;
    this.lnContent = lnContent;
    this.tvNamesCount = tvNamesCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // while leaving the actual add to the next step; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_more_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreTagsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break it names the view that was
    // missing: if tvNamesCount is absent, the message ends in <package>:id/tvNamesCount.
    int id;
    missingId: {
      // The root itself serves as this field, so a root that is not a ConstraintLayout throws
      // ClassCastException here before any child is checked.
      ConstraintLayout consMoreTagsForFree = (ConstraintLayout) rootView;

      id = R.id.ivTrustScore;
      AppCompatImageView ivTrustScore = ViewBindings.findChildViewById(rootView, id);
      if (ivTrustScore == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tvNamesCount;
      MaterialTextView tvNamesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNamesCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMoreTagsBinding((ConstraintLayout) rootView, consMoreTagsForFree,
          ivTrustScore, lnContent, tvNamesCount, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
