/*
 * Binds the activity_map_premium layout, rooted at a ConstraintLayout, to eighteen typed view
 * fields: two card views, five image views and eleven text views. inflate produces the root view
 * and hands it to bind. bind resolves every id in field order and then either builds the object
 * with all eighteen references or throws, naming the first id it did not find. No include is
 * nested here, so every field is a plain view rather than a child binding.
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

public final class ActivityMapPremiumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cVMonthlyMap;

  /**
   * Typed as ImageView, unlike the two MaterialCardView fields beside it, so the layout must put
   * an image view under this id.
   */
  @NonNull
  public final ImageView cVOneTime;

  @NonNull
  public final MaterialCardView cVWeaklyMap;

  @NonNull
  public final ImageView iVBest;

  @NonNull
  public final ImageView iVPopular;

  @NonNull
  public final ImageView ivCross;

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
  public final TextView tvTry;

  @NonNull
  public final TextView tvUnlimit;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvValueMonth;

  @NonNull
  public final TextView tvValueWeak;

  @NonNull
  public final TextView tvWeak;

  /**
   * Private, so instances come only from bind, which makes sure no argument is null.
   */
  private ActivityMapPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cVMonthlyMap, @NonNull ImageView cVOneTime,
      @NonNull MaterialCardView cVWeaklyMap, @NonNull ImageView iVBest,
      @NonNull ImageView iVPopular, @NonNull ImageView ivCross, @NonNull ImageView lina,
      @NonNull TextView tvCancel, @NonNull TextView tvFeature, @NonNull TextView tvMonth,
      @NonNull TextView tvPremium, @NonNull TextView tvSearch, @NonNull TextView tvTry,
      @NonNull TextView tvUnlimit, @NonNull TextView tvUnlock, @NonNull TextView tvValueMonth,
      @NonNull TextView tvValueWeak, @NonNull TextView tvWeak) {
    this.rootView = rootView;
    this.cVMonthlyMap = cVMonthlyMap;
    this.cVOneTime = cVOneTime;
    this.cVWeaklyMap = cVWeaklyMap;
    this.iVBest = iVBest;
    this.iVPopular = iVPopular;
    this.ivCross = ivCross;
    this.lina = lina;
    this.tvCancel = tvCancel;
    this.tvFeature = tvFeature;
    this.tvMonth = tvMonth;
    this.tvPremium = tvPremium;
    this.tvSearch = tvSearch;
    this.tvTry = tvTry;
    this.tvUnlimit = tvUnlimit;
    this.tvUnlock = tvUnlock;
    this.tvValueMonth = tvValueMonth;
    this.tvValueWeak = tvValueWeak;
    this.tvWeak = tvWeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at this point; attaching happens in the
    // next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and the id is reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so that order decides which id is reported
      // when several are absent.
      id = R.id.cVMonthlyMap;
      MaterialCardView cVMonthlyMap = ViewBindings.findChildViewById(rootView, id);
      if (cVMonthlyMap == null) {
        break missingId;
      }

      id = R.id.cVOneTime;
      // findChildViewById hands back the view under the declared type, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ImageView cVOneTime = ViewBindings.findChildViewById(rootView, id);
      if (cVOneTime == null) {
        break missingId;
      }

      id = R.id.cVWeaklyMap;
      MaterialCardView cVWeaklyMap = ViewBindings.findChildViewById(rootView, id);
      if (cVWeaklyMap == null) {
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

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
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

      id = R.id.tvTry;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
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

      id = R.id.tvValueMonth;
      TextView tvValueMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMonth == null) {
        break missingId;
      }

      id = R.id.tvValueWeak;
      TextView tvValueWeak = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWeak == null) {
        break missingId;
      }

      id = R.id.tvWeak;
      TextView tvWeak = ViewBindings.findChildViewById(rootView, id);
      if (tvWeak == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass; the root is cast to ConstraintLayout here, so
      // a root of another type fails at this point rather than earlier.
      return new ActivityMapPremiumBinding((ConstraintLayout) rootView, cVMonthlyMap, cVOneTime,
          cVWeaklyMap, iVBest, iVPopular, ivCross, lina, tvCancel, tvFeature, tvMonth, tvPremium,
          tvSearch, tvTry, tvUnlimit, tvUnlock, tvValueMonth, tvValueWeak, tvWeak);
    }
    // getResourceName turns the stored int id back into a readable name, such as
    // package:id/tvWeak, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, not an inflation error, so a layout and a binding
    // that have drifted apart show up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
