/*
 * Binds a map tracker screen layout to typed references: a Mapbox MapView, three CardView
 * controls, an image, and nested bindings for an included banner and toolbar. Inflation always
 * detaches and then optionally adds the root to the parent, and both inflate methods finish in
 * bind. bind checks seven ids in order and throws on the first one absent, so a returned binding
 * always has every field set.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityGpsTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnMapStyle;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final ImageView iV2d;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  /**
   * MapView from the Mapbox SDK. This class only stores the reference and makes no map or
   * lifecycle calls on it.
   */
  @NonNull
  public final MapView mapViewTracker;

  @NonNull
  public final CardView style;

  /**
   * Nested binding for the toolbar include found under R.id.tbFakeCall.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding tbFakeCall;

  private ActivityGpsTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnMapStyle, @NonNull CardView btnShare, @NonNull ImageView iV2d,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull MapView mapViewTracker,
      @NonNull CardView style, @NonNull LayoutToolbarSimpleBinding tbFakeCall) {
    this.rootView = rootView;
    this.btnMapStyle = btnMapStyle;
    this.btnShare = btnShare;
    this.iV2d = iV2d;
    this.layoutBanner = layoutBanner;
    this.mapViewTracker = mapViewTracker;
    this.style = style;
    this.tbFakeCall = tbFakeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither added anywhere
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens on the next lines, which
    // require a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gps_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsTrackerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // The first null lookup leaves the block with id set to that view's id. For example, finding
    // btnMapStyle and btnShare but not iV2d leaves id as R.id.iV2d.
    missingId: {
      id = R.id.btnMapStyle;
      CardView btnMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnMapStyle == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iV2d;
      ImageView iV2d = ViewBindings.findChildViewById(rootView, id);
      if (iV2d == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The banner is found as any View, then wrapped by its own binding class before
      // mapViewTracker is checked.
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.mapViewTracker;
      MapView mapViewTracker = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTracker == null) {
        break missingId;
      }

      id = R.id.style;
      CardView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.tbFakeCall;
      View tbFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tbFakeCall == null) {
        break missingId;
      }
      // The toolbar root is wrapped by LayoutToolbarSimpleBinding. It is the last lookup before
      // construction.
      LayoutToolbarSimpleBinding binding_tbFakeCall = LayoutToolbarSimpleBinding.bind(tbFakeCall);

      // Reached only when all seven lookups succeeded. The given root must also be a
      // ConstraintLayout for the cast to pass.
      return new ActivityGpsTrackerBinding((ConstraintLayout) rootView, btnMapStyle, btnShare, iV2d,
          binding_layoutBanner, mapViewTracker, style, binding_tbFakeCall);
    }
    // Runs only on the failure path, converting the stored id into a package:id/entry name such as
    // one ending in id/iV2d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
