/*
 * View binding for the country-selection dialog layout. inflate builds the views from
 * dialog_country_name, and bind finds the rvCountrySelect RecyclerView by its ID. If that view is
 * missing, bind throws a NullPointerException naming the ID.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

/**
 * Binding for dialog_country_name: the rvCountrySelect list. Created only by bind, so no field is null.
 */
public final class DialogCountryNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCountrySelect;

  private DialogCountryNameBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCountrySelect) {
    this.rootView = rootView;
    this.rvCountrySelect = rvCountrySelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_name, parent, false);
    // A null parent with attachToParent true throws NullPointerException, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryNameBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return, so reaching the lines after the block always means the
    // lookup failed.
    missingId: {
      id = R.id.rvCountrySelect;
      RecyclerView rvCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (rvCountrySelect == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new DialogCountryNameBinding((ConstraintLayout) rootView, rvCountrySelect);
    }
    // Builds the error text from the resource name, not the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
