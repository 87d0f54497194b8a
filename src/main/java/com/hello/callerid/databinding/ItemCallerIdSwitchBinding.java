/*
 * Holds typed references to the views of the item_caller_id_switch layout: an icon, a switch, a
 * name label and one more plain view, all under a ConstraintLayout root. Both inflate overloads
 * build the view tree and pass it to bind, which finds each required child by id and fails fast
 * when one is absent. Callers then read the public fields directly, or getRoot to place the row in
 * a list or parent.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.suke.widget.SwitchButton;

@SuppressWarnings("ALL")
public final class ItemCallerIdSwitchBinding implements ViewBinding {
  /**
   * Same object as consContainer, because the layout root is itself the container; it is kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View viewSwitchCallerId;

  private ItemCallerIdSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainer, @NonNull AppCompatImageView ivIcon,
      @NonNull SwitchButton switchButton, @NonNull MaterialTextView tvName,
      @NonNull View viewSwitchCallerId) {
    this.rootView = rootView;
    this.consContainer = consContainer;
    this.ivIcon = ivIcon;
    this.switchButton = switchButton;
    this.tvName = tvName;
    this.viewSwitchCallerId = viewSwitchCallerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallerIdSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent until some caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallerIdSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; the add happens below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_caller_id_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallerIdSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Lookups run in a fixed order and the first null wins: if ivIcon is found but switchButton is
    // not, id still holds R.id.switchButton and the message names that resource.
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewSwitchCallerId;
      View viewSwitchCallerId = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchCallerId == null) {
        break missingId;
      }

      return new ItemCallerIdSwitchBinding((ConstraintLayout) rootView, consContainer, ivIcon,
          switchButton, tvName, viewSwitchCallerId);
    }
    // Reached only through a break, so id always holds the id that was being searched for when the
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
