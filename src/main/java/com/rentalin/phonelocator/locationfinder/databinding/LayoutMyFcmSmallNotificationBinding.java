/*
 * Wraps the small custom notification layout and exposes its app image, text, title, place-name
 * title and root container as typed fields. The inflate overloads create the view tree and pass it
 * to bind. bind checks each required child in turn and either returns a binding holding them all
 * or throws NullPointerException naming the first absent id. Unlike the large variant, this layout
 * has a title view and no ad label or picture.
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

public final class LayoutMyFcmSmallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageApp;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePlaceName;

  private LayoutMyFcmSmallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageApp, @NonNull RelativeLayout layout, @NonNull TextView text,
      @NonNull TextView title, @NonNull TextView titlePlaceName) {
    this.rootView = rootView;
    this.imageApp = imageApp;
    this.layout = layout;
    this.text = text;
    this.title = title;
    this.titlePlaceName = titlePlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFcmSmallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout resource and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFcmSmallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater; a true attachToParent
    // with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.layout_my_fcm_small_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFcmSmallNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Order of checks: image_app, text, title, titlePlaceName; the id variable is updated before
    // each lookup so the message matches the failing one.
    missingId: {
      id = R.id.image_app;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after image_app was
      // found.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePlaceName;
      TextView titlePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceName == null) {
        break missingId;
      }

      // rootView and layout are passed as the same instance.
      return new LayoutMyFcmSmallNotificationBinding((RelativeLayout) rootView, imageApp, layout,
          text, title, titlePlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
