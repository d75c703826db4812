/*
 * View binding for the native-ad layout. inflate builds the views from ct_admob_native_layout, and
 * bind finds the NativeAdView by its ID, giving callers typed access in place of findViewById.
 * bind casts the root view to ConstraintLayout.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.rentalin.phonelocator.locationfinder.R;

/**
 * Binding for ct_admob_native_layout: adViewUnified, the view that a native ad is shown in. Created only by bind, so no field is null.
 */
public final class CtAdmobNativeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView adViewUnified;

  private CtAdmobNativeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView adViewUnified) {
    this.rootView = rootView;
    this.adViewUnified = adViewUnified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtAdmobNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtAdmobNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added on the next line. This way the parent still
    // supplies layout params, and the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.ct_admob_native_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtAdmobNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block. A failed lookup breaks out with id still holding the missing view's ID, and
    // the code after the block turns that into the exception.
    missingId: {
      id = R.id.adViewUnified;
      NativeAdView adViewUnified = ViewBindings.findChildViewById(rootView, id);
      if (adViewUnified == null) {
        break missingId;
      }

      return new CtAdmobNativeLayoutBinding((ConstraintLayout) rootView, adViewUnified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without adViewUnified gives "Missing required view with ID: " followed
    // by the full name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
