/*
 * Inflates fragment_show_to_intro_screen, whose root must be a CardView, and exposes its single
 * required ImageView iVslide1. Both inflate overloads funnel into bind, which throws with the id's
 * resource name if the image is absent.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class FragmentShowToIntroScreenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iVslide1;

  private FragmentShowToIntroScreenBinding(@NonNull CardView rootView,
      @NonNull ImageView iVslide1) {
    this.rootView = rootView;
    this.iVslide1 = iVslide1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowToIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowToIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when attachToParent is true, so bind
    // always receives the CardView root; a null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_show_to_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowToIntroScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iVslide1;
      ImageView iVslide1 = ViewBindings.findChildViewById(rootView, id);
      if (iVslide1 == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, even though iVslide1 was
      // found.
      return new FragmentShowToIntroScreenBinding((CardView) rootView, iVslide1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
