/*
 * Wraps the activity_app_purchase layout and gives typed access to its eighteen required child
 * views plus the root ConstraintLayout. inflate builds the view tree and passes it to bind, which
 * looks up each ID in turn and either returns a binding holding every view or throws naming the
 * first ID that was not found.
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

import com.google.android.material.card.MaterialCardView;
import com.rentalin.phonelocator.locationfinder.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * binding is non-null.
 */
public final class ActivityAppPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cVMonthlyMapSplash;

  /**
   * Typed as ImageView, unlike the two MaterialCardView fields beside it, so card methods are not
   * available on it.
   */
  @NonNull
  public final ImageView cVOneTimeSplash;

  @NonNull
  public final MaterialCardView cVWeaklyMapSplash;

  @NonNull
  public final ImageView iVBest;

  @NonNull
  public final ImageView iVPopular;

  @NonNull
  public final ImageView ivCrossSplash;

  @NonNull
  public final ImageView lina;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTrySplash;

  @NonNull
  public final TextView tvUnlimit;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvValueMonthSplash;

  @NonNull
  public final TextView tvValueWeakSplash;

  @NonNull
  public final TextView tvWeak;

  private ActivityAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cVMonthlyMapSplash, @NonNull ImageView cVOneTimeSplash,
      @NonNull MaterialCardView cVWeaklyMapSplash, @NonNull ImageView iVBest,
      @NonNull ImageView iVPopular, @NonNull ImageView ivCrossSplash, @NonNull ImageView lina,
      @NonNull TextView tvCancel, @NonNull TextView tvFeature, @NonNull TextView tvMonth,
      @NonNull TextView tvPremium, @NonNull TextView tvSearch, @NonNull TextView tvTrySplash,
      @NonNull TextView tvUnlimit, @NonNull TextView tvUnlock, @NonNull TextView tvValueMonthSplash,
      @NonNull TextView tvValueWeakSplash, @NonNull TextView tvWeak) {
    this.rootView = rootView;
    this.cVMonthlyMapSplash = cVMonthlyMapSplash;
    this.cVOneTimeSplash = cVOneTimeSplash;
    this.cVWeaklyMapSplash = cVWeaklyMapSplash;
    this.iVBest = iVBest;
    this.iVPopular = iVPopular;
    this.ivCrossSplash = ivCrossSplash;
    this.lina = lina;
    this.tvCancel = tvCancel;
    this.tvFeature = tvFeature;
    this.tvMonth = tvMonth;
    this.tvPremium = tvPremium;
    this.tvSearch = tvSearch;
    this.tvTrySplash = tvTrySplash;
    this.tvUnlimit = tvUnlimit;
    this.tvUnlock = tvUnlock;
    this.tvValueMonthSplash = tvValueMonthSplash;
    this.tvValueWeakSplash = tvValueWeakSplash;
    this.tvWeak = tvWeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards lets the parent supply layout
    // params while bind still receives the layout root rather than the parent; parent must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPurchaseBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it can report which lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw with id still set to that view; lookups run in field order, so only the first
    // missing ID is reported.
    missingId: {
      id = R.id.cVMonthlyMapSplash;
      // findChildViewById searches the descendants of rootView for a view with this ID and returns
      // null when none exists.
      MaterialCardView cVMonthlyMapSplash = ViewBindings.findChildViewById(rootView, id);
      if (cVMonthlyMapSplash == null) {
        break missingId;
      }

      id = R.id.cVOneTimeSplash;
      ImageView cVOneTimeSplash = ViewBindings.findChildViewById(rootView, id);
      if (cVOneTimeSplash == null) {
        break missingId;
      }

      id = R.id.cVWeaklyMapSplash;
      MaterialCardView cVWeaklyMapSplash = ViewBindings.findChildViewById(rootView, id);
      if (cVWeaklyMapSplash == null) {
        break missingId;
      }

      id = R.id.iVBest;
      ImageView iVBest = ViewBindings.findChildViewById(rootView, id);
      if (iVBest == null) {
        break missingId;
      }

      id = R.id.iVPopular;
      ImageView iVPopular = ViewBindings.findChildViewById(rootView, id);
      if (iVPopular == null) {
        break missingId;
      }

      id = R.id.ivCrossSplash;
      ImageView ivCrossSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSplash == null) {
        break missingId;
      }

      id = R.id.lina;
      ImageView lina = ViewBindings.findChildViewById(rootView, id);
      if (lina == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTrySplash;
      TextView tvTrySplash = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySplash == null) {
        break missingId;
      }

      id = R.id.tvUnlimit;
      TextView tvUnlimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimit == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvValueMonthSplash;
      TextView tvValueMonthSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMonthSplash == null) {
        break missingId;
      }

      id = R.id.tvValueWeakSplash;
      TextView tvValueWeakSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWeakSplash == null) {
        break missingId;
      }

      id = R.id.tvWeak;
      TextView tvWeak = ViewBindings.findChildViewById(rootView, id);
      if (tvWeak == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAppPurchaseBinding((ConstraintLayout) rootView, cVMonthlyMapSplash,
          cVOneTimeSplash, cVWeaklyMapSplash, iVBest, iVPopular, ivCrossSplash, lina, tvCancel,
          tvFeature, tvMonth, tvPremium, tvSearch, tvTrySplash, tvUnlimit, tvUnlock,
          tvValueMonthSplash, tvValueWeakSplash, tvWeak);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
