/*
 * Wraps the item_search_keyword layout in a holder with a clear button, a keyword icon and a
 * keyword text. Both inflate overloads build the tree and pass its root to bind. bind takes the
 * root itself as consLanguageItem, then finds the other three children by id in a fixed order. The
 * first one not found ends in a NullPointerException naming its id.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout consLanguageItem;

  @NonNull
  public final AppCompatImageButton ivClear;

  @NonNull
  public final AppCompatImageView ivKeywordIcon;

  @NonNull
  public final MaterialTextView tvKeyword;

  private ItemSearchKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLanguageItem, @NonNull AppCompatImageButton ivClear,
      @NonNull AppCompatImageView ivKeywordIcon, @NonNull MaterialTextView tvKeyword) {
    this.rootView = rootView;
    this.consLanguageItem = consLanguageItem;
    this.ivClear = ivClear;
    this.ivKeywordIcon = ivKeywordIcon;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attachment is handled separately just
    // below.
    View root = inflater.inflate(R.layout.item_search_keyword, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchKeywordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      ConstraintLayout consLanguageItem = (ConstraintLayout) rootView;

      // Order is ivClear, ivKeywordIcon, tvKeyword. If ivClear is found but the other two are
      // missing, id is R.id.ivKeywordIcon at the break, so that name is reported.
      id = R.id.ivClear;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment.
      AppCompatImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivKeywordIcon;
      AppCompatImageView ivKeywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeywordIcon == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      MaterialTextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      return new ItemSearchKeywordBinding((ConstraintLayout) rootView, consLanguageItem, ivClear,
          ivKeywordIcon, tvKeyword);
    }
    // The message ends with the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
