/*
 * Wraps the activity_accept_policy layout in typed view references. Either inflate overload builds
 * the tree from the layout resource and hands the root to bind. bind resolves eight required
 * children in a fixed order and builds the binding only when every one exists. The first missing
 * id stops the search and is reported by its resource name. Callers reach the root through getRoot
 * and the children through the public final fields.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class ActivityAcceptPolicyBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout. bind casts to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final MaterialCheckBox chAgree;

  @NonNull
  public final LinearLayoutCompat lnAgreeTerms;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  private ActivityAcceptPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull MaterialCheckBox chAgree,
      @NonNull LinearLayoutCompat lnAgreeTerms, @NonNull ProgressConstraintLayout progressLayout,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvContent,
      @NonNull MaterialTextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chAgree = chAgree;
    this.lnAgreeTerms = lnAgreeTerms;
    this.progressLayout = progressLayout;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false here lets the inflater size the root for parent without adding
    // it, so addView below is the only attach and no view is added twice.
    View root = inflater.inflate(R.layout.activity_accept_policy, parent, false);
    // parent is @Nullable, but this branch calls addView on it, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block acts as a single exit for every failed lookup; id always holds the value
    // of the lookup that just ran.
    missingId: {
      // Lookups run in declaration order; if both chAgree and tvTitle were missing, the error
      // would name chAgree because it is checked first.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chAgree;
      MaterialCheckBox chAgree = ViewBindings.findChildViewById(rootView, id);
      if (chAgree == null) {
        break missingId;
      }

      id = R.id.lnAgreeTerms;
      LinearLayoutCompat lnAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (lnAgreeTerms == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root cast comes last, after all eight children are confirmed, so a missing view is
      // reported before a wrong root type.
      return new ActivityAcceptPolicyBinding((ConstraintLayout) rootView, btnContinue, chAgree,
          lnAgreeTerms, progressLayout, tvAgree, tvContent, tvTitle, viewBar);
    }
    // The resource name is read only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching ClassCastException for a wrong root
    // type will not see this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
