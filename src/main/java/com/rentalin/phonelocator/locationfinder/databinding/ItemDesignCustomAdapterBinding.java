/*
 * Binds the item_design_custom_adapter layout: a flag image plus country-code and country-name
 * text views inside a ConstraintLayout. inflate turns the layout resource into a view tree and
 * hands it to bind. bind looks up each child by ID in a fixed order and builds the binding only if
 * all three are found; otherwise it throws and names the first missing ID.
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

public final class ItemDesignCustomAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlagCurrencySpinner;

  @NonNull
  public final TextView tvCountryCodeSpinner;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Private; reachable only through bind, which passes views already checked for null.
   */
  private ItemDesignCustomAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlagCurrencySpinner, @NonNull TextView tvCountryCodeSpinner,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivFlagCurrencySpinner = ivFlagCurrencySpinner;
    this.tvCountryCodeSpinner = tvCountryCodeSpinner;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignCustomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignCustomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root itself. When attachToParent is
    // true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_design_custom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignCustomAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Each lookup sets id first. If ivFlagCurrencySpinner exists but tvCountryCodeSpinner does
    // not, id equals R.id.tvCountryCodeSpinner at the break, and the third lookup is skipped.
    missingId: {
      id = R.id.ivFlagCurrencySpinner;
      ImageView ivFlagCurrencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagCurrencySpinner == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeSpinner;
      TextView tvCountryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemDesignCustomAdapterBinding((ConstraintLayout) rootView, ivFlagCurrencySpinner,
          tvCountryCodeSpinner, tvCountryName);
    }
    // The NullPointerException message names the resource as package:id/name, taken from the
    // view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
