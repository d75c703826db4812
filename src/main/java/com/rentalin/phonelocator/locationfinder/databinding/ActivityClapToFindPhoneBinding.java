/*
 * Gives typed access to the views of the clap-to-find-phone screen so callers avoid repeated id
 * lookups. inflate builds the activity_clap_to_find_phone layout and passes its root to bind. bind
 * finds each required child by id, wraps the banner and toolbar subtrees in their own binding
 * objects, and calls the private constructor once every view is found. If any lookup returns null,
 * bind throws and no binding is made, so every public field of a returned instance is set. getRoot
 * returns the top-level ConstraintLayout, for setContentView or for adding to a parent.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityClapToFindPhoneBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the passed view to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView DataUsage;

  @NonNull
  public final MaterialCardView DeviceInfo;

  /**
   * The three duration buttons are independent fields and nothing here groups them. Any choice
   * among them is made by the code that uses this binding.
   */
  @NonNull
  public final MaterialButton btn15s;

  @NonNull
  public final MaterialButton btn1m;

  @NonNull
  public final MaterialButton btn30s;

  @NonNull
  public final MaterialCardView cvDuration;

  @NonNull
  public final ImageView ivDataUsage;

  @NonNull
  public final ImageView ivDeviceInfo;

  @NonNull
  public final ImageView ivSystemInfo;

  /**
   * Holds the nested binding built in bind from the view found under R.id.layout_banner, not that
   * raw view, so banner children are reached through it.
   */
  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final MaterialCardView serviceActive;

  @NonNull
  public final Switch serviceSwitch;

  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final Switch switchSound;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final MaterialCardView systemInfo;

  /**
   * Holds the nested binding for the included toolbar, built from the view whose id is tbClap.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding tbClap;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCpuInfo;

  @NonNull
  public final TextView tvDataUsage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSystemInfo;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type (five
   * cards, four switches, five text views), so a swapped argument in bind's call would still
   * compile and silently mix up fields.
   */
  private ActivityClapToFindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView DataUsage, @NonNull MaterialCardView DeviceInfo,
      @NonNull MaterialButton btn15s, @NonNull MaterialButton btn1m, @NonNull MaterialButton btn30s,
      @NonNull MaterialCardView cvDuration, @NonNull ImageView ivDataUsage,
      @NonNull ImageView ivDeviceInfo, @NonNull ImageView ivSystemInfo,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner,
      @NonNull MaterialCardView serviceActive, @NonNull Switch serviceSwitch,
      @NonNull Switch switchFlash, @NonNull Switch switchSound, @NonNull Switch switchVibrate,
      @NonNull MaterialCardView systemInfo, @NonNull LayoutToolbarSimpleBinding tbClap,
      @NonNull TextView tvActive, @NonNull TextView tvCpuInfo, @NonNull TextView tvDataUsage,
      @NonNull TextView tvDuration, @NonNull TextView tvSystemInfo) {
    this.rootView = rootView;
    this.DataUsage = DataUsage;
    this.DeviceInfo = DeviceInfo;
    this.btn15s = btn15s;
    this.btn1m = btn1m;
    this.btn30s = btn30s;
    this.cvDuration = cvDuration;
    this.ivDataUsage = ivDataUsage;
    this.ivDeviceInfo = ivDeviceInfo;
    this.ivSystemInfo = ivSystemInfo;
    this.layoutBanner = layoutBanner;
    this.serviceActive = serviceActive;
    this.serviceSwitch = serviceSwitch;
    this.switchFlash = switchFlash;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.systemInfo = systemInfo;
    this.tbClap = tbClap;
    this.tvActive = tvActive;
    this.tvCpuInfo = tvCpuInfo;
    this.tvDataUsage = tvDataUsage;
    this.tvDuration = tvDuration;
    this.tvSystemInfo = tvSystemInfo;
  }

  /**
   * Returns the root stored at construction, which ViewBinding requires so callers can show or
   * attach the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the root gets no parent-derived layout params and is not attached. This
   * suits a call such as setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityClapToFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClapToFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent is still passed so the root's layout params fit that parent's type.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_clap_to_find_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first absent one. For example,
   * a layout missing both DataUsage and tvActive reports only DataUsage. It works on any view with
   * this layout's ids, not only one made by inflate.
   */
  @NonNull
  public static ActivityClapToFindPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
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

      id = R.id.btn15s;
      MaterialButton btn15s = ViewBindings.findChildViewById(rootView, id);
      if (btn15s == null) {
        break missingId;
      }

      id = R.id.btn1m;
      MaterialButton btn1m = ViewBindings.findChildViewById(rootView, id);
      if (btn1m == null) {
        break missingId;
      }

      id = R.id.btn30s;
      MaterialButton btn30s = ViewBindings.findChildViewById(rootView, id);
      if (btn30s == null) {
        break missingId;
      }

      id = R.id.cvDuration;
      MaterialCardView cvDuration = ViewBindings.findChildViewById(rootView, id);
      if (cvDuration == null) {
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

      // The banner is looked up as a plain View because it is the root of an included layout. Its
      // contents are reached through the nested binding made next.
      id = R.id.layout_banner;
      View layout_banner = ViewBindings.findChildViewById(rootView, id);
      if (layout_banner == null) {
        break missingId;
      }
      NoLocatorAdaptiveBannerBinding binding_layout_banner = NoLocatorAdaptiveBannerBinding.bind(layout_banner);

      id = R.id.serviceActive;
      MaterialCardView serviceActive = ViewBindings.findChildViewById(rootView, id);
      if (serviceActive == null) {
        break missingId;
      }

      id = R.id.serviceSwitch;
      Switch serviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceSwitch == null) {
        break missingId;
      }

      id = R.id.switchFlash;
      Switch switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.switchSound;
      Switch switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.systemInfo;
      MaterialCardView systemInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemInfo == null) {
        break missingId;
      }

      id = R.id.tbClap;
      View tbClap = ViewBindings.findChildViewById(rootView, id);
      if (tbClap == null) {
        break missingId;
      }
      LayoutToolbarSimpleBinding binding_tbClap = LayoutToolbarSimpleBinding.bind(tbClap);

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvCpuInfo;
      TextView tvCpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuInfo == null) {
        break missingId;
      }

      id = R.id.tvDataUsage;
      TextView tvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUsage == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSystemInfo;
      TextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityClapToFindPhoneBinding((ConstraintLayout) rootView, DataUsage, DeviceInfo,
          btn15s, btn1m, btn30s, cvDuration, ivDataUsage, ivDeviceInfo, ivSystemInfo,
          binding_layout_banner, serviceActive, serviceSwitch, switchFlash, switchSound,
          switchVibrate, systemInfo, binding_tbClap, tvActive, tvCpuInfo, tvDataUsage, tvDuration,
          tvSystemInfo);
    }
    // This is reached only through a break, so id still holds the last id tried, which is the
    // missing one. getResourceName turns it into a name of the form package:id/entry, for example
    // ending in id/tvCpuInfo if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: a layout lacking any view listed above ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
