/*
 * Gives typed access to the two child views of R.layout.layout_toolbar_simple, an ImageView and a
 * TextView. inflate inflates that layout and delegates to bind, which finds both children by id
 * among the root's descendants. bind builds the binding only if both exist; otherwise it throws,
 * naming the first id that was missing.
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

import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutToolbarSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvHeading;

  private LayoutToolbarSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of the root's layout params. The explicit
    // addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivBackArrow is checked before tvHeading, so when both are absent id still holds
    // R.id.ivBackArrow at the break, and that is the name reported.
    missingId: {
      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view message.
      return new LayoutToolbarSimpleBinding((ConstraintLayout) rootView, ivBackArrow, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
