/*
 * Holds typed references to the views of the picker dialog layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * nine are found. The first missing child stops the search and throws, naming that id. The root
 * must itself be a CardView, which serves both as the root and as cardViewRoot.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ccp.futuremind.recyclerviewfastscroll.FastScroller;

public final class LayoutPickerDialogBinding implements ViewBinding {
  /**
   * Same object as cardViewRoot, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final ImageView imgClearQuery;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final RecyclerView recyclerCountryDialog;

  @NonNull
  public final RelativeLayout rlQueryHolder;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textViewNoresult;

  @NonNull
  public final TextView textViewTitle;

  private LayoutPickerDialogBinding(@NonNull CardView rootView, @NonNull CardView cardViewRoot,
      @NonNull EditText editTextSearch, @NonNull FastScroller fastscroll,
      @NonNull ImageView imgClearQuery, @NonNull ImageView imgDismiss,
      @NonNull RecyclerView recyclerCountryDialog, @NonNull RelativeLayout rlQueryHolder,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textViewNoresult,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewRoot = cardViewRoot;
    this.editTextSearch = editTextSearch;
    this.fastscroll = fastscroll;
    this.imgClearQuery = imgClearQuery;
    this.imgDismiss = imgDismiss;
    this.recyclerCountryDialog = recyclerCountryDialog;
    this.rlQueryHolder = rlQueryHolder;
    this.rlTitle = rlTitle;
    this.textViewNoresult = textViewNoresult;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a standalone tree that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated view rather than the
    // parent, and the parent only supplies layout params; attaching, when asked for, happens on
    // the next line.
    View root = inflater.inflate(R.layout.layout_picker_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView cardViewRoot = (CardView) rootView;

      id = R.id.editText_search;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the check below then jumps past the return to the throw.
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.img_clear_query;
      ImageView imgClearQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgClearQuery == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.recycler_countryDialog;
      RecyclerView recyclerCountryDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountryDialog == null) {
        break missingId;
      }

      id = R.id.rl_query_holder;
      RelativeLayout rlQueryHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryHolder == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.textView_noresult;
      TextView textViewNoresult = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoresult == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so no field of the new binding is null.
      return new LayoutPickerDialogBinding((CardView) rootView, cardViewRoot, editTextSearch,
          fastscroll, imgClearQuery, imgDismiss, recyclerCountryDialog, rlQueryHolder, rlTitle,
          textViewNoresult, textViewTitle);
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
