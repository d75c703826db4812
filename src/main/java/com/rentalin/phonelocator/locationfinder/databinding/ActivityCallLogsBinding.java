/*
 * Wraps the activity_call_logs layout, exposing a progress bar, a RecyclerView and a nested
 * binding for the included toolbar. inflate creates the views and hands the root to bind, which
 * finds each required ID in order, binds the toolbar view through LayoutToolbarWithSearchBinding,
 * and throws naming the first missing ID.
 */
package com.rentalin.phonelocator.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalin.phonelocator.locationfinder.R;

public final class ActivityCallLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCallLog;

  @NonNull
  public final RecyclerView rvCallLog;

  /**
   * Holds a binding rather than a View: the view found under tbCallLog is wrapped by
   * LayoutToolbarWithSearchBinding.bind, so the toolbar's children are reached through this field.
   */
  @NonNull
  public final LayoutToolbarWithSearchBinding tbCallLog;

  private ActivityCallLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCallLog, @NonNull RecyclerView rvCallLog,
      @NonNull LayoutToolbarWithSearchBinding tbCallLog) {
    this.rootView = rootView;
    this.pbCallLog = pbCallLog;
    this.rvCallLog = rvCallLog;
    this.tbCallLog = tbCallLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallLogsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view, so the throw below
    // reports it.
    missingId: {
      id = R.id.pbCallLog;
      ProgressBar pbCallLog = ViewBindings.findChildViewById(rootView, id);
      if (pbCallLog == null) {
        break missingId;
      }

      id = R.id.rvCallLog;
      RecyclerView rvCallLog = ViewBindings.findChildViewById(rootView, id);
      if (rvCallLog == null) {
        break missingId;
      }

      id = R.id.tbCallLog;
      View tbCallLog = ViewBindings.findChildViewById(rootView, id);
      if (tbCallLog == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar view was found, so it never receives null.
      LayoutToolbarWithSearchBinding binding_tbCallLog = LayoutToolbarWithSearchBinding.bind(tbCallLog);

      return new ActivityCallLogsBinding((ConstraintLayout) rootView, pbCallLog, rvCallLog,
          binding_tbCallLog);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
