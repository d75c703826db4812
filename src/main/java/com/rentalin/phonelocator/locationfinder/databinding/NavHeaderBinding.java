/*
 * View binding for the navigation drawer header layout. inflate builds the views from nav_header,
 * and bind finds eight ConstraintLayout rows by their IDs, in a fixed order. Any missing row ends
 * bind with a NullPointerException naming the first ID not found. The root must itself be a
 * ConstraintLayout, since bind casts it.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

/**
 * Binding for nav_header: the drawer rows. Created only by bind, so no field is null.
 */
public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRemoveAds;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clMoreApps;

  @NonNull
  public final ConstraintLayout clFeedBack;

  @NonNull
  public final ConstraintLayout clRateUs;

  @NonNull
  public final ConstraintLayout clConsentAd;

  @NonNull
  public final ConstraintLayout clDisclaimer;

  /**
   * Private, so instances come only from bind, after every row has been found.
   */
  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRemoveAds, @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clMoreApps, @NonNull ConstraintLayout clFeedBack, @NonNull ConstraintLayout clRateUs, @NonNull ConstraintLayout clConsentAd, @NonNull ConstraintLayout clDisclaimer) {
    this.rootView = rootView;
    this.clRemoveAds = clRemoveAds;
    this.clShare = clShare;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clMoreApps = clMoreApps;
    this.clFeedBack = clFeedBack;
    this.clRateUs = clRateUs;
    this.clConsentAd = clConsentAd;
    this.clDisclaimer = clDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate step, so the inflated
    // header root is what gets bound.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so when the code breaks out it names the row that
    // was missing.
    int id;
    missingId: {
      // The lookups run from clRemoveAds to clDisclaimer; when several rows are missing, the error
      // names the earliest of them in this order.
      id = R.id.clRemoveAds;
      ConstraintLayout clRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveAds == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clMoreApps;
      ConstraintLayout clMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (clMoreApps == null) {
        break missingId;
      }

      id = R.id.clFeedBack;
      ConstraintLayout clFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (clFeedBack == null) {
        break missingId;
      }

      id = R.id.clRateUs;
      ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clRateUs == null) {
        break missingId;
      }

      // Each lookup runs only after all the earlier ones have succeeded, so at most one missing ID
      // is ever reported.
      id = R.id.clConsentAd;
      ConstraintLayout clConsentAd = ViewBindings.findChildViewById(rootView, id);
      if (clConsentAd == null) {
        break missingId;
      }

      id = R.id.clDisclaimer;
      ConstraintLayout clDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (clDisclaimer == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new NavHeaderBinding((ConstraintLayout) rootView, clRemoveAds, clShare, clPrivacyPolicy, clMoreApps, clFeedBack, clRateUs, clConsentAd, clDisclaimer);
    }
    // For example, a header without clShare gives "Missing required view with ID: " followed by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
