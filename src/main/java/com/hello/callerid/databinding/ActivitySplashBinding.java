/*
 * Gives typed, non-null references to the views of the activity_splash layout, whose root is a
 * LinearLayoutCompat. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds seven children by id in a set order and builds the holder only when all of them
 * exist; otherwise it throws, naming the first absent id. The root is stored both as the private
 * rootView behind getRoot and as the public activityMainLayout, so both refer to the same view.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityMainLayout;

  @NonNull
  public final MaterialButton btnFirstLanguage;

  @NonNull
  public final MaterialButton btnSecondLanguage;

  @NonNull
  public final MaterialButton btnShowMoreLanguage;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat lnLanguage;

  @NonNull
  public final MaterialTextView tvPrivacy;

  @NonNull
  public final MaterialTextView tvTerms;

  /**
   * Reachable only from bind, so every instance has all seven child references filled.
   */
  private ActivitySplashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityMainLayout, @NonNull MaterialButton btnFirstLanguage,
      @NonNull MaterialButton btnSecondLanguage, @NonNull MaterialButton btnShowMoreLanguage,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat lnLanguage,
      @NonNull MaterialTextView tvPrivacy, @NonNull MaterialTextView tvTerms) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.btnFirstLanguage = btnFirstLanguage;
    this.btnSecondLanguage = btnSecondLanguage;
    this.btnShowMoreLanguage = btnShowMoreLanguage;
    this.ivLogo = ivLogo;
    this.lnLanguage = lnLanguage;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so root layout_ attributes are dropped and
    // the returned root starts detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      // Casts before any lookup, so a root of another type fails with ClassCastException even if
      // every child is present.
      LinearLayoutCompat activityMainLayout = (LinearLayoutCompat) rootView;

      id = R.id.btnFirstLanguage;
      MaterialButton btnFirstLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstLanguage == null) {
        break missingId;
      }

      id = R.id.btnSecondLanguage;
      MaterialButton btnSecondLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondLanguage == null) {
        break missingId;
      }

      id = R.id.btnShowMoreLanguage;
      MaterialButton btnShowMoreLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreLanguage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lnLanguage;
      // Looked up among the root's descendants, so lnLanguage is never the root itself and is a
      // different view from activityMainLayout, though both are LinearLayoutCompat.
      LinearLayoutCompat lnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnLanguage == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      MaterialTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayoutCompat) rootView, activityMainLayout,
          btnFirstLanguage, btnSecondLanguage, btnShowMoreLanguage, ivLogo, lnLanguage, tvPrivacy,
          tvTerms);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // missing ivLogo gives a message ending in the resource name of R.id.ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
