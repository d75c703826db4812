/*
 * Gives typed access to the country code screen's banner, code list and search toolbar. inflate
 * builds activity_country_code and passes its root to bind. bind looks up each child by id, wraps
 * the banner and toolbar in nested bindings, and constructs the object only when all three are
 * present. Otherwise it throws with the missing view's resource name.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final LayoutToolbarWithSearchBinding tbCountryCode;

  private ActivityCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull RecyclerView rvCountryCode,
      @NonNull LayoutToolbarWithSearchBinding tbCountryCode) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.rvCountryCode = rvCountryCode;
    this.tbCountryCode = tbCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind expects. The parent only shapes its
    // layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_banner;
      View layout_banner = ViewBindings.findChildViewById(rootView, id);
      if (layout_banner == null) {
        break missingId;
      }
      NoLocatorAdaptiveBannerBinding binding_layout_banner = NoLocatorAdaptiveBannerBinding.bind(layout_banner);

      // The list is kept as a RecyclerView directly. Only the included layouts get wrapped in
      // bindings.
      id = R.id.rvCountryCode;
      RecyclerView rvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCode == null) {
        break missingId;
      }

      id = R.id.tbCountryCode;
      View tbCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tbCountryCode == null) {
        break missingId;
      }
      // The raw toolbar view is replaced by its nested binding before construction, so the field
      // exposes the toolbar's own children.
      LayoutToolbarWithSearchBinding binding_tbCountryCode = LayoutToolbarWithSearchBinding.bind(tbCountryCode);

      // The cast needs a ConstraintLayout root. Another root type throws ClassCastException at
      // this point.
      return new ActivityCountryCodeBinding((ConstraintLayout) rootView, binding_layout_banner,
          rvCountryCode, binding_tbCountryCode);
    }
    // Only a break reaches this line, so id is the failed lookup's id. It becomes a readable name
    // such as one ending in id/rvCountryCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
