/*
 * Binds layout_bottom_sheet, a ConstraintLayout holding four nested ConstraintLayouts, seven image
 * views, five text views and one plain View. inflate turns the resource into a view tree and hands
 * it to bind. bind looks up seventeen children by ID in a fixed order, then passes them with the
 * root to the private constructor. The root is exposed twice, through getRoot and
 * layoutBottomSheet. If any lookup returns null, bind stops and throws a NullPointerException
 * naming that ID, so a returned binding always has every field set.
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

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next three fields are typed as ConstraintLayout. If the layout puts a different
   * class under one of these IDs, the typed assignment in bind throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clSms;

  @NonNull
  public final ConstraintLayout clWhatsApp;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCaller;

  @NonNull
  public final ImageView ivContactPhoto;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivSms;

  /**
   * The same object as rootView. bind fills it by casting the root, because the lookup helper
   * searches only below the root.
   */
  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWhatsApp;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Every argument is positional, and many neighbours share a type. Swapping two of them, for
   * example tvCountry and tvMobile, would still compile but wire the fields to the wrong views, so
   * this order must match the call in bind.
   */
  private LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clCall,
      @NonNull ConstraintLayout clSms, @NonNull ConstraintLayout clWhatsApp,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBlock, @NonNull ImageView ivCall,
      @NonNull ImageView ivCaller, @NonNull ImageView ivContactPhoto, @NonNull ImageView ivMarker,
      @NonNull ImageView ivSms, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull TextView tvCompany, @NonNull TextView tvCountry, @NonNull TextView tvMobile,
      @NonNull TextView tvNumber, @NonNull TextView tvWhatsApp, @NonNull View view) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clCall = clCall;
    this.clSms = clSms;
    this.clWhatsApp = clWhatsApp;
    this.ivAdd = ivAdd;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivCaller = ivCaller;
    this.ivContactPhoto = ivContactPhoto;
    this.ivMarker = ivMarker;
    this.ivSms = ivSms;
    this.layoutBottomSheet = layoutBottomSheet;
    this.tvCompany = tvCompany;
    this.tvCountry = tvCountry;
    this.tvMobile = tvMobile;
    this.tvNumber = tvNumber;
    this.tvWhatsApp = tvWhatsApp;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the sheet root itself. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Seventeen lookups run in this order, and only the first missing one is reported. If clAdd
    // through ivSms are all found but tvCountry is missing, id equals R.id.tvCountry at the break;
    // tvMobile, tvNumber, tvWhatsApp and view are never looked up.
    missingId: {
      id = R.id.clAdd;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.clCall;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clSms;
      ConstraintLayout clSms = ViewBindings.findChildViewById(rootView, id);
      if (clSms == null) {
        break missingId;
      }

      id = R.id.clWhatsApp;
      ConstraintLayout clWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCaller;
      ImageView ivCaller = ViewBindings.findChildViewById(rootView, id);
      if (ivCaller == null) {
        break missingId;
      }

      id = R.id.ivContactPhoto;
      ImageView ivContactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPhoto == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivSms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      // Taking the root needs no lookup and does not update id. If tvCompany then fails, id has
      // already been set to R.id.tvCompany, so the message still names the correct view.
      ConstraintLayout layoutBottomSheet = (ConstraintLayout) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast of rootView
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, clAdd, clCall, clSms,
          clWhatsApp, ivAdd, ivBlock, ivCall, ivCaller, ivContactPhoto, ivMarker, ivSms,
          layoutBottomSheet, tvCompany, tvCountry, tvMobile, tvNumber, tvWhatsApp, view);
    }
    // Reached only by a break. id holds the failed lookup's ID, which getResourceName turns into
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
