/*
 * Binds the views of the activity_main_new layout, whose root must be a DrawerLayout, into typed
 * final fields so callers avoid repeated lookups. Callers either inflate the layout, which then
 * delegates to bind, or pass an already inflated root to bind directly. bind looks up each
 * required child in turn and builds the object only when all are present; otherwise it throws with
 * the resource name of the first missing id. Instances hold only the view references captured at
 * construction.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout customDrawerLayout;

  @NonNull
  public final NavHeaderBinding drawer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final NavigationView nav1;

  @NonNull
  public final ImageView removeAd;

  @NonNull
  public final RecyclerView rvNumberLocator;

  @NonNull
  public final TextView tvHeading;

  private ActivityMainNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout customDrawerLayout, @NonNull NavHeaderBinding drawer,
      @NonNull ImageView ivMenu, @NonNull NavigationView nav1, @NonNull ImageView removeAd,
      @NonNull RecyclerView rvNumberLocator, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.customDrawerLayout = customDrawerLayout;
    this.drawer = drawer;
    this.ivMenu = ivMenu;
    this.nav1 = nav1;
    this.removeAd = removeAd;
    this.rvNumberLocator = rvNumberLocator;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater, so it returns the inflated root itself rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and the id is reported.
    int id;
    missingId: {
      // The root itself is the drawer layout, so a root of another type throws ClassCastException
      // here, before any lookup runs.
      DrawerLayout customDrawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      NavHeaderBinding binding_drawer = NavHeaderBinding.bind(drawer);

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.nav1;
      NavigationView nav1 = ViewBindings.findChildViewById(rootView, id);
      if (nav1 == null) {
        break missingId;
      }

      id = R.id.removeAd;
      ImageView removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      id = R.id.rvNumberLocator;
      RecyclerView rvNumberLocator = ViewBindings.findChildViewById(rootView, id);
      if (rvNumberLocator == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ActivityMainNewBinding((DrawerLayout) rootView, customDrawerLayout, binding_drawer,
          ivMenu, nav1, removeAd, rvNumberLocator, tvHeading);
    }
    // Only the first missing id reaches this point, since each check breaks out at once; if ivMenu
    // and nav1 were both absent, the message would name ivMenu only, as a full name of the form
    // package:id/ivMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
