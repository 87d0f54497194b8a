/*
 * Binds the activity_scanner layout, which holds a CameraX PreviewView, to typed fields alongside
 * a gallery button, a close image, an upload row and a note text. As in the other bindings,
 * inflate creates the views and bind resolves all five children. bind returns an instance only
 * when each child exists below a ConstraintLayout root.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hello.callerid.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGallery;

  /**
   * Nothing in this class connects the preview to a camera; the binding only holds the reference.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat lnUploadFromGallery;

  @NonNull
  public final AppCompatTextView tvScannerNote;

  /**
   * Stores the five references that bind found, together with the root, without further checks.
   */
  private ActivityScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGallery, @NonNull PreviewView cameraView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat lnUploadFromGallery,
      @NonNull AppCompatTextView tvScannerNote) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.lnUploadFromGallery = lnUploadFromGallery;
    this.tvScannerNote = tvScannerNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only supplies layout params. It is added
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    missingId: {
      id = R.id.btnGallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lnUploadFromGallery;
      LinearLayoutCompat lnUploadFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (lnUploadFromGallery == null) {
        break missingId;
      }

      id = R.id.tvScannerNote;
      AppCompatTextView tvScannerNote = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerNote == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityScannerBinding((ConstraintLayout) rootView, btnGallery, cameraView,
          ivClose, lnUploadFromGallery, tvScannerNote);
    }
    // Resolves the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
