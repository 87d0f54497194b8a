/*
 * Binds the views of one list item: a LinearLayoutCompat root holding a header card and a
 * RecyclerView. Both inflate methods load the layout and end in bind. Callers can also pass an
 * existing view tree straight to bind. bind finds the two children in a fixed order and builds the
 * holder only when both are present. Otherwise it throws, so any holder that exists has every
 * field set.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hello.callerid.R;

public final class ItemHiddenSocialmediaAccountsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayoutCompat rather
   * than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final RecyclerView rvSocialAccounts;

  private ItemHiddenSocialmediaAccountsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardHeader, @NonNull RecyclerView rvSocialAccounts) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.rvSocialAccounts = rvSocialAccounts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenSocialmediaAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the new view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenSocialmediaAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here, and bind always gets
    // the inflated root itself. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_hidden_socialmedia_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiddenSocialmediaAccountsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.rvSocialAccounts;
      RecyclerView rvSocialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialAccounts == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new ItemHiddenSocialmediaAccountsBinding((LinearLayoutCompat) rootView, cardHeader,
          rvSocialAccounts);
    }
    // Reached only by a break, so id is the first missing view in lookup order. For example, if
    // cardHeader is absent, the rvSocialAccounts lookup never runs and only cardHeader is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
