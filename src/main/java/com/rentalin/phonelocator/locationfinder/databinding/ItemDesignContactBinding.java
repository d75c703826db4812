/*
 * Wraps the item_design_contact layout so callers reach its views through fields instead of
 * repeated lookups. Either inflate builds the view tree from the layout resource and passes it to
 * bind, or a caller hands an existing tree straight to bind. bind resolves the two image views and
 * the name text view once, stores them in final fields, and keeps the root as the ConstraintLayout
 * returned by getRoot.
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

public final class ItemDesignContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivContactDialerNumber;

  @NonNull
  public final TextView tvContactName;

  /**
   * Private, so bind is the only way to build an instance, and each field is non-null and never
   * reassigned afterwards.
   */
  private ItemDesignContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContact,
      @NonNull ImageView ivContactDialerNumber, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivContactDialerNumber = ivContactDialerNumber;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_design_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // The lookups run in this order. If ivContact is found and tvContactName is not, id holds
    // R.id.tvContactName at the break, and the message ends in id/tvContactName.
    missingId: {
      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivContactDialerNumber;
      ImageView ivContactDialerNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivContactDialerNumber == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDesignContactBinding((ConstraintLayout) rootView, ivContact,
          ivContactDialerNumber, tvContactName);
    }
    // Reached only by a break; getResourceName turns the int ID into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
