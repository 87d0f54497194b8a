/*
 * Holds the views of one settings row layout as typed fields, resolved once so callers need no id
 * lookups. The inflate overloads build the layout and route it through bind, which can also wrap a
 * view that is already inflated. bind fills every field through the private constructor or throws,
 * naming the first required child it could not find.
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

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View viewDivider;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainer, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialTextView tvName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.consContainer = consContainer;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so a null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception with id still
    // holding the id that returned null.
    missingId: {
      // consContainer is the root cast, not a lookup, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException before any child is checked.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemSettingsBinding((ConstraintLayout) rootView, consContainer, ivArrow, ivIcon,
          tvName, viewDivider);
    }
    // Reached only through a break; e.g. if ivArrow and ivIcon exist but tvName does not, the
    // message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
