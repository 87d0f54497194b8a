/*
 * Binds the item_my_tag layout, whose root is a SwipeLayout, to typed fields for six looked-up
 * children plus the root itself. The inflate overloads create the tree and route it through bind,
 * which checks the required children in a fixed order and builds the holder only when all are
 * present. The root is stored twice, as rootView and as swipe, so both refer to the same
 * SwipeLayout. The first absent child stops the search and raises a NullPointerException carrying
 * its resource name.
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

public final class ItemMyTagBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout consName;

  @NonNull
  public final AppCompatImageView ivTrustScore;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final LinearLayoutCompat lnDelete;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View viewLine;

  private ItemMyTagBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout consName,
      @NonNull AppCompatImageView ivTrustScore, @NonNull LinearLayoutCompat lnContent,
      @NonNull LinearLayoutCompat lnDelete, @NonNull SwipeLayout swipe,
      @NonNull MaterialTextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.consName = consName;
    this.ivTrustScore = ivTrustScore;
    this.lnContent = lnContent;
    this.lnDelete = lnDelete;
    this.swipe = swipe;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params without adding the view;
    // attachToParent then adds it, so a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_my_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTagBinding bind(@NonNull View rootView) {
    // Set before every lookup so the single throw below can name whichever view broke the block;
    // for example, a layout lacking lnDelete yields a message ending in <package>:id/lnDelete.
    int id;
    missingId: {
      id = R.id.consName;
      ConstraintLayout consName = ViewBindings.findChildViewById(rootView, id);
      if (consName == null) {
        break missingId;
      }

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

      id = R.id.lnDelete;
      LinearLayoutCompat lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      // Not looked up: swipe is the root cast to SwipeLayout, and a root of another type throws
      // ClassCastException only after the four earlier lookups succeed.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMyTagBinding((SwipeLayout) rootView, consName, ivTrustScore, lnContent,
          lnDelete, swipe, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
