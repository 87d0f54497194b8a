/*
 * Binds the item_faq layout, a ConstraintLayout root with an image button and two text views, to
 * final typed fields. inflate builds the view, attaches it to parent on request and passes it to
 * bind. bind resolves btnShowQuestion, tvAnswer and tvQuestion in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnShowQuestion;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnShowQuestion, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnShowQuestion = btnShowQuestion;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed here only for layout params; attaching is done below, and a true flag with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnShowQuestion;
      AppCompatImageButton btnShowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnShowQuestion == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ItemFaqBinding((ConstraintLayout) rootView, btnShowQuestion, tvAnswer, tvQuestion
          );
    }
    // Converts the failed numeric id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
