/*
 * Holds typed references to the views of the item_user layout, whose root is a ConstraintLayout.
 * inflate builds the tree from R.layout.item_user and hands the root to bind. bind finds each
 * required child by id and passes them, with the root, to the private constructor; if a child is
 * missing, it throws naming the first id it could not find. The constructor is reached only after
 * every check, so all nine public fields are non-null in any returned binding.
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

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ItemUserBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  /**
   * The root itself, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout consResultItem;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNames;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvUser;

  private ItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull ConstraintLayout consResultItem,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivUserImage,
      @NonNull LinearLayoutCompat lnContent, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNames, @NonNull MaterialTextView tvPhoneNumber,
      @NonNull MaterialTextView tvUser) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.consResultItem = consResultItem;
    this.ivFlag = ivFlag;
    this.ivUserImage = ivUserImage;
    this.lnContent = lnContent;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so inflate returns
    // the layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after btnMore has
      // already been found.
      ConstraintLayout consResultItem = (ConstraintLayout) rootView;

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
      // Each lookup's assignment casts to the field's type, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      LinearLayoutCompat lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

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

      return new ItemUserBinding((ConstraintLayout) rootView, btnMore, consResultItem, ivFlag,
          ivUserImage, lnContent, tvName, tvNames, tvPhoneNumber, tvUser);
    }
    // id is the last one tried: if only tvPhoneNumber is absent, every earlier lookup succeeded
    // and the message names R.id.tvPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
