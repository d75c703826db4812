/*
 * Binds item_design_premium: under a ConstraintLayout root sit a MaterialCardView, an animation
 * view, a star image and three text views. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves all six children in a fixed order and builds the binding only
 * when every one is present. If one is missing, it throws a NullPointerException naming the first
 * absent ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.rentalin.phonelocator.locationfinder.R;

public final class ItemDesignPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cVProfile;

  /**
   * Typed as LottieAnimationView, so callers get its animation methods without a cast. The lookup
   * in bind assigns to the same type, and a view of another class under this ID would throw
   * ClassCastException there.
   */
  @NonNull
  public final LottieAnimationView iVArrow;

  @NonNull
  public final ImageView iVStar;

  @NonNull
  public final TextView tVNameP;

  @NonNull
  public final TextView tVSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument after checking it, so no field can be null.
   */
  private ItemDesignPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cVProfile, @NonNull LottieAnimationView iVArrow,
      @NonNull ImageView iVStar, @NonNull TextView tVNameP, @NonNull TextView tVSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cVProfile = cVProfile;
    this.iVArrow = iVArrow;
    this.iVStar = iVStar;
    this.tVNameP = tVNameP;
    this.tVSubTitle = tVSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, so the returned view is always the layout
    // root. Attaching, when asked, happens through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_design_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Six lookups run in order. If cVProfile, iVArrow and iVStar are found but tVNameP is missing,
    // id holds R.id.tVNameP at the break, and tVSubTitle and tvTitle are never looked up.
    missingId: {
      id = R.id.cVProfile;
      MaterialCardView cVProfile = ViewBindings.findChildViewById(rootView, id);
      if (cVProfile == null) {
        break missingId;
      }

      id = R.id.iVArrow;
      LottieAnimationView iVArrow = ViewBindings.findChildViewById(rootView, id);
      if (iVArrow == null) {
        break missingId;
      }

      id = R.id.iVStar;
      ImageView iVStar = ViewBindings.findChildViewById(rootView, id);
      if (iVStar == null) {
        break missingId;
      }

      id = R.id.tVNameP;
      TextView tVNameP = ViewBindings.findChildViewById(rootView, id);
      if (tVNameP == null) {
        break missingId;
      }

      id = R.id.tVSubTitle;
      TextView tVSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tVSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemDesignPremiumBinding((ConstraintLayout) rootView, cVProfile, iVArrow, iVStar,
          tVNameP, tVSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
