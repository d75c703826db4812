/*
 * Inflates the fragment_hardware_info layout and exposes its ConstraintLayout root, three
 * MaterialCardView descendants and twenty-one TextView descendants as typed final fields. Both
 * inflate overloads inflate the layout and then delegate to bind, and bind can also be called on a
 * view that already holds this layout. bind looks up every required id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The binding holds no state
 * beyond view references set once in the private constructor.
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

public final class FragmentHardwareInfoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, each card is non-null because bind refuses to construct the binding
   * when any lookup returns null.
   */
  @NonNull
  public final MaterialCardView cvCamera;

  @NonNull
  public final MaterialCardView cvCpuInfo;

  @NonNull
  public final MaterialCardView cvScreen;

  @NonNull
  public final TextView tvBackCamera;

  @NonNull
  public final TextView tvCPuCore;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCpuCoreValue;

  @NonNull
  public final TextView tvCpuInfo;

  @NonNull
  public final TextView tvFrontCamera;

  @NonNull
  public final TextView tvFrontCameraValue;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvInstructionValue;

  @NonNull
  public final TextView tvMaxFreqValue;

  @NonNull
  public final TextView tvMaxFrequency;

  @NonNull
  public final TextView tvPhysicalSize;

  @NonNull
  public final TextView tvPhysicalSizeValue;

  @NonNull
  public final TextView tvRefreshRate;

  @NonNull
  public final TextView tvRefreshRateValue;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvResolutionValue;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvScreenDensity;

  @NonNull
  public final TextView tvScreenDensityValue;

  /**
   * The field mirrors the resource id R.id.tvtvBackCameraValue used in bind, so renaming that id
   * in the layout means changing the reference in bind or the code no longer compiles.
   */
  @NonNull
  public final TextView tvtvBackCameraValue;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Parameter order must match the argument list in bind exactly: most parameters share the
   * TextView type, so a swapped pair would still compile but bind the wrong views.
   */
  private FragmentHardwareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvCamera, @NonNull MaterialCardView cvCpuInfo,
      @NonNull MaterialCardView cvScreen, @NonNull TextView tvBackCamera,
      @NonNull TextView tvCPuCore, @NonNull TextView tvCamera, @NonNull TextView tvCpuCoreValue,
      @NonNull TextView tvCpuInfo, @NonNull TextView tvFrontCamera,
      @NonNull TextView tvFrontCameraValue, @NonNull TextView tvInstruction,
      @NonNull TextView tvInstructionValue, @NonNull TextView tvMaxFreqValue,
      @NonNull TextView tvMaxFrequency, @NonNull TextView tvPhysicalSize,
      @NonNull TextView tvPhysicalSizeValue, @NonNull TextView tvRefreshRate,
      @NonNull TextView tvRefreshRateValue, @NonNull TextView tvResolution,
      @NonNull TextView tvResolutionValue, @NonNull TextView tvScreen,
      @NonNull TextView tvScreenDensity, @NonNull TextView tvScreenDensityValue,
      @NonNull TextView tvtvBackCameraValue) {
    this.rootView = rootView;
    this.cvCamera = cvCamera;
    this.cvCpuInfo = cvCpuInfo;
    this.cvScreen = cvScreen;
    this.tvBackCamera = tvBackCamera;
    this.tvCPuCore = tvCPuCore;
    this.tvCamera = tvCamera;
    this.tvCpuCoreValue = tvCpuCoreValue;
    this.tvCpuInfo = tvCpuInfo;
    this.tvFrontCamera = tvFrontCamera;
    this.tvFrontCameraValue = tvFrontCameraValue;
    this.tvInstruction = tvInstruction;
    this.tvInstructionValue = tvInstructionValue;
    this.tvMaxFreqValue = tvMaxFreqValue;
    this.tvMaxFrequency = tvMaxFrequency;
    this.tvPhysicalSize = tvPhysicalSize;
    this.tvPhysicalSizeValue = tvPhysicalSizeValue;
    this.tvRefreshRate = tvRefreshRate;
    this.tvRefreshRateValue = tvRefreshRateValue;
    this.tvResolution = tvResolution;
    this.tvResolutionValue = tvResolutionValue;
    this.tvScreen = tvScreen;
    this.tvScreenDensity = tvScreenDensity;
    this.tvScreenDensityValue = tvScreenDensityValue;
    this.tvtvBackCameraValue = tvtvBackCameraValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHardwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element have no
    // container to build LayoutParams from; use the three-argument overload when a container
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root gets
    // LayoutParams from it. Attaching by hand below means bind always receives the layout's own
    // root; with attach set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_hardware_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent throws
      // NullPointerException here before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardwareInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed, while full success returns from inside the block.
    missingId: {
      id = R.id.cvCamera;
      MaterialCardView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // sequence is reported; if both tvCpuInfo and tvScreen are missing, the message names
      // tvCpuInfo.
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

      id = R.id.tvBackCamera;
      TextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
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

      id = R.id.tvCpuCoreValue;
      TextView tvCpuCoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuCoreValue == null) {
        break missingId;
      }

      id = R.id.tvCpuInfo;
      TextView tvCpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuInfo == null) {
        break missingId;
      }

      id = R.id.tvFrontCamera;
      TextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCamera == null) {
        break missingId;
      }

      id = R.id.tvFrontCameraValue;
      TextView tvFrontCameraValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCameraValue == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvInstructionValue;
      TextView tvInstructionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionValue == null) {
        break missingId;
      }

      id = R.id.tvMaxFreqValue;
      TextView tvMaxFreqValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFreqValue == null) {
        break missingId;
      }

      id = R.id.tvMaxFrequency;
      TextView tvMaxFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFrequency == null) {
        break missingId;
      }

      id = R.id.tvPhysicalSize;
      TextView tvPhysicalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalSize == null) {
        break missingId;
      }

      id = R.id.tvPhysicalSizeValue;
      TextView tvPhysicalSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalSizeValue == null) {
        break missingId;
      }

      id = R.id.tvRefreshRate;
      TextView tvRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshRate == null) {
        break missingId;
      }

      id = R.id.tvRefreshRateValue;
      TextView tvRefreshRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshRateValue == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvResolutionValue;
      TextView tvResolutionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionValue == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvScreenDensity;
      TextView tvScreenDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDensity == null) {
        break missingId;
      }

      id = R.id.tvScreenDensityValue;
      TextView tvScreenDensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDensityValue == null) {
        break missingId;
      }

      // This is the last of 24 lookups; control reaches the constructor only after all of them
      // have succeeded.
      id = R.id.tvtvBackCameraValue;
      TextView tvtvBackCameraValue = ViewBindings.findChildViewById(rootView, id);
      if (tvtvBackCameraValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, even after every child lookup has passed.
      return new FragmentHardwareInfoBinding((ConstraintLayout) rootView, cvCamera, cvCpuInfo,
          cvScreen, tvBackCamera, tvCPuCore, tvCamera, tvCpuCoreValue, tvCpuInfo, tvFrontCamera,
          tvFrontCameraValue, tvInstruction, tvInstructionValue, tvMaxFreqValue, tvMaxFrequency,
          tvPhysicalSize, tvPhysicalSizeValue, tvRefreshRate, tvRefreshRateValue, tvResolution,
          tvResolutionValue, tvScreen, tvScreenDensity, tvScreenDensityValue, tvtvBackCameraValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tvCpuInfo produces a message ending in id/tvCpuInfo rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
