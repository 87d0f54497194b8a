/*
 * Wraps the views of the location picker screen in typed fields, so callers can reach them without
 * looking each one up again. A binding comes from bind, which finds eleven child views under a
 * given root and throws if any is absent, or from inflate, which adds the layout's views into a
 * parent the caller supplies and then binds that parent. Every field is final and is set once in
 * the private constructor, so a binding never changes after it is built.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hello.callerid.R;

public final class LekuActivityLocationPickerLegacyBinding implements ViewBinding {
  /**
   * The exact view handed to bind. When the binding comes from inflate, this is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton btnAccept;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final FloatingActionButton btnSatellite;

  @NonNull
  public final ImageView lekuClearSearchImage;

  @NonNull
  public final EditText lekuSearch;

  @NonNull
  public final LinearLayout lekuSearchTouchZone;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout locationInfo;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialToolbar mapSearchToolbar;

  @NonNull
  public final ListView resultlist;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null before passing it in.
   */
  private LekuActivityLocationPickerLegacyBinding(@NonNull final View rootView,
      @NonNull final FloatingActionButton btnAccept, @NonNull final FloatingActionButton btnMyLocation,
      @NonNull final FloatingActionButton btnSatellite, @NonNull final ImageView lekuClearSearchImage,
      @NonNull final EditText lekuSearch, @NonNull final LinearLayout lekuSearchTouchZone,
      @NonNull final ProgressBar loadingProgressBar, @NonNull final FrameLayout locationInfo,
      @NonNull final FragmentContainerView map, @NonNull final MaterialToolbar mapSearchToolbar,
      @NonNull final ListView resultlist) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnMyLocation = btnMyLocation;
    this.btnSatellite = btnSatellite;
    this.lekuClearSearchImage = lekuClearSearchImage;
    this.lekuSearch = lekuSearch;
    this.lekuSearchTouchZone = lekuSearchTouchZone;
    this.loadingProgressBar = loadingProgressBar;
    this.locationInfo = locationInfo;
    this.map = map;
    this.mapSearchToolbar = mapSearchToolbar;
    this.resultlist = resultlist;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the views up one at a time in a fixed order. The first null breaks out of the labeled
   * block, which skips the return, and id still holds that view's id. For example, if btnAccept is
   * found but btnMyLocation is not, the exception names the btnMyLocation resource. Views after
   * the first missing one are never searched, so each call reports at most one absent view.
   */
  @NonNull
  public static LekuActivityLocationPickerLegacyBinding bind(@NonNull final View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAccept;
      FloatingActionButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      FloatingActionButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnSatellite;
      FloatingActionButton btnSatellite = ViewBindings.findChildViewById(rootView, id);
      if (btnSatellite == null) {
        break missingId;
      }

      id = R.id.leku_clear_search_image;
      ImageView lekuClearSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (lekuClearSearchImage == null) {
        break missingId;
      }

      id = R.id.leku_search;
      EditText lekuSearch = ViewBindings.findChildViewById(rootView, id);
      if (lekuSearch == null) {
        break missingId;
      }

      id = R.id.leku_search_touch_zone;
      LinearLayout lekuSearchTouchZone = ViewBindings.findChildViewById(rootView, id);
      if (lekuSearchTouchZone == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.location_info;
      FrameLayout locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_search_toolbar;
      MaterialToolbar mapSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchToolbar == null) {
        break missingId;
      }

      id = R.id.resultlist;
      ListView resultlist = ViewBindings.findChildViewById(rootView, id);
      if (resultlist == null) {
        break missingId;
      }

      return new LekuActivityLocationPickerLegacyBinding(rootView, btnAccept,
          btnMyLocation, btnSatellite, lekuClearSearchImage, lekuSearch, lekuSearchTouchZone,
          loadingProgressBar, locationInfo, map, mapSearchToolbar, resultlist);
    }
    // Reached only through a break. The numeric id is turned into its resource entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Has no detached variant and no attach flag. The two-argument inflate attaches the layout's
   * contents to parent, and bind then searches parent, so getRoot returns parent and not a new
   * view.
   */
  @NonNull
  public static LekuActivityLocationPickerLegacyBinding inflate(
      @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
    // The parameter is only annotated non-null, so this explicit check makes a null parent fail
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.leku_activity_location_picker_legacy, parent);
    return bind(parent);
  }
}
