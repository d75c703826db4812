/*
 * Binds the exit-app screen layout to typed references for its two MaterialCardView cards, two
 * images, three text views and the included banner. Either inflate method ends in bind, which
 * checks each id under the root in order. It builds the object only when none is absent, and the
 * fields never change afterwards.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names CvExit and cVLocator match the R.id names that bind looks up, letter case
   * included.
   */
  @NonNull
  public final MaterialCardView CvExit;

  @NonNull
  public final MaterialCardView cVLocator;

  @NonNull
  public final ImageView iVExit;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * Nested binding for the included banner, built from the view found under R.id.layout_banner.
   */
  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final TextView tVExitDes;

  @NonNull
  public final TextView tVSure;

  @NonNull
  public final TextView tvHeading;

  private ActivityExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView CvExit, @NonNull MaterialCardView cVLocator,
      @NonNull ImageView iVExit, @NonNull ImageView ivBackArrow,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull TextView tVExitDes,
      @NonNull TextView tVSure, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.CvExit = CvExit;
    this.cVLocator = cVLocator;
    this.iVExit = iVExit;
    this.ivBackArrow = ivBackArrow;
    this.layoutBanner = layoutBanner;
    this.tVExitDes = tVExitDes;
    this.tVSure = tVSure;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // On the first null lookup the block is left with id still set to that view's id. For example,
    // a layout lacking iVExit, after both cards are found, leaves id as R.id.iVExit.
    missingId: {
      id = R.id.CvExit;
      MaterialCardView CvExit = ViewBindings.findChildViewById(rootView, id);
      if (CvExit == null) {
        break missingId;
      }

      id = R.id.cVLocator;
      MaterialCardView cVLocator = ViewBindings.findChildViewById(rootView, id);
      if (cVLocator == null) {
        break missingId;
      }

      id = R.id.iVExit;
      ImageView iVExit = ViewBindings.findChildViewById(rootView, id);
      if (iVExit == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The banner root is accepted as any View and wrapped by NoLocatorAdaptiveBannerBinding.bind
      // before tVExitDes is checked.
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.tVExitDes;
      TextView tVExitDes = ViewBindings.findChildViewById(rootView, id);
      if (tVExitDes == null) {
        break missingId;
      }

      id = R.id.tVSure;
      TextView tVSure = ViewBindings.findChildViewById(rootView, id);
      if (tVSure == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the given root to be a
      // ConstraintLayout.
      return new ActivityExitAppBinding((ConstraintLayout) rootView, CvExit, cVLocator, iVExit,
          ivBackArrow, binding_layoutBanner, tVExitDes, tVSure, tvHeading);
    }
    // Converts the failing id to its resource name, so the exception message ends with, for
    // instance, id/iVExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
