/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for a toolbar
 * container, three image views, a heading, a list, a navigation view and an included header
 * layout. inflate creates the tree and passes it to bind. bind looks up each id in order and
 * throws for the first one that is absent. Otherwise it returns an instance whose
 * customDrawerLayout and root are the same object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; typed as DrawerLayout, so bind casts the given root to
   * that class.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Assigned from the root itself rather than by id, so it is the same object as rootView.
   */
  @NonNull
  public final DrawerLayout customDrawerLayout;

  /**
   * A binding object built from the included view found under id drawer; its nested views are
   * reached through it.
   */
  @NonNull
  public final NavHeaderBinding drawer;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivFamous;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final NavigationView nav1;

  @NonNull
  public final RecyclerView rvNumberLocator;

  @NonNull
  public final TextView tvHeading;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clToolbar,
      @NonNull DrawerLayout customDrawerLayout, @NonNull NavHeaderBinding drawer,
      @NonNull ImageView ivCorner, @NonNull ImageView ivFamous, @NonNull ImageView ivMenu,
      @NonNull NavigationView nav1, @NonNull RecyclerView rvNumberLocator,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.customDrawerLayout = customDrawerLayout;
    this.drawer = drawer;
    this.ivCorner = ivCorner;
    this.ivFamous = ivFamous;
    this.ivMenu = ivMenu;
    this.nav1 = nav1;
    this.rvNumberLocator = rvNumberLocator;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind, while
    // parent still supplies layout params. addView needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to that view. For example, with ivMenu absent, id is
    // R.id.ivMenu at the break, and nav1, rvNumberLocator and tvHeading are never looked up.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Taken from the root, not by id. Because this cast follows the clToolbar lookup, a missing
      // clToolbar is reported even when the root is not a DrawerLayout. Any later failure comes
      // only after this cast has succeeded.
      DrawerLayout customDrawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer;
      // The included header is found as a plain View and null-checked before it is wrapped, so the
      // nested bind never receives null.
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      NavHeaderBinding binding_drawer = NavHeaderBinding.bind(drawer);

      id = R.id.ivCorner;
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.ivFamous;
      ImageView ivFamous = ViewBindings.findChildViewById(rootView, id);
      if (ivFamous == null) {
        break missingId;
      }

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

      // rootView and customDrawerLayout are passed as the same object, once through a fresh cast
      // and once through the earlier one.
      return new ActivityMainBinding((DrawerLayout) rootView, clToolbar, customDrawerLayout,
          binding_drawer, ivCorner, ivFamous, ivMenu, nav1, rvNumberLocator, tvHeading);
    }
    // The thrown message names the full package:type/entry resource of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
