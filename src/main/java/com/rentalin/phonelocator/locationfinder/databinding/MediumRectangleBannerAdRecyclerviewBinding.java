/*
 * Binds R.layout.medium_rectangle_banner_ad_recyclerview, whose LinearLayout root is exposed both
 * through getRoot and as mainLinearLayout, alongside the child adContainer. inflate delegates to
 * bind, which takes the root directly and looks up only adContainer by id, throwing with that id's
 * name if it is absent.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class MediumRectangleBannerAdRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Always the same object as rootView, since bind passes the one root view for both.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  private MediumRectangleBannerAdRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout mainLinearLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.mainLinearLayout = mainLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumRectangleBannerAdRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumRectangleBannerAdRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medium_rectangle_banner_ad_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumRectangleBannerAdRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // below rootView. This cast runs before the lookup, so a root that is not a LinearLayout
      // fails with ClassCastException before adContainer is ever checked.
      LinearLayout mainLinearLayout = (LinearLayout) rootView;
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new MediumRectangleBannerAdRecyclerviewBinding((LinearLayout) rootView, adContainer,
          mainLinearLayout);
    }
    // adContainer is the only id ever checked, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
