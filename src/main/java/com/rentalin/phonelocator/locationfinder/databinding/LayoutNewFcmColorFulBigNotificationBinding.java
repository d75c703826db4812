/*
 * Wraps the colourful large notification layout, giving typed access to its ad label, app image,
 * picture, the container around the app image, body text, place-name title and the root. The
 * inflate overloads create the tree from the layout resource and pass it to bind. bind looks up
 * six children in order and stops at the first missing one, throwing NullPointerException with
 * that resource name. If all are present it returns a binding whose final fields keep those views
 * for the life of the object. The root is reused as the layout field, so only child views can fail
 * the lookup.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutNewFcmColorFulBigNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final RelativeLayout layout;

  /**
   * A RelativeLayout child found by id, distinct from the root container held in layout.
   */
  @NonNull
  public final RelativeLayout rlImageApp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titlePlaceName;

  private LayoutNewFcmColorFulBigNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ad, @NonNull ImageView imageApp, @NonNull ImageView imagePic,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout rlImageApp, @NonNull TextView text,
      @NonNull TextView titlePlaceName) {
    this.rootView = rootView;
    this.ad = ad;
    this.imageApp = imageApp;
    this.imagePic = imagePic;
    this.layout = layout;
    this.rlImageApp = rlImageApp;
    this.text = text;
    this.titlePlaceName = titlePlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFcmColorFulBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFcmColorFulBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens below only when asked, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_fcm_color_ful_big_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFcmColorFulBigNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Checks run in the order ad, image_app, image_pic, rlImageApp, text, titlePlaceName; for
    // example, if image_pic is absent, rlImageApp and later views are never looked up.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.image_app;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      // The root fills this field directly; a non-RelativeLayout root throws ClassCastException at
      // this point.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.rlImageApp;
      // findChildViewById returns null if no child has this id, and that null leads to the report
      // below.
      RelativeLayout rlImageApp = ViewBindings.findChildViewById(rootView, id);
      if (rlImageApp == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titlePlaceName;
      TextView titlePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceName == null) {
        break missingId;
      }

      // rootView and layout hold the same object, while rlImageApp is a separate child.
      return new LayoutNewFcmColorFulBigNotificationBinding((RelativeLayout) rootView, ad, imageApp,
          imagePic, layout, rlImageApp, text, titlePlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
