/*
 * Wraps the colourful small notification layout and exposes its app image, the container around
 * it, body text, title, place-name title and root as fields. The inflate overloads build the view
 * tree and give it to bind. bind resolves five children in a fixed order and either builds the
 * binding or throws NullPointerException naming the first id it could not find. The root view is
 * reused as the layout field instead of being looked up.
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

public final class LayoutNewFcmColorFullSmallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageApp;

  /**
   * The same instance as rootView; no id lookup produces it.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * A child container found by id in bind, not the root.
   */
  @NonNull
  public final RelativeLayout rlImageApp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePlaceName;

  private LayoutNewFcmColorFullSmallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageApp, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout rlImageApp, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView titlePlaceName) {
    this.rootView = rootView;
    this.imageApp = imageApp;
    this.layout = layout;
    this.rlImageApp = rlImageApp;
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
  public static LayoutNewFcmColorFullSmallNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFcmColorFullSmallNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_fcm__color_full_small_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFcmColorFullSmallNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups go image_app, rlImageApp, text, title, titlePlaceName, and id is reassigned before
    // each one so a break reports the view that was absent.
    missingId: {
      id = R.id.image_app;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after image_app was
      // found.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.rlImageApp;
      RelativeLayout rlImageApp = ViewBindings.findChildViewById(rootView, id);
      if (rlImageApp == null) {
        break missingId;
      }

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

      // rootView is passed twice, once as the root and once as layout.
      return new LayoutNewFcmColorFullSmallNotificationBinding((RelativeLayout) rootView, imageApp,
          layout, rlImageApp, text, title, titlePlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
