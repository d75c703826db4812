/*
 * Binds item_design_main, whose root is a MaterialCardView holding two image views and two text
 * views. inflate creates the tree and passes it to bind. bind looks up four children by ID and
 * takes the card itself from the root. The finished binding exposes the card through both getRoot
 * and cvMain, which are the same object.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ItemDesignMainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bgAd;

  /**
   * Holds the same MaterialCardView as rootView. bind takes it from the root by a cast, not by a
   * lookup.
   */
  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCountryCode;

  private ItemDesignMainBinding(@NonNull MaterialCardView rootView, @NonNull ImageView bgAd,
      @NonNull MaterialCardView cvMain, @NonNull ImageView ivCountry, @NonNull TextView tvAd,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.bgAd = bgAd;
    this.cvMain = cvMain;
    this.ivCountry = ivCountry;
    this.tvAd = tvAd;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the card is added to parent
    // afterwards, and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.item_design_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // The lookups follow this order. With bgAd present and tvAd missing, id is R.id.tvAd when the
    // block is left, and tvCountryCode is not checked.
    missingId: {
      id = R.id.bgAd;
      ImageView bgAd = ViewBindings.findChildViewById(rootView, id);
      if (bgAd == null) {
        break missingId;
      }

      // This step cannot fail and leaves id unchanged. findChildViewById searches the root's
      // children, so the root's own ID is taken by casting rootView instead.
      MaterialCardView cvMain = (MaterialCardView) rootView;

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // rootView is cast twice to the same type; a root of another class throws
      // ClassCastException.
      return new ItemDesignMainBinding((MaterialCardView) rootView, bgAd, cvMain, ivCountry, tvAd,
          tvCountryCode);
    }
    // Only a break reaches here, and id then names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
