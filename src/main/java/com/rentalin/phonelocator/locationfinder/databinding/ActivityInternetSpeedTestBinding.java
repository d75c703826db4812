/*
 * Gives typed access to the views of the activity_internet_speed_test layout, including two
 * included sub-layouts that are held as their own binding objects. inflate builds the tree and
 * hands it to bind. bind looks up each required id in declaration order and wraps each included
 * root in its binding type as soon as it is found. It then either returns a fully populated
 * instance or throws for the first id it could not find. Callers reach the nested views through
 * layoutBanner and tbInternetSpeed rather than through the outer tree.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.rentalin.phonelocator.locationfinder.R;

/**
 * Construction goes only through bind, so a live instance never holds a null field.
 */
public final class ActivityInternetSpeedTestBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the given root to ConstraintLayout when it
   * builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final SpeedView ivSpeedMeter;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadDown;

  /**
   * A binding object rather than a view, built from the view found under id layout_banner.
   */
  @NonNull
  public final NoLocatorAdaptiveBannerBinding layoutBanner;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A binding object built from the view found under id tbInternetSpeed, an included toolbar
   * layout.
   */
  @NonNull
  public final LayoutToolbarSimpleBinding tbInternetSpeed;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvUploadSpeedUp;

  /**
   * Typed as plain View, so any widget class is accepted for id viewLocator.
   */
  @NonNull
  public final View viewLocator;

  /**
   * Reached only from bind once every id has been found and both included roots have been wrapped.
   */
  private ActivityInternetSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clUpload, @NonNull ImageView ivDownload,
      @NonNull SpeedView ivSpeedMeter, @NonNull ImageView ivUpload, @NonNull ImageView ivUploadDown,
      @NonNull NoLocatorAdaptiveBannerBinding layoutBanner, @NonNull LinearLayout llTop,
      @NonNull LayoutToolbarSimpleBinding tbInternetSpeed, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadSpeed, @NonNull TextView tvUpload, @NonNull TextView tvUploadSpeed,
      @NonNull TextView tvUploadSpeedUp, @NonNull View viewLocator) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clDownload = clDownload;
    this.clUpload = clUpload;
    this.ivDownload = ivDownload;
    this.ivSpeedMeter = ivSpeedMeter;
    this.ivUpload = ivUpload;
    this.ivUploadDown = ivUploadDown;
    this.layoutBanner = layoutBanner;
    this.llTop = llTop;
    this.tbInternetSpeed = tbInternetSpeed;
    this.tvDownload = tvDownload;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvUpload = tvUpload;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvUploadSpeedUp = tvUploadSpeedUp;
    this.viewLocator = viewLocator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternetSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent;
    // parent still supplies layout params. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_internet_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws NullPointerException naming the first required id missing
   * under rootView.
   */
  @NonNull
  public static ActivityInternetSpeedTestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to that view. For example, if ivUpload is absent,
    // id equals R.id.ivUpload when the block is left and the ten later lookups are skipped.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clUpload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivSpeedMeter;
      SpeedView ivSpeedMeter = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedMeter == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ivUploadDown;
      ImageView ivUploadDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadDown == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // Found as a plain View because the id marks an included layout; the null check runs first,
      // so the nested bind below is never handed null.
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The included root is wrapped at once, before the remaining outer ids are checked. If a
      // later id is missing, this nested binding is discarded along with the exception.
      NoLocatorAdaptiveBannerBinding binding_layoutBanner = NoLocatorAdaptiveBannerBinding.bind(layoutBanner);

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tbInternetSpeed;
      View tbInternetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tbInternetSpeed == null) {
        break missingId;
      }
      // Same pattern as the banner: the toolbar's root view is wrapped in its own binding before
      // the lookups continue.
      LayoutToolbarSimpleBinding binding_tbInternetSpeed = LayoutToolbarSimpleBinding.bind(tbInternetSpeed);

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeedUp;
      TextView tvUploadSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeedUp == null) {
        break missingId;
      }

      id = R.id.viewLocator;
      View viewLocator = ViewBindings.findChildViewById(rootView, id);
      if (viewLocator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a missing id is
      // reported ahead of a wrong root type.
      return new ActivityInternetSpeedTestBinding((ConstraintLayout) rootView, btnStart, clDownload,
          clUpload, ivDownload, ivSpeedMeter, ivUpload, ivUploadDown, binding_layoutBanner, llTop,
          binding_tbInternetSpeed, tvDownload, tvDownloadSpeed, tvUpload, tvUploadSpeed,
          tvUploadSpeedUp, viewLocator);
    }
    // The message carries the full resource name, for example one ending in id/viewLocator when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
