/*
 * Binds the activity_intro_screen layout to typed fields for a pager, a tab indicator, a text
 * view, an image view and an included native-ad layout wrapped in its own binding. inflate creates
 * the tree and delegates to bind. bind checks the five ids in order and either builds the instance
 * or throws naming the first one that is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSlide1next;

  @NonNull
  public final ViewPager2 introViewPager;

  /**
   * A binding object, not a view, built from the included root found under id nativeAds.
   */
  @NonNull
  public final CtAdmobNativeLayoutBinding nativeAds;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final TextView slide1Text;

  /**
   * Reached only from bind after all five lookups have succeeded.
   */
  private ActivityIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSlide1next, @NonNull ViewPager2 introViewPager,
      @NonNull CtAdmobNativeLayoutBinding nativeAds, @NonNull TabLayout pageIndicator,
      @NonNull TextView slide1Text) {
    this.rootView = rootView;
    this.btnSlide1next = btnSlide1next;
    this.introViewPager = introViewPager;
    this.nativeAds = nativeAds;
    this.pageIndicator = pageIndicator;
    this.slide1Text = slide1Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is passed to bind;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup leaves the block with id still set to it. For example, if introViewPager is
    // missing, id is R.id.introViewPager at the break, and nativeAds, pageIndicator and slide1Text
    // are never looked up.
    missingId: {
      id = R.id.btnSlide1next;
      ImageView btnSlide1next = ViewBindings.findChildViewById(rootView, id);
      if (btnSlide1next == null) {
        break missingId;
      }

      id = R.id.introViewPager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      // The include is found as a plain View and null-checked before it is wrapped, so the nested
      // bind never receives null.
      View nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }
      CtAdmobNativeLayoutBinding binding_nativeAds = CtAdmobNativeLayoutBinding.bind(nativeAds);

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.slide1Text;
      TextView slide1Text = ViewBindings.findChildViewById(rootView, id);
      if (slide1Text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a missing id is reported before
      // a root of the wrong type.
      return new ActivityIntroScreenBinding((ConstraintLayout) rootView, btnSlide1next, introViewPager,
          binding_nativeAds, pageIndicator, slide1Text);
    }
    // Builds the exception text from the full package:type/entry name of the id that stopped the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
