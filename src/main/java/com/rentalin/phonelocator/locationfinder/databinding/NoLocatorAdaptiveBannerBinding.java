/*
 * View binding for the adaptive banner layout. inflate builds the views from
 * no_locator_adaptive_banner, and bind finds the adBanner FrameLayout by its ID.
 * CountryCodeActivity and EmergencyCallsActivity pass adBanner and the root to
 * LoadAdsLocator.loadNoLocatorBannerAdMob.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

/**
 * Binding for no_locator_adaptive_banner: adBanner, the container that a banner ad is put into. Created only by bind, so no field is null.
 */
public final class NoLocatorAdaptiveBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  private NoLocatorAdaptiveBannerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLocatorAdaptiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLocatorAdaptiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.no_locator_adaptive_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLocatorAdaptiveBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view, which skips the return.
    missingId: {
      id = R.id.adBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new NoLocatorAdaptiveBannerBinding((ConstraintLayout) rootView, adBanner);
    }
    // getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
