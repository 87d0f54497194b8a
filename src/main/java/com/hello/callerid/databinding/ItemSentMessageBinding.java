/*
 * Holds the views of one sent-message row layout as typed fields, so callers reach each child
 * without searching by id again. Both inflate overloads create the layout and then call bind, and
 * callers with a view they already inflated can call bind directly. bind looks up each required
 * child once, hands them all to the private constructor, and throws if any is absent. Every field
 * is final and is set only in that constructor.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemSentMessageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind stores this same object in
   * consSentMessage too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  /**
   * The root itself, cast rather than looked up, so it always equals rootView and is never a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout consSentMessage;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnName;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final AppCompatTextView tvSeen;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull ConstraintLayout consSentMessage,
      @NonNull AppCompatImageView ivUserImage, @NonNull LinearLayoutCompat lnName,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvName,
      @NonNull AppCompatTextView tvSeen, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.consSentMessage = consSentMessage;
    this.ivUserImage = ivUserImage;
    this.lnName = lnName;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSeen = tvSeen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens below; parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view in
    // lookup order; e.g. with btnMore and ivUserImage found but lnName absent, the exception names
    // lnName.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast runs only after btnMore is found, so a root that lacks btnMore fails with the
      // missing-view exception before a ClassCastException can occur.
      ConstraintLayout consSentMessage = (ConstraintLayout) rootView;

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnName;
      LinearLayoutCompat lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeen;
      AppCompatTextView tvSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvSeen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSentMessageBinding((ConstraintLayout) rootView, btnMore, consSentMessage,
          ivUserImage, lnName, tvMessage, tvName, tvSeen, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
