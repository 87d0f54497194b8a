/*
 * Binds dialog_quick_tagging: a back button, a continue button and a RecyclerView under a
 * LinearLayoutCompat root. inflate creates the tree and passes it to bind. bind looks up the three
 * ids in order and either returns the binding or throws, naming the first one that is absent.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

/**
 * Holds the views of R.layout.dialog_quick_tagging.
 */
public final class DialogQuickTaggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Shares the name rvContacts with the list in DialogContactsBinding, but is looked up only in
   * this layout's tree.
   */
  @NonNull
  public final RecyclerView rvContacts;

  private DialogQuickTaggingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnContinue,
      @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_quick_tagging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickTaggingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogQuickTaggingBinding((LinearLayoutCompat) rootView, btnBack, btnContinue,
          rvContacts);
    }
    // Example: if btnBack is found but btnContinue is not, id is R.id.btnContinue at the break,
    // and rvContacts is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
