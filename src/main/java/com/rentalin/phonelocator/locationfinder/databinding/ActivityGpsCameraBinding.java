/*
 * Binds a camera screen layout to typed references: a CameraView, text views, images, CardView
 * buttons, a Guideline and two included layouts, a banner and a toolbar. The inflate methods
 * inflate R.layout.activity_gps_camera and pass the root to bind. bind checks thirteen ids in a
 * fixed order and builds the object only when all are found; otherwise it throws, naming the first
 * one absent. Since every field is final, one binding stays tied to one inflated view tree.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityGpsCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as R.id.Datetime, capital letter included.
   */
  @NonNull
  public final TextView Datetime;

  @NonNull
  public final TextView addressText;

  /**
   * CameraView from the com.otaliastudios.cameraview library. This class only holds the reference
   * and makes no calls on it.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout cardViewLoc;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final CardView flipCamera;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final CardView galleryCardView;

  /**
   * Guideline is a ConstraintLayout helper view, but it is required here like any other id, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidline;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final ImageView mapImgView;

  @NonNull
  public final CardView takePicture;

  /**
   * Nested binding for the included toolbar under R.id.tbFakeCall, built by
   * LayoutToolbarSimpleBinding.bind.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding tbFakeCall;

  /**
   * Private, so bind is the only way to obtain an instance. That guarantees every argument was
   * found non-null.
   */
  private ActivityGpsCameraBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Datetime,
      @NonNull TextView addressText, @NonNull CameraView camera,
      @NonNull ConstraintLayout cardViewLoc, @NonNull ConstraintLayout controls,
      @NonNull CardView flipCamera, @NonNull ImageView galleryBtn,
      @NonNull CardView galleryCardView, @NonNull Guideline guidline,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull ImageView mapImgView,
      @NonNull CardView takePicture, @NonNull LayoutToolbarSimpleBinding tbFakeCall) {
    this.rootView = rootView;
    this.Datetime = Datetime;
    this.addressText = addressText;
    this.camera = camera;
    this.cardViewLoc = cardViewLoc;
    this.controls = controls;
    this.flipCamera = flipCamera;
    this.galleryBtn = galleryBtn;
    this.galleryCardView = galleryCardView;
    this.guidline = guidline;
    this.layoutBanner = layoutBanner;
    this.mapImgView = mapImgView;
    this.takePicture = takePicture;
    this.tbFakeCall = tbFakeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root itself. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gps_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding over rootView, or throws NullPointerException whose message names the first
   * id in the order below that is not found.
   */
  @NonNull
  public static ActivityGpsCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view. If Datetime
    // and addressText are found but camera is not, id is R.id.camera.
    missingId: {
      id = R.id.Datetime;
      TextView Datetime = ViewBindings.findChildViewById(rootView, id);
      if (Datetime == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cardViewLoc;
      ConstraintLayout cardViewLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoc == null) {
        break missingId;
      }

      id = R.id.controls;
      ConstraintLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.flipCamera;
      CardView flipCamera = ViewBindings.findChildViewById(rootView, id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      ImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.galleryCardView;
      CardView galleryCardView = ViewBindings.findChildViewById(rootView, id);
      if (galleryCardView == null) {
        break missingId;
      }

      id = R.id.guidline;
      // The Guideline is looked up and checked for null the same way as visible views.
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The banner is found as a plain View and turned into its nested binding before mapImgView
      // is checked.
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.mapImgView;
      ImageView mapImgView = ViewBindings.findChildViewById(rootView, id);
      if (mapImgView == null) {
        break missingId;
      }

      id = R.id.takePicture;
      CardView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.tbFakeCall;
      View tbFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tbFakeCall == null) {
        break missingId;
      }
      // The toolbar is the last lookup. Its nested binding is created only after every other id
      // has passed.
      LayoutToolbarSimpleBinding binding_tbFakeCall = LayoutToolbarSimpleBinding.bind(tbFakeCall);

      // The cast requires the root given to bind to be a ConstraintLayout, or it fails with
      // ClassCastException.
      return new ActivityGpsCameraBinding((ConstraintLayout) rootView, Datetime, addressText,
          camera, cardViewLoc, controls, flipCamera, galleryBtn, galleryCardView, guidline,
          binding_layoutBanner, mapImgView, takePicture, binding_tbFakeCall);
    }
    // Only reached after a break. It converts the stored id into a name such as one ending in
    // id/camera for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
