/*
 * Binds layout_dialog_map_styles: a CardView root containing a progress bar, a RecyclerView for
 * map styles, and header and footer text views. inflate builds the tree from the resource and
 * passes it to bind. bind looks up the four children in a fixed order and returns a binding only
 * if all are found; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class LayoutDialogMapStylesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding only keeps a reference to the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMapStyle;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; bind is the sole caller and passes only views it has checked for null.
   */
  private LayoutDialogMapStylesBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMapStyle,
      @NonNull TextView tvFooter, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvMapStyle = rvMapStyle;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMapStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMapStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card root because it is told not to attach. When attachToParent is
    // true, the root is added to parent separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_map_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMapStylesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // If progressBar and rvMapStyle are found but tvFooter is missing, id holds R.id.tvFooter when
    // the block is left, and tvHeader is never looked up.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMapStyle;
      RecyclerView rvMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvMapStyle == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a CardView; any other class makes this cast throw ClassCastException.
      return new LayoutDialogMapStylesBinding((CardView) rootView, progressBar, rvMapStyle,
          tvFooter, tvHeader);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
