/*
 * Binds the item_notification layout, rooted in a SwipeLayout, to typed fields for six looked-up
 * children and the root itself. The inflate overloads create the tree and send it to bind, which
 * resolves the children in a fixed order and constructs the holder only if all of them exist. The
 * root is kept both as rootView and as swipe, one object under two names. consNotification is
 * typed as a plain View, so callers get only View methods on it unless they cast.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Declared as View rather than a layout class, so bind accepts whatever view type carries this
   * ID without a cast failing.
   */
  @NonNull
  public final View consNotification;

  @NonNull
  public final AppCompatImageView ivNotificationType;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnDelete;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemNotificationBinding(@NonNull SwipeLayout rootView, @NonNull View consNotification,
      @NonNull AppCompatImageView ivNotificationType, @NonNull LinearLayoutCompat lnContent,
      @NonNull LinearLayoutCompat lnDelete, @NonNull SwipeLayout swipe,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.consNotification = consNotification;
    this.ivNotificationType = ivNotificationType;
    this.lnContent = lnContent;
    this.lnDelete = lnDelete;
    this.swipe = swipe;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout params; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Updated before each search; a layout without tvTime leaves it at R.id.tvTime when the block
    // breaks, giving a message ending in <package>:id/tvTime.
    int id;
    missingId: {
      id = R.id.consNotification;
      View consNotification = ViewBindings.findChildViewById(rootView, id);
      if (consNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationType;
      AppCompatImageView ivNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationType == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnDelete;
      LinearLayoutCompat lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      // swipe is the root itself, cast here mid-sequence, so a root that is not a SwipeLayout
      // fails with ClassCastException only once the first four children are found.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNotificationBinding((SwipeLayout) rootView, consNotification,
          ivNotificationType, lnContent, lnDelete, swipe, tvMessage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
