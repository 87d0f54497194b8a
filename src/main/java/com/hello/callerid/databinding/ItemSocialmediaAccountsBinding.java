/*
 * Binds a social-media accounts section whose root is a LinearLayoutCompat holding a header card
 * and a RecyclerView. inflate builds the layout and calls bind, which can also take an existing
 * view and either fills every field or throws. The RecyclerView is only exposed here; this class
 * gives it no adapter or layout manager.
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

public final class ItemSocialmediaAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final RecyclerView rvSocialAccounts;

  private ItemSocialmediaAccountsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemSocialmediaAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialmediaAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the view is added
    // below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_socialmedia_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialmediaAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cardHeader then rvSocialAccounts, each after setting id, so the exception names
    // the first one absent.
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

      // The root is cast only after both children are found, so a missing child is reported ahead
      // of any ClassCastException from the root type.
      return new ItemSocialmediaAccountsBinding((LinearLayoutCompat) rootView, cardHeader,
          rvSocialAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
