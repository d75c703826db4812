/*
 * Binds the map style item layout to typed fields, so callers get its rounded image and name text
 * without repeated id lookups. Both inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind can also be called directly on a tree that was inflated elsewhere.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutItemMapStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivStyleMap;

  @NonNull
  public final TextView tvNameMap;

  private LayoutItemMapStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivStyleMap, @NonNull TextView tvNameMap) {
    this.rootView = rootView;
    this.ivStyleMap = ivStyleMap;
    this.tvNameMap = tvNameMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true it is added just
    // after, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_item_map_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMapStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // id always holds the last id tried, so a break reports the exact lookup that returned null;
    // for example, if ivStyleMap is found but tvNameMap is absent, the message names tvNameMap.
    missingId: {
      id = R.id.ivStyleMap;
      RoundedImageView ivStyleMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleMap == null) {
        break missingId;
      }

      id = R.id.tvNameMap;
      TextView tvNameMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutItemMapStyleBinding((ConstraintLayout) rootView, ivStyleMap, tvNameMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
