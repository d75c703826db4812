/*
 * Binds a screen whose ConstraintLayout root holds two included sub-layouts, exposed as
 * NoLocatorAdaptiveBannerBinding and LayoutShareDetailsBinding objects rather than as raw views.
 * inflate builds the view tree and passes its root to bind. bind finds each include's root by id
 * and hands it to that nested class's bind, so a failure inside an include surfaces as the nested
 * class's exception. The outer object is built only after both nested bindings exist.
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

public final class ActivityShareDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final LayoutShareDetailsBinding showLayout;

  private ActivityShareDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner,
      @NonNull LayoutShareDetailsBinding showLayout) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.showLayout = showLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView, so the same bind path
    // runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.activity_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both includes are missing, the exception names
      // layout_banner, not showLayout.
      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The found view is the include's root, so its children are resolved by the nested binding,
      // whose own checks can throw before showLayout is looked up.
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.showLayout;
      View showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }
      LayoutShareDetailsBinding binding_showLayout = LayoutShareDetailsBinding.bind(showLayout);

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityShareDetailBinding((ConstraintLayout) rootView, binding_layoutBanner,
          binding_showLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the second include is absent, the message ends with the resource name
    // for id/showLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
