/*
 * Binds dialog_delete_my_account: a back button, a delete button, a MaterialCheckBox and a text
 * view, all under a LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind
 * looks the four views up in order and throws on the first one missing. Any rule linking the
 * checkbox to the delete button belongs to the caller; this class only exposes the views.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.hello.callerid.R;

/**
 * Holds the views of R.layout.dialog_delete_my_account.
 */
public final class DialogDeleteMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * Checked state lives only on chAgree; tvAgree is a separate AppCompatTextView with no checked
   * state of its own.
   */
  @NonNull
  public final MaterialCheckBox chAgree;

  @NonNull
  public final AppCompatTextView tvAgree;

  private DialogDeleteMyAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnDelete,
      @NonNull MaterialCheckBox chAgree, @NonNull AppCompatTextView tvAgree) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.chAgree = chAgree;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and only when attachToParent is true; a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.chAgree;
      MaterialCheckBox chAgree = ViewBindings.findChildViewById(rootView, id);
      if (chAgree == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other root type throws ClassCastException here.
      return new DialogDeleteMyAccountBinding((LinearLayoutCompat) rootView, btnBack, btnDelete,
          chAgree, tvAgree);
    }
    // Example: if btnBack and btnDelete are found but chAgree is not, the message names chAgree,
    // and tvAgree is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
