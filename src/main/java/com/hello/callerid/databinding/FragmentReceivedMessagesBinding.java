/*
 * Binds the views of the fragment_received_messages layout to typed fields. The inflate overloads
 * build the tree and pass it to bind. bind finds twenty-one required children in declaration order
 * and throws on the first one that is absent, naming its resource id in the message. The binding
 * keeps only final view references behind a FrameLayout root and adds no behaviour of its own.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

public final class FragmentReceivedMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so a layout whose root is
   * another type fails with a ClassCastException before the binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCopyProfileLink;

  @NonNull
  public final AppCompatTextView btnShareProfileLink;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final AppCompatTextView emptyStateContentTextView;

  @NonNull
  public final AppCompatImageView emptyStateImageView;

  @NonNull
  public final AppCompatTextView emptyStateTitleTextView;

  @NonNull
  public final AppCompatTextView errorStateContentTextView;

  @NonNull
  public final AppCompatImageView errorStateImageView;

  @NonNull
  public final AppCompatTextView errorStateTitleTextView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final LinearLayoutCompat layoutError;

  @NonNull
  public final LinearLayoutCompat lnSharingMessage;

  /**
   * Typed as LinearLayoutCompat in this layout, unlike the premium binding where the same id is
   * bound to a different class. Each binding follows its own layout file.
   */
  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Bound like every other field: bind requires it to exist as a child of the root and gives it no
   * special handling.
   */
  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final AppCompatTextView tvDownloadAt;

  @NonNull
  public final AppCompatTextView tvHelloApp;

  @NonNull
  public final AppCompatTextView tvProfileLink;

  @NonNull
  public final AppCompatTextView tvReceivedOn;

  @NonNull
  public final AppCompatTextView tvSharingMessage;

  /**
   * Receives every view already checked for null by bind, which is the only caller; the
   * constructor itself performs no validation.
   */
  private FragmentReceivedMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnCopyProfileLink,
      @NonNull AppCompatTextView btnShareProfileLink, @NonNull MaterialButton btnTryAgain,
      @NonNull AppCompatTextView emptyStateContentTextView,
      @NonNull AppCompatImageView emptyStateImageView,
      @NonNull AppCompatTextView emptyStateTitleTextView,
      @NonNull AppCompatTextView errorStateContentTextView,
      @NonNull AppCompatImageView errorStateImageView,
      @NonNull AppCompatTextView errorStateTitleTextView, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull LinearLayoutCompat layoutError,
      @NonNull LinearLayoutCompat lnSharingMessage, @NonNull LinearLayoutCompat progressLayout,
      @NonNull RecyclerView rvMessages, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull AppCompatTextView tvDownloadAt, @NonNull AppCompatTextView tvHelloApp,
      @NonNull AppCompatTextView tvProfileLink, @NonNull AppCompatTextView tvReceivedOn,
      @NonNull AppCompatTextView tvSharingMessage) {
    // Plain assignments in the same order as the parameters; each field is final, so these
    // references cannot change after construction.
    this.rootView = rootView;
    this.btnCopyProfileLink = btnCopyProfileLink;
    this.btnShareProfileLink = btnShareProfileLink;
    this.btnTryAgain = btnTryAgain;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.errorStateContentTextView = errorStateContentTextView;
    this.errorStateImageView = errorStateImageView;
    this.errorStateTitleTextView = errorStateTitleTextView;
    this.ivLogo = ivLogo;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.lnSharingMessage = lnSharingMessage;
    this.progressLayout = progressLayout;
    this.rvMessages = rvMessages;
    this.swRefresh = swRefresh;
    this.tvDownloadAt = tvDownloadAt;
    this.tvHelloApp = tvHelloApp;
    this.tvProfileLink = tvProfileLink;
    this.tvReceivedOn = tvReceivedOn;
    this.tvSharingMessage = tvSharingMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root then carries no
    // container-generated layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can receive layout parameters from it. Attaching is
    // always deferred to the explicit addView below, rather than left to the inflater.
    View root = inflater.inflate(R.layout.fragment_received_messages, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that ask for attaching
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check applies to a freshly inflated
    // tree and to one passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field declaration order. If, say, btnTryAgain and rvMessages were both
    // absent, the break at btnTryAgain leaves id set to it, so only that one is reported and
    // rvMessages is never searched.
    missingId: {
      id = R.id.btnCopyProfileLink;
      AppCompatImageButton btnCopyProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyProfileLink == null) {
        break missingId;
      }

      id = R.id.btnShareProfileLink;
      AppCompatTextView btnShareProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareProfileLink == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.emptyStateContentTextView;
      AppCompatTextView emptyStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      AppCompatImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTextView;
      AppCompatTextView emptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorStateContentTextView;
      AppCompatTextView errorStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContentTextView == null) {
        break missingId;
      }

      id = R.id.errorStateImageView;
      AppCompatImageView errorStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImageView == null) {
        break missingId;
      }

      id = R.id.errorStateTitleTextView;
      AppCompatTextView errorStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayoutCompat layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayoutCompat layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.lnSharingMessage;
      LinearLayoutCompat lnSharingMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnSharingMessage == null) {
        break missingId;
      }

      // R.id constants are shared across the whole app, so this is the same id value as the
      // premium layout's progressLayout. The lookup stays correct because it only searches beneath
      // this binding's root.
      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvDownloadAt;
      AppCompatTextView tvDownloadAt = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAt == null) {
        break missingId;
      }

      id = R.id.tvHelloApp;
      AppCompatTextView tvHelloApp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloApp == null) {
        break missingId;
      }

      id = R.id.tvProfileLink;
      AppCompatTextView tvProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLink == null) {
        break missingId;
      }

      id = R.id.tvReceivedOn;
      AppCompatTextView tvReceivedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedOn == null) {
        break missingId;
      }

      id = R.id.tvSharingMessage;
      AppCompatTextView tvSharingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingMessage == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root cast happens here, after the
      // child checks, so a missing child is reported before any root-type mismatch.
      return new FragmentReceivedMessagesBinding((FrameLayout) rootView, btnCopyProfileLink,
          btnShareProfileLink, btnTryAgain, emptyStateContentTextView, emptyStateImageView,
          emptyStateTitleTextView, errorStateContentTextView, errorStateImageView,
          errorStateTitleTextView, ivLogo, layoutEmpty, layoutError, lnSharingMessage, progressLayout,
          rvMessages, swRefresh, tvDownloadAt, tvHelloApp, tvProfileLink, tvReceivedOn,
          tvSharingMessage);
    }
    // Resolves the id recorded at the failed step into its full resource name. For example, a
    // missing swipe layout yields a message ending in id/swRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
