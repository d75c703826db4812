/*
 * Holds typed references to the views of the activity_internet_speed layout, so callers reach them
 * without repeated id lookups. A tree comes in through inflate, which builds it and hands it to
 * bind, or through bind directly on an existing tree. bind resolves each required id in a fixed
 * order and throws for the first one it cannot find. Otherwise it passes every view to the private
 * constructor. The resulting object keeps those references for its lifetime and exposes the top of
 * the tree through getRoot.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.rentalin.phonelocator.locationfinder.R;

/**
 * Instances are created only through bind, so every public field refers to a view found under the
 * same root.
 */
public final class ActivityInternetSpeedBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as activityMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself rather than by an id lookup, so it never differs from rootView.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView barImageView;

  @NonNull
  public final LinearLayout chartDownload;

  @NonNull
  public final LinearLayout chartPing;

  @NonNull
  public final LinearLayout chartUpload;

  @NonNull
  public final RelativeLayout circleViewStartTest;

  @NonNull
  public final TextView downloadTextView;

  /**
   * Declared as SpeedView, so the view with id imageView must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SpeedView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgInternetSpeedBackBtn;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView uploadTextView;

  /**
   * Called only from bind after every lookup has succeeded, so it stores the references without
   * checking them again.
   */
  private ActivityInternetSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView barImageView,
      @NonNull LinearLayout chartDownload, @NonNull LinearLayout chartPing,
      @NonNull LinearLayout chartUpload, @NonNull RelativeLayout circleViewStartTest,
      @NonNull TextView downloadTextView, @NonNull SpeedView imageView, @NonNull ImageView imageView3,
      @NonNull ImageView imgInternetSpeedBackBtn, @NonNull TextView pingTextView,
      @NonNull Button startButton, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView txtTitle, @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.barImageView = barImageView;
    this.chartDownload = chartDownload;
    this.chartPing = chartPing;
    this.chartUpload = chartUpload;
    this.circleViewStartTest = circleViewStartTest;
    this.downloadTextView = downloadTextView;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imgInternetSpeedBackBtn = imgInternetSpeedBackBtn;
    this.pingTextView = pingTextView;
    this.startButton = startButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtTitle = txtTitle;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityInternetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to it, while attachToRoot stays
   * false so that the returned view is the layout root rather than the parent. Attaching is then
   * done with addView. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityInternetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_internet_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws NullPointerException naming the first required id
   * not found under rootView; a root that is not a ConstraintLayout throws ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityInternetSpeedBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the return to the exception code after the block, with id still holding
    // the view that was not found. For example, if chartDownload and chartUpload are both absent,
    // id is R.id.chartDownload when the block exits and chartUpload is never checked.
    missingId: {
      // This cast comes before any lookup, so a root of another type fails here before any missing
      // id can be reported.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.barImageView;
      ImageView barImageView = ViewBindings.findChildViewById(rootView, id);
      if (barImageView == null) {
        break missingId;
      }

      id = R.id.chartDownload;
      LinearLayout chartDownload = ViewBindings.findChildViewById(rootView, id);
      if (chartDownload == null) {
        break missingId;
      }

      id = R.id.chartPing;
      LinearLayout chartPing = ViewBindings.findChildViewById(rootView, id);
      if (chartPing == null) {
        break missingId;
      }

      id = R.id.chartUpload;
      LinearLayout chartUpload = ViewBindings.findChildViewById(rootView, id);
      if (chartUpload == null) {
        break missingId;
      }

      id = R.id.circleViewStartTest;
      RelativeLayout circleViewStartTest = ViewBindings.findChildViewById(rootView, id);
      if (circleViewStartTest == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SpeedView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_internetSpeed_BackBtn;
      ImageView imgInternetSpeedBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgInternetSpeedBackBtn == null) {
        break missingId;
      }

      id = R.id.pingTextView;
      TextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The root is cast again for the private field; activityMain already holds the same object.
      return new ActivityInternetSpeedBinding((ConstraintLayout) rootView, activityMain, barImageView,
          chartDownload, chartPing, chartUpload, circleViewStartTest, downloadTextView, imageView,
          imageView3, imgInternetSpeedBackBtn, pingTextView, startButton, textView, textView2,
          textView3, txtTitle, uploadTextView);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing title
    // view yields a message ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
