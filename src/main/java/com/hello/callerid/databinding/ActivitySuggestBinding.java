/*
 * Gives typed, non-null references to the views of the activity_suggest layout. The inflate
 * overloads build that layout and pass its root to bind. bind looks up eleven children by id,
 * casts the root to ConstraintLayout, and creates the holder only when every lookup has succeeded.
 * The root reaches callers twice, through getRoot and through consContainer, which are the same
 * object. The root cast sits between the lookups rather than before them, which decides which
 * error a broken layout produces.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final MaterialTextView etCurrentName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final MaterialTextView tvCurrentName;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvReason;

  @NonNull
  public final MaterialTextView tvReasonType;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Private; bind is the only caller, and it passes the root cast to ConstraintLayout as both
   * rootView and consContainer.
   */
  private ActivitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout consContainer, @NonNull MaterialTextView etCurrentName,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etReason,
      @NonNull MaterialTextView tvCurrentName, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvReason, @NonNull MaterialTextView tvReasonType,
      @NonNull MaterialTextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.consContainer = consContainer;
    this.etCurrentName = etCurrentName;
    this.etName = etName;
    this.etReason = etReason;
    this.tvCurrentName = tvCurrentName;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvReasonType = tvReasonType;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout_ attributes are dropped and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that only the addView below attaches; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Runs after the two button lookups, so a layout lacking btnBack reports that missing id
      // even if its root is not a ConstraintLayout; only once both buttons exist does a wrong root
      // type throw ClassCastException.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.etCurrentName;
      // Despite its prefix, etCurrentName is typed as MaterialTextView rather than an edit field,
      // so casting it to EditText would fail; etName and etReason are the AppCompatEditText
      // inputs.
      MaterialTextView etCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentName == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvCurrentName;
      MaterialTextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      MaterialTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonType;
      MaterialTextView tvReasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      // Typed as plain View, so any widget with this id satisfies the lookup; only its absence
      // fails it.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivitySuggestBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          consContainer, etCurrentName, etName, etReason, tvCurrentName, tvName, tvReason,
          tvReasonType, tvTitle, viewBar);
    }
    // id holds the lookup that broke out; for example, if etReason is missing the message names
    // R.id.etReason and none of the later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
