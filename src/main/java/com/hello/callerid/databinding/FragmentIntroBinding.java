/*
 * Typed access to one intro page's views: an icon, a title and a description under a
 * ConstraintLayout root. The static inflate overloads create the view tree and delegate to bind.
 * bind requires all three ids to be present and otherwise throws a NullPointerException naming the
 * absent one.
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

/**
 * Holds the views of R.layout.fragment_intro, one page of the intro.
 */
public final class FragmentIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the very view it was given, cast, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final MaterialTextView textDesc;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull MaterialTextView textDesc,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is imageIcon, textDesc, textTitle. If the page lacks both textDesc and
    // textTitle, the exception names textDesc.
    missingId: {
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textDesc;
      MaterialTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentIntroBinding((ConstraintLayout) rootView, imageIcon, textDesc, textTitle);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // com.hello.callerid:id/textDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
