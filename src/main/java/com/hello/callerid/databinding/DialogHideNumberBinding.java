/*
 * Binds dialog_hide_number: a back button and title, two LinearLayoutCompat containers
 * lnBlockNumber and lnHideNumber, two edit fields, two buttons and two more text views, all under
 * one ConstraintLayout root. inflate creates the tree and passes it to bind. bind checks all ten
 * ids in declaration order and throws on the first absent one. Because every view is required, the
 * layout must contain both containers even if only one is shown.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

/**
 * Binds R.layout.dialog_hide_number: the block-a-number form and the hide-my-number plan.
 */
public final class DialogHideNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * lnBlockNumber and lnHideNumber are found by their own ids. The fields after each are still
   * searched from rootView, not from inside either container.
   */
  @NonNull
  public final LinearLayoutCompat lnBlockNumber;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final LinearLayoutCompat lnHideNumber;

  @NonNull
  public final MaterialTextView tvPlan;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialButton btnSubscribe;

  /**
   * Parameters follow the order of the lookups in bind, and every one of them has already been
   * checked against null.
   */
  private DialogHideNumberBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack, @NonNull MaterialTextView tvTitle, @NonNull LinearLayoutCompat lnBlockNumber, @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etName, @NonNull MaterialButton btnBlock, @NonNull LinearLayoutCompat lnHideNumber, @NonNull MaterialTextView tvPlan, @NonNull MaterialTextView tvStatus, @NonNull MaterialButton btnSubscribe) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.lnBlockNumber = lnBlockNumber;
    this.etPhone = etPhone;
    this.etName = etName;
    this.btnBlock = btnBlock;
    this.lnHideNumber = lnHideNumber;
    this.tvPlan = tvPlan;
    this.tvStatus = tvStatus;
    this.btnSubscribe = btnSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHideNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHideNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only addView below can attach the root; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hide_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHideNumberBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.lnBlockNumber;
      LinearLayoutCompat lnBlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnBlockNumber == null) {
        break missingId;
      }

      // This etPhone is an AppCompatEditText, while ActivityLoginBinding's is an EditText, though
      // both use R.id.etPhone. Each binding only sees its own layout's tree.
      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      MaterialButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.lnHideNumber;
      LinearLayoutCompat lnHideNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnHideNumber == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      MaterialTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogHideNumberBinding((ConstraintLayout) rootView, btnBack, tvTitle, lnBlockNumber, etPhone, etName, btnBlock, lnHideNumber, tvPlan, tvStatus, btnSubscribe);
    }
    // Example: if lnHideNumber is missing, the first six lookups succeed and id is
    // R.id.lnHideNumber at the break. tvPlan, tvStatus and btnSubscribe are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
