/*
 * Gives typed access to the device info screen's banner, tab strip, toolbar and page container.
 * inflate builds activity_device_info and hands its root to bind. bind finds each child by id,
 * wraps the banner and toolbar in nested bindings, and constructs the object only when all four
 * exist. The tab layout and ViewPager2 are exposed side by side, and any linking between them is
 * left to the caller.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the toolbar view found under R.id.tbFakeCall.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding tbFakeCall;

  /**
   * The page container, exposed as the ViewPager2 widget itself.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull TabLayout tabLayout,
      @NonNull LayoutToolbarSimpleBinding tbFakeCall, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.tabLayout = tabLayout;
    this.tbFakeCall = tbFakeCall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent supplies layout params,
    // and addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // The checks run in the order banner, tabs, toolbar, pager. The first absent view stops the
    // search, and later ones are never looked up.
    missingId: {
      id = R.id.layout_banner;
      View layout_banner = ViewBindings.findChildViewById(rootView, id);
      if (layout_banner == null) {
        break missingId;
      }
      NoLocatorAdaptiveBannerBinding binding_layout_banner = NoLocatorAdaptiveBannerBinding.bind(layout_banner);

      // TabLayout is typed directly, so a view of another class under this id would fail at
      // assignment, not at the null check.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbFakeCall;
      View tbFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tbFakeCall == null) {
        break missingId;
      }
      LayoutToolbarSimpleBinding binding_tbFakeCall = LayoutToolbarSimpleBinding.bind(tbFakeCall);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It throws only after all four lookups have
      // passed.
      return new ActivityDeviceInfoBinding((ConstraintLayout) rootView, binding_layout_banner,
          tabLayout, binding_tbFakeCall, viewPager);
    }
    // id still holds the failed lookup's id. getResourceName gives a package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
