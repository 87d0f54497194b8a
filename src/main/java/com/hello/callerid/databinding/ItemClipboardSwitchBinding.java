/*
 * Binds the item_clipboard_switch layout, whose ConstraintLayout root holds an icon, a switch and
 * a name label, into one object with a field per view. Inflation always ends in bind, so a row
 * built either way is checked the same way: every child must be present, or no binding is returned
 * at all.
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
public final class ItemClipboardSwitchBinding implements ViewBinding {
  /**
   * Holds the same view as consContainer, since the root doubles as the container.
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

  private ItemClipboardSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainer, @NonNull AppCompatImageView ivIcon,
      @NonNull SwitchButton switchButton, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.consContainer = consContainer;
    this.ivIcon = ivIcon;
    this.switchButton = switchButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipboardSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the returned root still has to be added
    // somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipboardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; attaching is done by hand below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_clipboard_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipboardSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Only three children are checked here, in the order ivIcon, switchButton, tvName; a missing
    // tvName with the other two present ends with id equal to R.id.tvName.
    missingId: {
      // No id lookup for the container: it is the root view cast directly.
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

      return new ItemClipboardSwitchBinding((ConstraintLayout) rootView, consContainer, ivIcon,
          switchButton, tvName);
    }
    // Turns the numeric id into its full resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
