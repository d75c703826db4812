/*
 * Binds the activity_phone_info layout, rooted at a ConstraintLayout, to three MaterialCardViews,
 * three ImageViews and three TextViews. It also holds two included layouts, the banner and the
 * toolbar, as child bindings. inflate obtains the root and delegates to bind. bind walks the ids
 * in field order, stops at the first absent one and reports its resource name in a
 * NullPointerException. A successful bind therefore guarantees that all eleven fields are
 * non-null, and getRoot exposes the root for placing on screen.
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

public final class ActivityPhoneInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the concrete ConstraintLayout type rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView DataUsage;

  @NonNull
  public final MaterialCardView DeviceInfo;

  @NonNull
  public final ImageView ivDataUsage;

  @NonNull
  public final ImageView ivDeviceInfo;

  @NonNull
  public final ImageView ivSystemInfo;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final MaterialCardView systemInfo;

  @NonNull
  public final LayoutToolbarSimpleBinding tbFakeCall;

  @NonNull
  public final TextView tvCpuInfo;

  @NonNull
  public final TextView tvDataUsage;

  @NonNull
  public final TextView tvSystemInfo;

  /**
   * Takes all eleven references already resolved, so the constructor does no lookups and cannot
   * fail.
   */
  private ActivityPhoneInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView DataUsage, @NonNull MaterialCardView DeviceInfo,
      @NonNull ImageView ivDataUsage, @NonNull ImageView ivDeviceInfo,
      @NonNull ImageView ivSystemInfo, @NonNull NoLocatorAdaptiveBannerBinding layoutBanner,
      @NonNull MaterialCardView systemInfo, @NonNull LayoutToolbarSimpleBinding tbFakeCall,
      @NonNull TextView tvCpuInfo, @NonNull TextView tvDataUsage, @NonNull TextView tvSystemInfo) {
    this.rootView = rootView;
    this.DataUsage = DataUsage;
    this.DeviceInfo = DeviceInfo;
    this.ivDataUsage = ivDataUsage;
    this.ivDeviceInfo = ivDeviceInfo;
    this.ivSystemInfo = ivSystemInfo;
    this.layoutBanner = layoutBanner;
    this.systemInfo = systemInfo;
    this.tbFakeCall = tbFakeCall;
    this.tvCpuInfo = tvCpuInfo;
    this.tvDataUsage = tvDataUsage;
    this.tvSystemInfo = tvSystemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and the id is reported.
    int id;
    missingId: {
      id = R.id.DataUsage;
      MaterialCardView DataUsage = ViewBindings.findChildViewById(rootView, id);
      if (DataUsage == null) {
        break missingId;
      }

      id = R.id.DeviceInfo;
      MaterialCardView DeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (DeviceInfo == null) {
        break missingId;
      }

      id = R.id.ivDataUsage;
      ImageView ivDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (ivDataUsage == null) {
        break missingId;
      }

      id = R.id.ivDeviceInfo;
      ImageView ivDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ivSystemInfo;
      ImageView ivSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemInfo == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // The id is layout_banner while the field is layoutBanner. The same id and child binding
      // type appear in the other screens' bindings, so a change to that include affects each of
      // them.
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.systemInfo;
      MaterialCardView systemInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemInfo == null) {
        break missingId;
      }

      id = R.id.tbFakeCall;
      // Looked up by tbFakeCall and bound as LayoutToolbarSimpleBinding, the same child binding
      // type tbMap uses in the map screen binding.
      View tbFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tbFakeCall == null) {
        break missingId;
      }
      LayoutToolbarSimpleBinding binding_tbFakeCall = LayoutToolbarSimpleBinding.bind(tbFakeCall);

      id = R.id.tvCpuInfo;
      // The three text views are checked last, so they are reported missing only when both
      // includes and all cards and icons resolved.
      TextView tvCpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuInfo == null) {
        break missingId;
      }

      id = R.id.tvDataUsage;
      TextView tvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUsage == null) {
        break missingId;
      }

      id = R.id.tvSystemInfo;
      TextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      return new ActivityPhoneInfoBinding((ConstraintLayout) rootView, DataUsage, DeviceInfo,
          ivDataUsage, ivDeviceInfo, ivSystemInfo, binding_layoutBanner, systemInfo,
          binding_tbFakeCall, tvCpuInfo, tvDataUsage, tvSystemInfo);
    }
    // Example: if tbFakeCall were absent, the checks for the cards, icons and banner would pass,
    // the break would leave id set to R.id.tbFakeCall, and its resource name would end the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
