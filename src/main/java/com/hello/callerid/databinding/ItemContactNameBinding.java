/*
 * Gives typed access to the item_contact_name layout: a more button, a trust-score image, a
 * content container, a name label and a line view inside a ConstraintLayout root. Callers obtain
 * an instance only through inflate or bind; inflate builds the views and always finishes in bind.
 * bind searches each child by id in turn and throws naming the first absent one, so a returned
 * object never holds a null field.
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

@SuppressWarnings("ALL")
public final class ItemContactNameBinding implements ViewBinding {
  /**
   * Shares its view with consName, because the container is the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final ConstraintLayout consName;

  @NonNull
  public final AppCompatImageView ivTrustScore;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View viewLine;

  private ItemContactNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull ConstraintLayout consName,
      @NonNull AppCompatImageView ivTrustScore, @NonNull LinearLayoutCompat lnContent,
      @NonNull MaterialTextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.consName = consName;
    this.ivTrustScore = ivTrustScore;
    this.lnContent = lnContent;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the layout params; the add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Order is btnMore, root cast, ivTrustScore, lnContent, tvName, viewLine; if btnMore and
    // ivTrustScore are found but lnContent is missing, id ends as R.id.lnContent.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root cast comes after the btnMore lookup, so a missing btnMore is reported before any
      // type check on the root.
      ConstraintLayout consName = (ConstraintLayout) rootView;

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

      // Only reached when all five lookups found a view.
      return new ItemContactNameBinding((ConstraintLayout) rootView, btnMore, consName, ivTrustScore, lnContent, tvName, viewLine);
    }
    // Converts the failing id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
