/*
 * Binds the add-social-account item layout, exposing its root ConstraintLayout both through
 * getRoot and as consContainerAddSocialAccount, plus an icon and a name label. bind casts the
 * root, finds ivIcon and then tvName, and throws naming the first one it cannot find.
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

public final class ItemAddSocialAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout consContainerAddSocialAccount;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvName;

  private ItemAddSocialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContainerAddSocialAccount, @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.consContainerAddSocialAccount = consContainerAddSocialAccount;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_social_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSocialAccountBinding bind(@NonNull View rootView) {
    // Taken from the root rather than looked up, because findChildViewById does not match the root
    // view itself.
    ConstraintLayout consContainerAddSocialAccount = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // If ivIcon is missing, the search stops here and tvName is never checked, so each failure
      // reports one missing id.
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

      // Passes the root twice, once as rootView and once as the container field.
      return new ItemAddSocialAccountBinding((ConstraintLayout) rootView,
          consContainerAddSocialAccount, ivIcon, tvName);
    }
    // Throws with the resource name of the first missing child instead of building a partly bound
    // item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
