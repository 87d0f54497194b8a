/*
 * Binds the dialog_add_name_email layout, a LinearLayoutCompat with a back button, a submit
 * button, a single name-or-email input and two text views, to typed non-null references. The
 * inflate overloads feed the inflated root to bind, which looks up the five children in order and
 * throws on the first one it cannot find, so a returned binding is always complete.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

public final class DialogAddNameEmailBinding implements ViewBinding {
  /**
   * Linear root of the dialog layout, exposed only through getRoot().
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etNameOrEmail;

  @NonNull
  public final AppCompatTextView tvAddNameOrEmailDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogAddNameEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatEditText etNameOrEmail, @NonNull AppCompatTextView tvAddNameOrEmailDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etNameOrEmail = etNameOrEmail;
    this.tvAddNameOrEmailDesc = tvAddNameOrEmailDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNameEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent serves only for layout params; a null parent
    // with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.dialog_add_name_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNameEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // btnBack is checked first, so if both it and btnSubmit are missing, the error names
      // btnBack.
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

      id = R.id.etNameOrEmail;
      AppCompatEditText etNameOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNameOrEmail == null) {
        break missingId;
      }

      id = R.id.tvAddNameOrEmailDesc;
      AppCompatTextView tvAddNameOrEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNameOrEmailDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat, otherwise ClassCastException is thrown.
      return new DialogAddNameEmailBinding((LinearLayoutCompat) rootView, btnBack, btnSubmit,
          etNameOrEmail, tvAddNameOrEmailDesc, tvTitle);
    }
    // Builds the message from the resource name of the id that failed, so the exception points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
