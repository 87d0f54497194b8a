/*
 * Holds typed references to the views of the location picker activity layout, whose views are
 * inflated straight into a parent supplied by the caller. There is no detached inflate. The only
 * overload requires a parent, adds the layout to it and then binds that parent, so the binding's
 * root is the caller's container rather than a view created by the inflation. bind looks up
 * thirteen children by id in a fixed order and throws, naming the first one missing. The root is
 * never cast, so any View is accepted as root.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hello.callerid.R;

public final class LekuActivityLocationPickerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever was passed to bind, which is the parent when
   * coming from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnClearSelectedLocation;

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
  public final FrameLayout searchFrameLayout;

  @NonNull
  public final RecyclerView searchResultList;

  private LekuActivityLocationPickerBinding(@NonNull View rootView, @NonNull Button btnAccept,
      @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageButton btnClearSelectedLocation,
      @NonNull FloatingActionButton btnMyLocation, @NonNull FloatingActionButton btnSatellite,
      @NonNull ImageView lekuClearSearchImage, @NonNull EditText lekuSearch,
      @NonNull LinearLayout lekuSearchTouchZone, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout locationInfo, @NonNull FragmentContainerView map,
      @NonNull FrameLayout searchFrameLayout, @NonNull RecyclerView searchResultList) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.btnClearSelectedLocation = btnClearSelectedLocation;
    this.btnMyLocation = btnMyLocation;
    this.btnSatellite = btnSatellite;
    this.lekuClearSearchImage = lekuClearSearchImage;
    this.lekuSearch = lekuSearch;
    this.lekuSearchTouchZone = lekuSearchTouchZone;
    this.loadingProgressBar = loadingProgressBar;
    this.locationInfo = locationInfo;
    this.map = map;
    this.searchFrameLayout = searchFrameLayout;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LekuActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time. The code below needs parent both as
    // the place to inflate into and as the root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the lookups in bind search every
    // child of parent, not only the views just added.
    inflater.inflate(R.layout.leku_activity_location_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static LekuActivityLocationPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // No cast of the root happens anywhere in bind, so failure can come only from a child that
      // is not found.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearSelectedLocation;
      AppCompatImageButton btnClearSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSelectedLocation == null) {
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
      // Only the container view is held here; whatever fragment it hosts is not part of this
      // binding.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.search_frame_layout;
      FrameLayout searchFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFrameLayout == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; rootView is passed through
      // unchanged.
      return new LekuActivityLocationPickerBinding(rootView, btnAccept, btnBack,
          btnClearSelectedLocation, btnMyLocation, btnSatellite, lekuClearSearchImage, lekuSearch,
          lekuSearchTouchZone, loadingProgressBar, locationInfo, map, searchFrameLayout,
          searchResultList);
    }
    // id holds the id of the lookup that returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
