/*
 * Inflates the fragment_software_info layout and exposes its ConstraintLayout root, three
 * MaterialCardView descendants and twenty-three TextView descendants as typed final fields. Both
 * inflate overloads inflate the layout and delegate to bind, which can also be called directly on
 * a view that already holds this layout. bind checks all 26 ids in a fixed order and returns a
 * complete binding or throws for the first missing one, so no field is ever null. The views are
 * captured once in the private constructor, and the binding keeps no other state.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rentalin.phonelocator.locationfinder.R;

public final class FragmentSoftwareInfoBinding implements ViewBinding {
  /**
   * The root is private and returned only by getRoot; casting it to ConstraintLayout in bind is
   * what fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card ids here are the same names used in the hardware layout, but each is resolved against
   * this layout's root alone, so the two bindings never share views.
   */
  @NonNull
  public final MaterialCardView cvCamera;

  @NonNull
  public final MaterialCardView cvCpuInfo;

  @NonNull
  public final MaterialCardView cvScreen;

  /**
   * The value text views, such as this one, tvImeiValue and tvIpAddressValue, are looked up by the
   * ids with the same names, in the same order as they are listed here.
   */
  @NonNull
  public final TextView tvAndroidVerValue;

  @NonNull
  public final TextView tvApiLevelValue;

  @NonNull
  public final TextView tvBackCamera;

  /**
   * The field name follows the id R.id.tvBreandNameValue exactly; renaming the id in the layout
   * requires the matching change in bind, or the code no longer compiles.
   */
  @NonNull
  public final TextView tvBreandNameValue;

  @NonNull
  public final TextView tvCPuCore;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCpuInfo;

  @NonNull
  public final TextView tvDeviceNameValue;

  @NonNull
  public final TextView tvFrontCamera;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImeiValue;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvIpAddressValue;

  @NonNull
  public final TextView tvMacAddressValue;

  @NonNull
  public final TextView tvMaxFrequency;

  @NonNull
  public final TextView tvModelNameValue;

  @NonNull
  public final TextView tvNetworkTypeValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductValue;

  @NonNull
  public final TextView tvRefreshRate;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvScreenDensity;

  /**
   * Private, so instances exist only once bind has verified every view. The long run of TextView
   * parameters must line up with the argument list in bind, because a swapped pair compiles but
   * binds the wrong views.
   */
  private FragmentSoftwareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvCamera, @NonNull MaterialCardView cvCpuInfo,
      @NonNull MaterialCardView cvScreen, @NonNull TextView tvAndroidVerValue,
      @NonNull TextView tvApiLevelValue, @NonNull TextView tvBackCamera,
      @NonNull TextView tvBreandNameValue, @NonNull TextView tvCPuCore, @NonNull TextView tvCamera,
      @NonNull TextView tvCpuInfo, @NonNull TextView tvDeviceNameValue,
      @NonNull TextView tvFrontCamera, @NonNull TextView tvImei, @NonNull TextView tvImeiValue,
      @NonNull TextView tvInstruction, @NonNull TextView tvIpAddressValue,
      @NonNull TextView tvMacAddressValue, @NonNull TextView tvMaxFrequency,
      @NonNull TextView tvModelNameValue, @NonNull TextView tvNetworkTypeValue,
      @NonNull TextView tvProductName, @NonNull TextView tvProductValue,
      @NonNull TextView tvRefreshRate, @NonNull TextView tvResolution, @NonNull TextView tvScreen,
      @NonNull TextView tvScreenDensity) {
    this.rootView = rootView;
    this.cvCamera = cvCamera;
    this.cvCpuInfo = cvCpuInfo;
    this.cvScreen = cvScreen;
    this.tvAndroidVerValue = tvAndroidVerValue;
    this.tvApiLevelValue = tvApiLevelValue;
    this.tvBackCamera = tvBackCamera;
    this.tvBreandNameValue = tvBreandNameValue;
    this.tvCPuCore = tvCPuCore;
    this.tvCamera = tvCamera;
    this.tvCpuInfo = tvCpuInfo;
    this.tvDeviceNameValue = tvDeviceNameValue;
    this.tvFrontCamera = tvFrontCamera;
    this.tvImei = tvImei;
    this.tvImeiValue = tvImeiValue;
    this.tvInstruction = tvInstruction;
    this.tvIpAddressValue = tvIpAddressValue;
    this.tvMacAddressValue = tvMacAddressValue;
    this.tvMaxFrequency = tvMaxFrequency;
    this.tvModelNameValue = tvModelNameValue;
    this.tvNetworkTypeValue = tvNetworkTypeValue;
    this.tvProductName = tvProductName;
    this.tvProductValue = tvProductValue;
    this.tvRefreshRate = tvRefreshRate;
    this.tvResolution = tvResolution;
    this.tvScreen = tvScreen;
    this.tvScreenDensity = tvScreenDensity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoftwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root element get no LayoutParams;
    // prefer the overload with a container when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies LayoutParams, so
    // bind receives the layout root rather than the parent, which an attaching inflate call would
    // return.
    View root = inflater.inflate(R.layout.fragment_software_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftwareInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed id; only a fully
    // successful pass returns from inside it.
    missingId: {
      id = R.id.cvCamera;
      MaterialCardView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.cvCpuInfo;
      MaterialCardView cvCpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCpuInfo == null) {
        break missingId;
      }

      id = R.id.cvScreen;
      MaterialCardView cvScreen = ViewBindings.findChildViewById(rootView, id);
      if (cvScreen == null) {
        break missingId;
      }

      id = R.id.tvAndroidVerValue;
      TextView tvAndroidVerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVerValue == null) {
        break missingId;
      }

      id = R.id.tvApiLevelValue;
      TextView tvApiLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApiLevelValue == null) {
        break missingId;
      }

      id = R.id.tvBackCamera;
      TextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      id = R.id.tvBreandNameValue;
      TextView tvBreandNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBreandNameValue == null) {
        break missingId;
      }

      id = R.id.tvCPuCore;
      TextView tvCPuCore = ViewBindings.findChildViewById(rootView, id);
      if (tvCPuCore == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCpuInfo;
      TextView tvCpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuInfo == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameValue;
      TextView tvDeviceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameValue == null) {
        break missingId;
      }

      id = R.id.tvFrontCamera;
      TextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCamera == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so the order here decides which id is reported when
      // several are missing; with both tvImei and tvScreen absent, the message names tvImei.
      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvImeiValue;
      TextView tvImeiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiValue == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvIpAddressValue;
      TextView tvIpAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddressValue == null) {
        break missingId;
      }

      id = R.id.tvMacAddressValue;
      TextView tvMacAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddressValue == null) {
        break missingId;
      }

      id = R.id.tvMaxFrequency;
      TextView tvMaxFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFrequency == null) {
        break missingId;
      }

      id = R.id.tvModelNameValue;
      TextView tvModelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNameValue == null) {
        break missingId;
      }

      id = R.id.tvNetworkTypeValue;
      TextView tvNetworkTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTypeValue == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductValue;
      TextView tvProductValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductValue == null) {
        break missingId;
      }

      id = R.id.tvRefreshRate;
      TextView tvRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshRate == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // This is the 26th and final lookup; after it, every local is known to be non-null.
      id = R.id.tvScreenDensity;
      TextView tvScreenDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDensity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException, even though every child view was found.
      return new FragmentSoftwareInfoBinding((ConstraintLayout) rootView, cvCamera, cvCpuInfo,
          cvScreen, tvAndroidVerValue, tvApiLevelValue, tvBackCamera, tvBreandNameValue, tvCPuCore,
          tvCamera, tvCpuInfo, tvDeviceNameValue, tvFrontCamera, tvImei, tvImeiValue, tvInstruction,
          tvIpAddressValue, tvMacAddressValue, tvMaxFrequency, tvModelNameValue, tvNetworkTypeValue,
          tvProductName, tvProductValue, tvRefreshRate, tvResolution, tvScreen, tvScreenDensity);
    }
    // Reached only through a break. getResourceName resolves the stored id to its full resource
    // name, so a missing tvImeiValue is reported as a name ending in id/tvImeiValue.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id therefore fails at bind time instead of when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
