/*
 * Binds the dial settings screen's layout to typed references: a back button, title and bar view;
 * three enable buttons, each with a card and an ln container; a permissions view; and two switch
 * rows with their icons and labels. inflate builds the tree from R.layout.activity_dial_settings
 * and passes it to bind. bind looks up all twenty-one required children in a fixed order and calls
 * the private constructor only if every one of them exists. A missing child stops the lookups at
 * that point and raises an exception naming it.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.suke.widget.SwitchButton;

public final class ActivityDialSettingsBinding implements ViewBinding {
  /**
   * The layout's top ConstraintLayout, obtained by casting the root; consSAutoBlockSpams and
   * consSystem are different views, found below it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * The enable buttons, card containers and ln containers each come in caller-ID, draw-over-apps
   * and permissions variants, and bind requires all nine views.
   */
  @NonNull
  public final MaterialButton btnEnableCallerId;

  @NonNull
  public final MaterialButton btnEnableDrawOverApps;

  @NonNull
  public final MaterialButton btnEnablePermissions;

  @NonNull
  public final LinearLayoutCompat cardEnableCallerId;

  @NonNull
  public final LinearLayoutCompat cardEnableDrawOverApps;

  @NonNull
  public final LinearLayoutCompat cardPermissions;

  @NonNull
  public final ConstraintLayout consSAutoBlockSpams;

  @NonNull
  public final ConstraintLayout consSystem;

  @NonNull
  public final AppCompatImageView ivBlockSpam;

  @NonNull
  public final AppCompatImageView ivDialer;

  @NonNull
  public final LinearLayoutCompat lnEnableCallerID;

  @NonNull
  public final LinearLayoutCompat lnEnableDrawOverApps;

  @NonNull
  public final LinearLayoutCompat lnPermissions;

  /**
   * SwitchButton comes from the com.suke.widget library rather than from AppCompat or Material;
   * this class reads no state from it and registers no listener on it.
   */
  @NonNull
  public final SwitchButton switchButtonBlockSpam;

  @NonNull
  public final SwitchButton switchButtonDialer;

  @NonNull
  public final MaterialTextView tvBlockSpam;

  @NonNull
  public final MaterialTextView tvDialer;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Held as a plain View, so any View subclass carrying this id in the layout is accepted.
   */
  @NonNull
  public final View viewEnablePermissions;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityDialSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnEnableCallerId,
      @NonNull MaterialButton btnEnableDrawOverApps, @NonNull MaterialButton btnEnablePermissions,
      @NonNull LinearLayoutCompat cardEnableCallerId,
      @NonNull LinearLayoutCompat cardEnableDrawOverApps,
      @NonNull LinearLayoutCompat cardPermissions, @NonNull ConstraintLayout consSAutoBlockSpams,
      @NonNull ConstraintLayout consSystem, @NonNull AppCompatImageView ivBlockSpam,
      @NonNull AppCompatImageView ivDialer, @NonNull LinearLayoutCompat lnEnableCallerID,
      @NonNull LinearLayoutCompat lnEnableDrawOverApps, @NonNull LinearLayoutCompat lnPermissions,
      @NonNull SwitchButton switchButtonBlockSpam, @NonNull SwitchButton switchButtonDialer,
      @NonNull MaterialTextView tvBlockSpam, @NonNull MaterialTextView tvDialer,
      @NonNull MaterialTextView tvTitle, @NonNull View viewBar,
      @NonNull View viewEnablePermissions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnableCallerId = btnEnableCallerId;
    this.btnEnableDrawOverApps = btnEnableDrawOverApps;
    this.btnEnablePermissions = btnEnablePermissions;
    this.cardEnableCallerId = cardEnableCallerId;
    this.cardEnableDrawOverApps = cardEnableDrawOverApps;
    this.cardPermissions = cardPermissions;
    this.consSAutoBlockSpams = consSAutoBlockSpams;
    this.consSystem = consSystem;
    this.ivBlockSpam = ivBlockSpam;
    this.ivDialer = ivDialer;
    this.lnEnableCallerID = lnEnableCallerID;
    this.lnEnableDrawOverApps = lnEnableDrawOverApps;
    this.lnPermissions = lnPermissions;
    this.switchButtonBlockSpam = switchButtonBlockSpam;
    this.switchButtonDialer = switchButtonDialer;
    this.tvBlockSpam = tvBlockSpam;
    this.tvDialer = tvDialer;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewEnablePermissions = viewEnablePermissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the XML are not applied and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching,
    // if requested, happens through addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dial_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and reaches the exception below;
    // falling off its end cannot happen, because the return statement is the block's last
    // statement.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches only below the root, and its generic result is cast at
      // assignment, so a matching id on a view of another class throws ClassCastException instead
      // of breaking out.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEnableCallerId;
      MaterialButton btnEnableCallerId = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableCallerId == null) {
        break missingId;
      }

      id = R.id.btnEnableDrawOverApps;
      MaterialButton btnEnableDrawOverApps = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableDrawOverApps == null) {
        break missingId;
      }

      id = R.id.btnEnablePermissions;
      MaterialButton btnEnablePermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePermissions == null) {
        break missingId;
      }

      id = R.id.cardEnableCallerId;
      LinearLayoutCompat cardEnableCallerId = ViewBindings.findChildViewById(rootView, id);
      if (cardEnableCallerId == null) {
        break missingId;
      }

      id = R.id.cardEnableDrawOverApps;
      LinearLayoutCompat cardEnableDrawOverApps = ViewBindings.findChildViewById(rootView, id);
      if (cardEnableDrawOverApps == null) {
        break missingId;
      }

      id = R.id.cardPermissions;
      LinearLayoutCompat cardPermissions = ViewBindings.findChildViewById(rootView, id);
      if (cardPermissions == null) {
        break missingId;
      }

      // These two ConstraintLayouts are real child lookups, unlike the root, which is cast
      // directly in the return statement below.
      id = R.id.consSAutoBlockSpams;
      ConstraintLayout consSAutoBlockSpams = ViewBindings.findChildViewById(rootView, id);
      if (consSAutoBlockSpams == null) {
        break missingId;
      }

      id = R.id.consSystem;
      ConstraintLayout consSystem = ViewBindings.findChildViewById(rootView, id);
      if (consSystem == null) {
        break missingId;
      }

      id = R.id.ivBlockSpam;
      AppCompatImageView ivBlockSpam = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockSpam == null) {
        break missingId;
      }

      id = R.id.ivDialer;
      AppCompatImageView ivDialer = ViewBindings.findChildViewById(rootView, id);
      if (ivDialer == null) {
        break missingId;
      }

      id = R.id.lnEnableCallerID;
      LinearLayoutCompat lnEnableCallerID = ViewBindings.findChildViewById(rootView, id);
      if (lnEnableCallerID == null) {
        break missingId;
      }

      id = R.id.lnEnableDrawOverApps;
      LinearLayoutCompat lnEnableDrawOverApps = ViewBindings.findChildViewById(rootView, id);
      if (lnEnableDrawOverApps == null) {
        break missingId;
      }

      id = R.id.lnPermissions;
      LinearLayoutCompat lnPermissions = ViewBindings.findChildViewById(rootView, id);
      if (lnPermissions == null) {
        break missingId;
      }

      // If a SwitchButton is missing from the layout, binding stops here with a break; if the id
      // is present on a view of another class, the assignment throws instead.
      id = R.id.switchButtonBlockSpam;
      SwitchButton switchButtonBlockSpam = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonBlockSpam == null) {
        break missingId;
      }

      id = R.id.switchButtonDialer;
      SwitchButton switchButtonDialer = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonDialer == null) {
        break missingId;
      }

      id = R.id.tvBlockSpam;
      MaterialTextView tvBlockSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSpam == null) {
        break missingId;
      }

      id = R.id.tvDialer;
      MaterialTextView tvDialer = ViewBindings.findChildViewById(rootView, id);
      if (tvDialer == null) {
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

      id = R.id.viewEnablePermissions;
      View viewEnablePermissions = ViewBindings.findChildViewById(rootView, id);
      if (viewEnablePermissions == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several parameters share a
      // type, so a swap would still compile and bind the wrong view to a field.
      return new ActivityDialSettingsBinding((ConstraintLayout) rootView, btnBack,
          btnEnableCallerId, btnEnableDrawOverApps, btnEnablePermissions, cardEnableCallerId,
          cardEnableDrawOverApps, cardPermissions, consSAutoBlockSpams, consSystem, ivBlockSpam,
          ivDialer, lnEnableCallerID, lnEnableDrawOverApps, lnPermissions, switchButtonBlockSpam,
          switchButtonDialer, tvBlockSpam, tvDialer, tvTitle, viewBar, viewEnablePermissions);
    }
    // Example: if only viewEnablePermissions is absent, all twenty earlier lookups succeed, id is
    // left at R.id.viewEnablePermissions, and that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
