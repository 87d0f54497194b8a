/*
 * Binds the activity_notifications layout. inflate creates the view tree, and bind resolves each
 * required child by id into a public final field. The fields include a SwipeRefreshLayout, a
 * RecyclerView and a ProgressConstraintLayout. Resolution is all-or-nothing: bind either returns
 * an instance with every field non-null or throws naming the first absent id. Callers use getRoot
 * to place the tree and the fields to drive each view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.hello.callerid.application.helpers.ui.progressactivity.ProgressConstraintLayout;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final ProgressConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Private, so instances come only from bind, which checks each argument for null before this
   * call.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnClear,
      @NonNull ProgressConstraintLayout progressLayout, @NonNull RecyclerView rvNotifications,
      @NonNull SwipeRefreshLayout sRefresh, @NonNull MaterialTextView tvTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.progressLayout = progressLayout;
    this.rvNotifications = rvNotifications;
    this.sRefresh = sRefresh;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root keeps only the
    // layout params the inflater can build without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the value passed to bind is always the
    // layout's own root and never the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search. When a break jumps out of this block, it therefore holds
    // the id of the view that was not found, in the order the lookups are written.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      // The lookup is cast to MaterialButton on assignment. If the layout uses a different class
      // for btnClear, this throws ClassCastException rather than reaching the missing-view path.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.sRefresh;
      // Like the other lookups, this searches only the root's descendants, so a sRefresh id placed
      // on the root itself would not be found.
      SwipeRefreshLayout sRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found. A root of another class
      // throws ClassCastException even though every lookup succeeded.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, btnBack, btnClear,
          progressLayout, rvNotifications, sRefresh, tvTitle, viewBar);
    }
    // The resource name is the package-qualified id name. It is appended to the message so the
    // failing view can be identified without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
