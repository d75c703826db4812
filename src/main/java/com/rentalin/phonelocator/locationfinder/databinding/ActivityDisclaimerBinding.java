/*
 * Gives typed access to the disclaimer screen's accept button, its two text views and its toolbar.
 * inflate builds activity_disclaimer and passes its root to bind. bind finds each child by id,
 * turns the toolbar into a nested binding, and constructs the object only when all four are
 * present. Otherwise it throws with the missing view's name.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextView desc;

  /**
   * Field name matches the layout id headDiscalimer exactly, so it must stay in step with that id.
   */
  @NonNull
  public final TextView headDiscalimer;

  @NonNull
  public final LayoutToolbarSimpleBinding tbFakeCall;

  private ActivityDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull TextView desc,
      @NonNull TextView headDiscalimer, @NonNull LayoutToolbarSimpleBinding tbFakeCall) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.desc = desc;
    this.headDiscalimer = headDiscalimer;
    this.tbFakeCall = tbFakeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. Attaching is done below only on request,
    // and a request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order is button, description, heading, toolbar. Only the first missing one is
      // reported.
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.headDiscalimer;
      TextView headDiscalimer = ViewBindings.findChildViewById(rootView, id);
      if (headDiscalimer == null) {
        break missingId;
      }

      id = R.id.tbFakeCall;
      View tbFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tbFakeCall == null) {
        break missingId;
      }
      LayoutToolbarSimpleBinding binding_tbFakeCall = LayoutToolbarSimpleBinding.bind(tbFakeCall);

      // The cast needs a ConstraintLayout root. Another root type throws ClassCastException even
      // though every child was found.
      return new ActivityDisclaimerBinding((ConstraintLayout) rootView, btnAccept, desc,
          headDiscalimer, binding_tbFakeCall);
    }
    // Only a break reaches this line, so id names the absent view. For example, a layout without
    // btnAccept yields a message ending in id/btnAccept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
