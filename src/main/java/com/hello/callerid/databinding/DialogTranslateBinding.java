/*
 * Holds typed references to the three child views of the dialog_translate layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * btnBack, rvLanguages and tvUserName in that order and builds the binding only if all three
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;

public final class DialogTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final AppCompatTextView tvUserName;

  private DialogTranslateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull RecyclerView rvLanguages,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvLanguages = rvLanguages;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached by the inflater; the addView below attaches instead,
    // so a null parent is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // If btnBack is found but rvLanguages is not, id stays at R.id.rvLanguages when the block is
      // left, and the thrown message names that view.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise ClassCastException
      // is thrown, and only after all three lookups have succeeded.
      return new DialogTranslateBinding((LinearLayoutCompat) rootView, btnBack, rvLanguages,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
