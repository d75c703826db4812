/*
 * Wraps the inflated pre-splash layout so callers reach its thirteen child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind finds every required child in a fixed order and
 * only then calls the private constructor, so a returned object never holds a null field. A
 * missing child stops construction with an exception naming that child's id, and a root that is
 * not a ConstraintLayout fails at the cast in bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityPreSplashBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ContactImage;

  @NonNull
  public final ImageView CountryImage;

  @NonNull
  public final ImageView InternetImage;

  @NonNull
  public final ImageView LocatorImage;

  @NonNull
  public final ImageView emergencyImage;

  /**
   * The guidelines are required just like the image and text views, so bind fails if either
   * guideline id is absent from the layout.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBounce;

  @NonNull
  public final ImageView nativeImage;

  @NonNull
  public final ImageView tvLetsStart;

  @NonNull
  public final TextView tvSplash;

  @NonNull
  public final TextView tvSplash2;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private ActivityPreSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ContactImage, @NonNull ImageView CountryImage,
      @NonNull ImageView InternetImage, @NonNull ImageView LocatorImage,
      @NonNull ImageView emergencyImage, @NonNull Guideline guide1, @NonNull Guideline guide60,
      @NonNull ImageView icon, @NonNull ImageView ivBounce, @NonNull ImageView nativeImage,
      @NonNull ImageView tvLetsStart, @NonNull TextView tvSplash, @NonNull TextView tvSplash2) {
    this.rootView = rootView;
    this.ContactImage = ContactImage;
    this.CountryImage = CountryImage;
    this.InternetImage = InternetImage;
    this.LocatorImage = LocatorImage;
    this.emergencyImage = emergencyImage;
    this.guide1 = guide1;
    this.guide60 = guide60;
    this.icon = icon;
    this.ivBounce = ivBounce;
    this.nativeImage = nativeImage;
    this.tvLetsStart = tvLetsStart;
    this.tvSplash = tvSplash;
    this.tvSplash2 = tvSplash2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the new view tree detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching is left to the addView step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to LocatorImage is found but emergencyImage is not, id still holds
   * R.id.emergencyImage when the block is left, and the exception message ends with that id's
   * resource name in package:type/entry form.
   */
  @NonNull
  public static ActivityPreSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ContactImage;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but another type throws ClassCastException before the null check is
      // reached.
      ImageView ContactImage = ViewBindings.findChildViewById(rootView, id);
      if (ContactImage == null) {
        break missingId;
      }

      id = R.id.CountryImage;
      ImageView CountryImage = ViewBindings.findChildViewById(rootView, id);
      if (CountryImage == null) {
        break missingId;
      }

      id = R.id.InternetImage;
      ImageView InternetImage = ViewBindings.findChildViewById(rootView, id);
      if (InternetImage == null) {
        break missingId;
      }

      id = R.id.LocatorImage;
      ImageView LocatorImage = ViewBindings.findChildViewById(rootView, id);
      if (LocatorImage == null) {
        break missingId;
      }

      id = R.id.emergencyImage;
      ImageView emergencyImage = ViewBindings.findChildViewById(rootView, id);
      if (emergencyImage == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide60;
      Guideline guide60 = ViewBindings.findChildViewById(rootView, id);
      if (guide60 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBounce;
      ImageView ivBounce = ViewBindings.findChildViewById(rootView, id);
      if (ivBounce == null) {
        break missingId;
      }

      id = R.id.nativeImage;
      ImageView nativeImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeImage == null) {
        break missingId;
      }

      id = R.id.tvLetsStart;
      ImageView tvLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsStart == null) {
        break missingId;
      }

      id = R.id.tvSplash;
      TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      id = R.id.tvSplash2;
      TextView tvSplash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new ActivityPreSplashBinding((ConstraintLayout) rootView, ContactImage, CountryImage,
          InternetImage, LocatorImage, emergencyImage, guide1, guide60, icon, ivBounce, nativeImage,
          tvLetsStart, tvSplash, tvSplash2);
    }
    // getResourceName turns the integer id back into a readable name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
