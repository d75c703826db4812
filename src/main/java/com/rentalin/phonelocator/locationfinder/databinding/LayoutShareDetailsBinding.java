/*
 * Binds the share details screen layout to typed fields: a share button, a child container, a
 * back-arrow image, a heading and eight more text views. The inflate overloads create the tree
 * from the layout resource and pass it to bind. bind looks up all twelve children in a fixed order
 * and throws NullPointerException naming the first one it cannot find. If every lookup succeeds,
 * the private constructor stores them in final fields next to the root. Unlike the notification
 * bindings, this one has no field that reuses the root, so every field except rootView comes from
 * an id lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutShareDetailsBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, and the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * A ConstraintLayout found by id among the children; it is a separate view from the root, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLatitudeValue;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvLongitudeValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  /**
   * The parameter order matches the order of the lookups in bind and the argument list in the call
   * below.
   */
  private LayoutShareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clSpinner,
      @NonNull ImageView ivBackArrow, @NonNull TextView tvAddress, @NonNull TextView tvAddressValue,
      @NonNull TextView tvHeading, @NonNull TextView tvLatitude, @NonNull TextView tvLatitudeValue,
      @NonNull TextView tvLongitude, @NonNull TextView tvLongitudeValue,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberValue) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clSpinner = clSpinner;
    this.ivBackArrow = ivBackArrow;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvHeading = tvHeading;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeValue = tvLatitudeValue;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeValue = tvLongitudeValue;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false leaves attaching to the
    // line below; a true attachToParent with a null parent would fail there.
    View root = inflater.inflate(R.layout.layout_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups run from btnShare to tvNumberValue in field order; for example, if tvLatitudeValue
    // is absent, id holds that id at the break, and the remaining four lookups never run.
    missingId: {
      id = R.id.btnShare;
      // findChildViewById returns null when no child carries the id, and that null sends control
      // to the error report.
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLatitudeValue;
      TextView tvLatitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeValue == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvLongitudeValue;
      TextView tvLongitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeValue == null) {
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

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, but only
      // after all twelve children were found.
      return new LayoutShareDetailsBinding((ConstraintLayout) rootView, btnShare, clSpinner,
          ivBackArrow, tvAddress, tvAddressValue, tvHeading, tvLatitude, tvLatitudeValue,
          tvLongitude, tvLongitudeValue, tvNumber, tvNumberValue);
    }
    // getResourceName gives the full name, in the form package:type/entry, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
