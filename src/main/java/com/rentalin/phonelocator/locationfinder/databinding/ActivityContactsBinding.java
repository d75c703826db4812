/*
 * Gives typed access to the contacts screen's banner, contact list, search toolbar and found-count
 * text. inflate builds activity_contacts and hands its root to bind. bind finds the four children
 * by id, turning the banner and toolbar views into nested bindings, and then constructs the
 * object. A missing child makes bind throw instead of returning a partial binding.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final LayoutToolbarWithSearchBinding tbContacts;

  @NonNull
  public final TextView tvContactFound;

  /**
   * Called only from bind, once all four views exist.
   */
  private ActivityContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull RecyclerView rvContacts,
      @NonNull LayoutToolbarWithSearchBinding tbContacts, @NonNull TextView tvContactFound) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.rvContacts = rvContacts;
    this.tbContacts = tbContacts;
    this.tvContactFound = tvContactFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. The parent is given only for
    // layout params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // The lookups run in the order banner, list, toolbar, text. The first null ends the search, so
    // only that view is reported.
    missingId: {
      id = R.id.layout_banner;
      View layout_banner = ViewBindings.findChildViewById(rootView, id);
      if (layout_banner == null) {
        break missingId;
      }
      // The stored field is this nested binding, not the raw banner view.
      NoLocatorAdaptiveBannerBinding binding_layout_banner = NoLocatorAdaptiveBannerBinding.bind(layout_banner);

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tbContacts;
      View tbContacts = ViewBindings.findChildViewById(rootView, id);
      if (tbContacts == null) {
        break missingId;
      }
      // The toolbar with search is likewise kept as its own binding, giving access to its inner
      // views.
      LayoutToolbarWithSearchBinding binding_tbContacts = LayoutToolbarWithSearchBinding.bind(tbContacts);

      id = R.id.tvContactFound;
      TextView tvContactFound = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFound == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout. Any other root type fails here even
      // when every child was found.
      return new ActivityContactsBinding((ConstraintLayout) rootView, binding_layout_banner,
          rvContacts, binding_tbContacts, tvContactFound);
    }
    // id still holds the failed lookup's id. getResourceName gives a readable package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
