/*
 * Binds the activity_number_locator_map layout, rooted at a ConstraintLayout. It holds plain views
 * (a card, a coordinator layout, a map view and an untyped view) alongside three included layouts
 * kept as child bindings. inflate feeds the inflated root to bind, which resolves ids in field
 * order and binds each include as soon as it is found. bind throws with the resource name of the
 * first missing id. The object keeps only references and makes no calls on the map view.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityNumberLocatorMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomSheetBinding bsNumberLocator;

  @NonNull
  public final CardView btnScreen;

  @NonNull
  public final CoordinatorLayout cordinate;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final MapView mapViewLocator;

  @NonNull
  public final LayoutToolbarSimpleBinding tbMap;

  /**
   * Kept as a plain View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View view2;

  private ActivityNumberLocatorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomSheetBinding bsNumberLocator, @NonNull CardView btnScreen,
      @NonNull CoordinatorLayout cordinate, @NonNull NoLocatorAdaptiveBannerBinding layoutBanner,
      @NonNull MapView mapViewLocator, @NonNull LayoutToolbarSimpleBinding tbMap,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bsNumberLocator = bsNumberLocator;
    this.btnScreen = btnScreen;
    this.cordinate = cordinate;
    this.layoutBanner = layoutBanner;
    this.mapViewLocator = mapViewLocator;
    this.tbMap = tbMap;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberLocatorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLocatorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_number_locator_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLocatorMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and the id is reported.
    int id;
    missingId: {
      id = R.id.bsNumberLocator;
      // Includes are looked up as plain View and only then bound, which leaves their inner checks
      // to the child binding.
      View bsNumberLocator = ViewBindings.findChildViewById(rootView, id);
      if (bsNumberLocator == null) {
        break missingId;
      }
      LayoutBottomSheetBinding binding_bsNumberLocator = LayoutBottomSheetBinding.bind(bsNumberLocator);

      id = R.id.btnScreen;
      CardView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.cordinate;
      CoordinatorLayout cordinate = ViewBindings.findChildViewById(rootView, id);
      if (cordinate == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.mapViewLocator;
      // Typed as the Mapbox MapView, so the layout must place that class under mapViewLocator or
      // the assignment throws ClassCastException.
      MapView mapViewLocator = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLocator == null) {
        break missingId;
      }

      id = R.id.tbMap;
      View tbMap = ViewBindings.findChildViewById(rootView, id);
      if (tbMap == null) {
        break missingId;
      }
      LayoutToolbarSimpleBinding binding_tbMap = LayoutToolbarSimpleBinding.bind(tbMap);

      id = R.id.view2;
      // Last lookup, so a missing view2 is reported only when every earlier id was found.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Child bindings are passed in place of their root views, so callers reach the included
      // views through tbMap, layoutBanner and bsNumberLocator.
      return new ActivityNumberLocatorMapBinding((ConstraintLayout) rootView, binding_bsNumberLocator,
          btnScreen, cordinate, binding_layoutBanner, mapViewLocator, binding_tbMap, view2);
    }
    // Example: a layout that has bsNumberLocator but not btnScreen fails on the second check, and
    // the message names btnScreen's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
