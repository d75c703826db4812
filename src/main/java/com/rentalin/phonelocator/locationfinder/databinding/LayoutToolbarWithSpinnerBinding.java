/*
 * Binds R.layout.layout_toolbar_with_spinner, exposing ten child views below a ConstraintLayout
 * root: two ConstraintLayouts, two TextViews, an EditText, four ImageViews and a MaterialButton.
 * The inflate overloads inflate that layout and pass the root to bind, which looks up each child
 * by id in field order. bind calls the private constructor only when none of the lookups is null.
 * A missing child ends bind with an exception naming its id, so an existing binding always holds
 * every view.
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

import com.google.android.material.button.MaterialButton;
import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutToolbarWithSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final ConstraintLayout clTop1;

  @NonNull
  public final TextView dTitleTv;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton ivSearchNumber;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so every instance comes from bind with all ten views already found. The constructor
   * stores them without further checks.
   */
  private LayoutToolbarWithSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpinner, @NonNull ConstraintLayout clTop1,
      @NonNull TextView dTitleTv, @NonNull EditText etNumber, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView ivBackArrow, @NonNull ImageView ivClose,
      @NonNull MaterialButton ivSearchNumber, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.clSpinner = clSpinner;
    this.clTop1 = clTop1;
    this.dTitleTv = dTitleTv;
    this.etNumber = etNumber;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.ivBackArrow = ivBackArrow;
    this.ivClose = ivClose;
    this.ivSearchNumber = ivSearchNumber;
    this.tvHeading = tvHeading;
  }

  /**
   * Returns the root exactly as it was passed to bind; every view in the public fields is a
   * descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params derived from a container and no attaching, so the caller must
   * add the returned root itself.
   */
  @NonNull
  public static LayoutToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater, so a non-null parent only shapes the root's layout
    // params. The addView below is the one place the root gets attached.
    View root = inflater.inflate(R.layout.layout_toolbar_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block with id set to that view's id, which skips
    // the return. Because the checks go in field order, if etNumber and ivClose were both absent,
    // the break at etNumber fires first and only etNumber is named.
    missingId: {
      id = R.id.clSpinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.clTop1;
      ConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.dTitleTv;
      TextView dTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearchNumber;
      // This local is a MaterialButton, so the view with this id must be one or a subclass of it.
      // Any other type fails here with ClassCastException, not with the missing-view message.
      MaterialButton ivSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNumber == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new LayoutToolbarWithSpinnerBinding((ConstraintLayout) rootView, clSpinner, clTop1,
          dTitleTv, etNumber, imageView, imageView1, ivBackArrow, ivClose, ivSearchNumber,
          tvHeading);
    }
    // Turns the numeric id into its resource name so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
