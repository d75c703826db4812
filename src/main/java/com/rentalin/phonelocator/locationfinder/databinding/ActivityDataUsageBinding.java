/*
 * Gives typed access to the data usage screen's one bound view, a simple toolbar. inflate builds
 * activity_data_usage and passes its root to bind. bind finds the toolbar by id, wraps it in a
 * nested binding and constructs the object, or throws if the toolbar is absent.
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

import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityDataUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarSimpleBinding tbFakeCall;

  private ActivityDataUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarSimpleBinding tbFakeCall) {
    this.rootView = rootView;
    this.tbFakeCall = tbFakeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent. Attaching happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataUsageBinding bind(@NonNull View rootView) {
    // id records the id tried last, so the error can name it.
    int id;
    missingId: {
      id = R.id.tbFakeCall;
      View tbFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tbFakeCall == null) {
        break missingId;
      }
      // The toolbar's nested binding, not the raw view, is what gets stored.
      LayoutToolbarSimpleBinding binding_tbFakeCall = LayoutToolbarSimpleBinding.bind(tbFakeCall);

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityDataUsageBinding((ConstraintLayout) rootView, binding_tbFakeCall);
    }
    // This runs only when the toolbar lookup returned null. The message then names R.id.tbFakeCall
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
