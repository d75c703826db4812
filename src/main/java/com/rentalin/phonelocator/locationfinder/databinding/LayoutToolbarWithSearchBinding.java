/*
 * Binds R.layout.layout_toolbar_with_search: two ImageViews, a nested ConstraintLayout, an
 * EditText and a TextView, all found below a ConstraintLayout root. The inflate overloads inflate
 * that layout and pass the root to bind. bind resolves all five children by id before it calls the
 * private constructor, so every public field is non-null once a binding exists.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutToolbarWithSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clTop1;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvHeading;

  /**
   * Reached only through bind after all five lookups succeed. It stores the references without
   * checking them again.
   */
  private LayoutToolbarWithSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clTop1, @NonNull EditText etSearch,
      @NonNull ImageView ivBackArrow, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clTop1 = clTop1;
    this.etSearch = etSearch;
    this.ivBackArrow = ivBackArrow;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root without attaching it. Attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.layout_toolbar_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cancel, clTop1, etSearch, ivBackArrow, tvHeading, and the first
    // null breaks out with id still naming that view. If etSearch and tvHeading were both missing,
    // only etSearch would be reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clTop1;
      ConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The generic result is cast to the local's declared type at this assignment. A view with
      // this id that is not an EditText therefore fails with ClassCastException rather than the
      // missing-view message.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new LayoutToolbarWithSearchBinding((ConstraintLayout) rootView, cancel, clTop1,
          etSearch, ivBackArrow, tvHeading);
    }
    // Converts the numeric id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
