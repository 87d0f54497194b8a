/*
 * Binds the views of a history row used when no result data is shown. It has a SwipeLayout root, a
 * content area, an empty-state delete area, three images and a phone-number text. The inflate
 * methods load the layout and pass the root to bind. bind checks each child id in a fixed order
 * and throws at the first one missing. Holders are therefore built only with every view present
 * and the root reused as swipe.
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

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemHistoryLogWithoutDataBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout consResultEmptyItem;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnDeleteEmpty;

  /**
   * The same object as rootView; bind sets it from the root instead of searching for it.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  private ItemHistoryLogWithoutDataBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout consResultEmptyItem, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivUserImage,
      @NonNull LinearLayoutCompat lnDeleteEmpty, @NonNull SwipeLayout swipe,
      @NonNull MaterialTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.consResultEmptyItem = consResultEmptyItem;
    this.ivFlag = ivFlag;
    this.ivNotification = ivNotification;
    this.ivUserImage = ivUserImage;
    this.lnDeleteEmpty = lnDeleteEmpty;
    this.swipe = swipe;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLogWithoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLogWithoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root that bind expects. Adding to
    // the parent is a separate step, and it requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_history_log_without_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLogWithoutDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block exits either by returning a finished holder or by a break. After a break, id names
    // the view that was not found.
    missingId: {
      id = R.id.consResultEmptyItem;
      ConstraintLayout consResultEmptyItem = ViewBindings.findChildViewById(rootView, id);
      if (consResultEmptyItem == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnDeleteEmpty;
      LinearLayoutCompat lnDeleteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnDeleteEmpty == null) {
        break missingId;
      }

      // Cast after the first five lookups succeed. A root that is not a SwipeLayout fails with
      // ClassCastException at this point, not with the missing-view error.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ItemHistoryLogWithoutDataBinding((SwipeLayout) rootView, consResultEmptyItem,
          ivFlag, ivNotification, ivUserImage, lnDeleteEmpty, swipe, tvPhoneNumber);
    }
    // Example: if ivNotification is missing, the lookup stops there. Then id holds
    // R.id.ivNotification, and ivUserImage, lnDeleteEmpty and tvPhoneNumber are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
