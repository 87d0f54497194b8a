/*
 * Binds the views of one swipeable history row. The root is a SwipeLayout, and inside it are a
 * content area, a delete area, a more button, two images and four text views. The inflate methods
 * load the layout and hand the root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing. A holder is built only when all ten lookups succeed, so
 * every public field refers to a live view from the same tree.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemHistoryLogBinding implements ViewBinding {
  /**
   * Private copy of the root; getRoot returns it typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final ConstraintLayout consResultItem;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnDelete;

  /**
   * Holds the same object as rootView, not a child, so swipe and getRoot() are interchangeable.
   */
  @NonNull
  public final SwipeLayout swipe;

  /**
   * tvName and tvNames use separate ids and are looked up separately; one being present does not
   * satisfy the other.
   */
  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNames;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvUser;

  private ItemHistoryLogBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull ConstraintLayout consResultItem,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivUserImage,
      @NonNull LinearLayoutCompat lnContent, @NonNull LinearLayoutCompat lnDelete,
      @NonNull SwipeLayout swipe, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNames, @NonNull MaterialTextView tvPhoneNumber,
      @NonNull MaterialTextView tvUser) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.consResultItem = consResultItem;
    this.ivFlag = ivFlag;
    this.ivUserImage = ivUserImage;
    this.lnContent = lnContent;
    this.lnDelete = lnDelete;
    this.swipe = swipe;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens afterward, so bind receives
    // the row itself and not the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first and then breaks on null, which keeps the id of the failing view
    // for the message after the block.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.consResultItem;
      ConstraintLayout consResultItem = ViewBindings.findChildViewById(rootView, id);
      if (consResultItem == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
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

      // The root is used directly rather than searched for. The cast runs only after the first six
      // lookups pass, so a root that is not a SwipeLayout gives ClassCastException only when those
      // views exist.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNames;
      MaterialTextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemHistoryLogBinding((SwipeLayout) rootView, btnMore, consResultItem, ivFlag,
          ivUserImage, lnContent, lnDelete, swipe, tvName, tvNames, tvPhoneNumber, tvUser);
    }
    // Example: btnMore through lnDelete are found and tvName is missing. Then id still holds
    // R.id.tvName, and the message ends with that id's full resource name. The later three lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
