/*
 * Binds the emergency-calls screen layout to typed references: one for each view with an id in
 * that layout, plus nested bindings for an included banner and an included toolbar. Callers either
 * inflate the layout through one of the inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind finds each view by id under the root and stops at
 * the first one that is absent. Only when all are present does it build the object through the
 * private constructor. After that every field stays fixed, so the references stay valid for as
 * long as the inflated view tree is kept.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityEmergencyCallsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmbulance;

  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final ConstraintLayout clPolice;

  @NonNull
  public final ImageView ivAmbulance;

  @NonNull
  public final TextView ivAmbulanceDiler;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final TextView ivFireDiler;

  @NonNull
  public final ImageView ivPolice;

  @NonNull
  public final TextView ivPoliceDiler;

  /**
   * Wraps the included banner found under R.id.layout_banner. Its child views are reached through
   * this nested binding rather than through fields of this class.
   */
  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Nested binding for the included toolbar found under R.id.tbEmergency.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding tbEmergency;

  @NonNull
  public final TextView tvAmbulance;

  @NonNull
  public final TextView tvAmbulanceCode;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvFireCode;

  @NonNull
  public final TextView tvPolice;

  @NonNull
  public final TextView tvPoliceCode;

  private ActivityEmergencyCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmbulance, @NonNull ConstraintLayout clFire,
      @NonNull ConstraintLayout clPolice, @NonNull ImageView ivAmbulance,
      @NonNull TextView ivAmbulanceDiler, @NonNull ImageView ivFire, @NonNull TextView ivFireDiler,
      @NonNull ImageView ivPolice, @NonNull TextView ivPoliceDiler,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull LinearLayout llMain,
      @NonNull LayoutToolbarSimpleBinding tbEmergency, @NonNull TextView tvAmbulance,
      @NonNull TextView tvAmbulanceCode, @NonNull TextView tvFire, @NonNull TextView tvFireCode,
      @NonNull TextView tvPolice, @NonNull TextView tvPoliceCode) {
    this.rootView = rootView;
    this.clAmbulance = clAmbulance;
    this.clFire = clFire;
    this.clPolice = clPolice;
    this.ivAmbulance = ivAmbulance;
    this.ivAmbulanceDiler = ivAmbulanceDiler;
    this.ivFire = ivFire;
    this.ivFireDiler = ivFireDiler;
    this.ivPolice = ivPolice;
    this.ivPoliceDiler = ivPoliceDiler;
    this.layoutBanner = layoutBanner;
    this.llMain = llMain;
    this.tbEmergency = tbEmergency;
    this.tvAmbulance = tvAmbulance;
    this.tvAmbulanceCode = tvAmbulanceCode;
    this.tvFire = tvFire;
    this.tvFireCode = tvFireCode;
    this.tvPolice = tvPolice;
    this.tvPoliceCode = tvPoliceCode;
  }

  /**
   * Returns the same root view that was passed to bind, so it can be set as the content view or
   * added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityEmergencyCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityEmergencyCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand below. The parent is given only
    // so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_emergency_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in the order below. When no view is
   * absent, it returns a binding whose fields all point into rootView.
   */
  @NonNull
  public static ActivityEmergencyCallsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // The labeled block lets each failed lookup jump straight past the return, with id still
    // holding the id that was being looked for.
    missingId: {
      // id is set before every lookup so that, on a break, it names exactly the view not found.
      // For example, if clAmbulance and clFire are found but clPolice is not, id is R.id.clPolice
      // when the block is left.
      id = R.id.clAmbulance;
      ConstraintLayout clAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (clAmbulance == null) {
        break missingId;
      }

      id = R.id.clFire;
      ConstraintLayout clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }

      id = R.id.clPolice;
      ConstraintLayout clPolice = ViewBindings.findChildViewById(rootView, id);
      if (clPolice == null) {
        break missingId;
      }

      id = R.id.ivAmbulance;
      ImageView ivAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbulance == null) {
        break missingId;
      }

      id = R.id.ivAmbulanceDiler;
      TextView ivAmbulanceDiler = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbulanceDiler == null) {
        break missingId;
      }

      id = R.id.ivFire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.ivFireDiler;
      TextView ivFireDiler = ViewBindings.findChildViewById(rootView, id);
      if (ivFireDiler == null) {
        break missingId;
      }

      id = R.id.ivPolice;
      ImageView ivPolice = ViewBindings.findChildViewById(rootView, id);
      if (ivPolice == null) {
        break missingId;
      }

      id = R.id.ivPoliceDiler;
      TextView ivPoliceDiler = ViewBindings.findChildViewById(rootView, id);
      if (ivPoliceDiler == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // Looked up as a plain View and then wrapped by the banner's own binding class. A null here
      // still counts as missing, under R.id.layout_banner.
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tbEmergency;
      // Same handling as the banner: the toolbar root is wrapped into LayoutToolbarSimpleBinding
      // before the remaining text views are checked.
      View tbEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tbEmergency == null) {
        break missingId;
      }
      LayoutToolbarSimpleBinding binding_tbEmergency = LayoutToolbarSimpleBinding.bind(tbEmergency);

      id = R.id.tvAmbulance;
      TextView tvAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulance == null) {
        break missingId;
      }

      id = R.id.tvAmbulanceCode;
      TextView tvAmbulanceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulanceCode == null) {
        break missingId;
      }

      id = R.id.tvFire;
      TextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tvFireCode;
      TextView tvFireCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFireCode == null) {
        break missingId;
      }

      id = R.id.tvPolice;
      TextView tvPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvPolice == null) {
        break missingId;
      }

      id = R.id.tvPoliceCode;
      TextView tvPoliceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceCode == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded. The cast of rootView to ConstraintLayout is
      // the last check.
      return new ActivityEmergencyCallsBinding((ConstraintLayout) rootView, clAmbulance, clFire,
          clPolice, ivAmbulance, ivAmbulanceDiler, ivFire, ivFireDiler, ivPolice, ivPoliceDiler,
          binding_layoutBanner, llMain, binding_tbEmergency, tvAmbulance, tvAmbulanceCode, tvFire,
          tvFireCode, tvPolice, tvPoliceCode);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // ending in id/clPolice for the case above. It is only called on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so callers that want
    // to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
