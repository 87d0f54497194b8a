/*
 * Binds the item_contact_us layout, whose root is a single MaterialButton with no children to look
 * up, so both fields refer to that one button.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

@SuppressWarnings("ALL")
public final class ItemContactUsBinding implements ViewBinding {
  /**
   * Same object as btnContactUs; the button is the whole layout.
   */
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnContactUs;

  private ItemContactUsBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnContactUs) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactUsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so an explicit null check stands in as
    // the only failure besides a wrong root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a MaterialButton.
    MaterialButton btnContactUs = (MaterialButton) rootView;

    return new ItemContactUsBinding((MaterialButton) rootView, btnContactUs);
  }
}
