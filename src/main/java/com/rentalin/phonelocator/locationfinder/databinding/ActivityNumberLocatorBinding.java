/*
 * Binds the activity_number_locator layout, whose ConstraintLayout root holds two included
 * layouts. Each include is wrapped in its own child binding rather than exposed as a raw view.
 * inflate creates the root and passes it to bind. bind finds each include by id, binds it, and
 * throws with the resource name of the first id it cannot find.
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

public final class ActivityNumberLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarWithSpinnerBinding LtLayout;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  private ActivityNumberLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarWithSpinnerBinding LtLayout,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner) {
    this.rootView = rootView;
    this.LtLayout = LtLayout;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_number_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLocatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and the id is reported.
    int id;
    missingId: {
      id = R.id.LtLayout;
      // The include is fetched as a plain View because the child binding, not this class, knows
      // its inner structure.
      View LtLayout = ViewBindings.findChildViewById(rootView, id);
      if (LtLayout == null) {
        break missingId;
      }
      // The include is bound right after its null check, so any failure inside the child binding
      // happens before the banner is even looked up.
      LayoutToolbarWithSpinnerBinding binding_LtLayout = LayoutToolbarWithSpinnerBinding.bind(LtLayout);

      // The id constant is layout_banner while the field is layoutBanner; a search for the field
      // name would not match.
      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      return new ActivityNumberLocatorBinding((ConstraintLayout) rootView, binding_LtLayout,
          binding_layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
