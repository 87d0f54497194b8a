/*
 * Binds the views of a history section title: a LinearLayoutCompat root with a title text and a
 * result-count text. The inflate methods load the layout and pass the root to bind. bind treats
 * the root itself as the title container, then looks up the two texts in order. It throws naming
 * the first one that is missing.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat lnTitleContainer;

  @NonNull
  public final MaterialTextView tvResultCount;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemHistoryTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnTitleContainer, @NonNull MaterialTextView tvResultCount,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.lnTitleContainer = lnTitleContainer;
    this.tvResultCount = tvResultCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately. If attachToParent
    // is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.item_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException
      // even when both text views exist.
      LinearLayoutCompat lnTitleContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvResultCount;
      MaterialTextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as lnTitleContainer.
      return new ItemHistoryTitleBinding((LinearLayoutCompat) rootView, lnTitleContainer,
          tvResultCount, tvTitle);
    }
    // id holds R.id.tvResultCount or R.id.tvTitle, whichever lookup failed first. If tvResultCount
    // is missing, tvTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
