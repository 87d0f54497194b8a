/*
 * Holds typed references to the views of the activity_permissions layout: a continue button, a
 * skip button, four SwitchButton toggles, three text views and five plain views. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or from bind alone
 * when the hierarchy already exists. bind looks up every child by id once, so each field can then
 * be read without further lookups. The instance holds no other state.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hello.callerid.R;
import com.suke.widget.SwitchButton;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatButton btnSkipForNow;

  @NonNull
  public final SwitchButton switchCall;

  @NonNull
  public final SwitchButton switchCallLog;

  @NonNull
  public final SwitchButton switchContact;

  @NonNull
  public final SwitchButton switchDrawOverApps;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSummery;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * These five are declared as plain View, so the layout may use any view class for these ids
   * without breaking bind.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewCallLog;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewDrawOverApps;

  /**
   * Private, so every instance comes from bind, which has already confirmed that all fourteen
   * references were found; the constructor only stores them.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatButton btnSkipForNow,
      @NonNull SwitchButton switchCall, @NonNull SwitchButton switchCallLog,
      @NonNull SwitchButton switchContact, @NonNull SwitchButton switchDrawOverApps,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvSummery,
      @NonNull MaterialTextView tvTitle, @NonNull View viewBar, @NonNull View viewCall,
      @NonNull View viewCallLog, @NonNull View viewContact, @NonNull View viewDrawOverApps) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkipForNow = btnSkipForNow;
    this.switchCall = switchCall;
    this.switchCallLog = switchCallLog;
    this.switchContact = switchContact;
    this.switchDrawOverApps = switchDrawOverApps;
    this.tvName = tvName;
    this.tvSummery = tvSummery;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewCall = viewCall;
    this.viewCallLog = viewCallLog;
    this.viewContact = viewContact;
    this.viewDrawOverApps = viewDrawOverApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that a non-null parent still supplies layout params to the
   * root, then attaches by hand only when asked. Passing attachToParent true requires a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in declaration order and stops at the first one not found. If
   * several ids are absent, only the first is reported.
   */
  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id in `id`.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkipForNow;
      AppCompatButton btnSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipForNow == null) {
        break missingId;
      }

      id = R.id.switchCall;
      SwitchButton switchCall = ViewBindings.findChildViewById(rootView, id);
      if (switchCall == null) {
        break missingId;
      }

      id = R.id.switchCallLog;
      SwitchButton switchCallLog = ViewBindings.findChildViewById(rootView, id);
      if (switchCallLog == null) {
        break missingId;
      }

      id = R.id.switchContact;
      SwitchButton switchContact = ViewBindings.findChildViewById(rootView, id);
      if (switchContact == null) {
        break missingId;
      }

      id = R.id.switchDrawOverApps;
      SwitchButton switchDrawOverApps = ViewBindings.findChildViewById(rootView, id);
      if (switchDrawOverApps == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSummery;
      MaterialTextView tvSummery = ViewBindings.findChildViewById(rootView, id);
      if (tvSummery == null) {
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

      id = R.id.viewCall;
      View viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.viewCallLog;
      View viewCallLog = ViewBindings.findChildViewById(rootView, id);
      if (viewCallLog == null) {
        break missingId;
      }

      id = R.id.viewContact;
      View viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.viewDrawOverApps;
      View viewDrawOverApps = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawOverApps == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root of another class raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, btnContinue,
          btnSkipForNow, switchCall, switchCallLog, switchContact, switchDrawOverApps, tvName,
          tvSummery, tvTitle, viewBar, viewCall, viewCallLog, viewContact, viewDrawOverApps);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing switchCall gives a name ending in id/switchCall, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
