/*
 * Holds typed references to the seventeen child views of R.layout.layout_show_details: a
 * MaterialButton, a nested ConstraintLayout, an ImageView, a ProgressBar and thirteen TextViews.
 * Both inflate overloads inflate that layout and hand its root to bind. bind looks up every child
 * by id and calls the private constructor only once all of them are found, so a binding never
 * exists with a view missing. The references never change after construction, and callers read the
 * public final fields and getRoot.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutShowDetailsBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and reachable only through getRoot. bind fills it by
   * casting the view it was given, so it is an ancestor of every view held in the public fields
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOnMap;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ProgressBar pbDetail;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCarrierValue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLatValue;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLongValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked. The constructor itself just stores the references.
   */
  private LayoutShowDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOnMap, @NonNull ConstraintLayout clSpinner,
      @NonNull ImageView ivBackArrow, @NonNull ProgressBar pbDetail, @NonNull TextView tvCarrier,
      @NonNull TextView tvCarrierValue, @NonNull TextView tvCity, @NonNull TextView tvCityValue,
      @NonNull TextView tvHeading, @NonNull TextView tvLat, @NonNull TextView tvLatValue,
      @NonNull TextView tvLong, @NonNull TextView tvLongValue, @NonNull TextView tvName,
      @NonNull TextView tvNameValue, @NonNull TextView tvNumber, @NonNull TextView tvNumberValue) {
    this.rootView = rootView;
    this.btnOnMap = btnOnMap;
    this.clSpinner = clSpinner;
    this.ivBackArrow = ivBackArrow;
    this.pbDetail = pbDetail;
    this.tvCarrier = tvCarrier;
    this.tvCarrierValue = tvCarrierValue;
    this.tvCity = tvCity;
    this.tvCityValue = tvCityValue;
    this.tvHeading = tvHeading;
    this.tvLat = tvLat;
    this.tvLatValue = tvLatValue;
    this.tvLong = tvLong;
    this.tvLongValue = tvLongValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
  }

  /**
   * Returns the very view that was passed to bind rather than a fresh lookup, so whoever attaches
   * it also brings along every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to derive layout params for the root, and
   * nothing is attached, so the caller must add the root somewhere itself.
   */
  @NonNull
  public static LayoutShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only gives the root layout params
    // that match that container. Attaching, when requested, is done by the addView below, which
    // appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.layout_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was not
    // found, which skips the return below. The checks run in field order, so if both tvCity and
    // tvLat were absent, id would hold R.id.tvCity and only tvCity would be named.
    missingId: {
      id = R.id.btnOnMap;
      // findChildViewById searches the root's descendants, not the root itself. It yields null
      // both when no view has the id and when rootView is not a ViewGroup.
      MaterialButton btnOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOnMap == null) {
        break missingId;
      }

      id = R.id.clSpinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.pbDetail;
      ProgressBar pbDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDetail == null) {
        break missingId;
      }

      id = R.id.tvCarrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvCarrierValue;
      TextView tvCarrierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierValue == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvLatValue;
      TextView tvLatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatValue == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvLongValue;
      TextView tvLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast rather than checked by
      // id, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutShowDetailsBinding((ConstraintLayout) rootView, btnOnMap, clSpinner,
          ivBackArrow, pbDetail, tvCarrier, tvCarrierValue, tvCity, tvCityValue, tvHeading, tvLat,
          tvLatValue, tvLong, tvLongValue, tvName, tvNameValue, tvNumber, tvNumberValue);
    }
    // getResourceName maps the numeric id to its package:type/entry name, such as one ending in
    // id/tvCity, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
