/*
 * Binds a details screen built from a ConstraintLayout root and two included sub-layouts, wrapped
 * as NoLocatorAdaptiveBannerBinding and LayoutShowDetailsBinding. inflate creates the view tree
 * and forwards its root to bind. bind resolves each include's root by id, then delegates to the
 * nested bind, which checks that include's own children. Construction happens only when both
 * includes are present and both nested bindings have succeeded.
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

public final class ActivityShowDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final LayoutShowDetailsBinding showLayout;

  private ActivityShowDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner,
      @NonNull LayoutShowDetailsBinding showLayout) {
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
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned tree is free to be placed later by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the addView call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // layout_banner is checked first, so it is the id reported when both includes are missing.
      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // A missing child inside the include makes the nested bind throw its own exception, so
      // showLayout is never looked up in that case.
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.showLayout;
      View showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }
      LayoutShowDetailsBinding binding_showLayout = LayoutShowDetailsBinding.bind(showLayout);

      // Both nested bindings are non-null here; the cast fails with ClassCastException if the root
      // is another view type.
      return new ActivityShowDetailsBinding((ConstraintLayout) rootView, binding_layoutBanner,
          binding_showLayout);
    }
    // Converts the id left in id into its package:type/entry name, for example one ending in
    // id/showLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
