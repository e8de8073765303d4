/*
 * Checks that the transaction report layout, R.layout.activity_transaction_report, contains all of
 * its required views, and wraps its root. inflate builds the layout and hands it to bind, which
 * looks up seventeen ids in a fixed order and throws, naming the first one that is absent. The
 * views it finds are not kept: an instance holds only the root RelativeLayout, so through this
 * binding the other views can be reached only from getRoot().
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityTransactionReportBinding implements ViewBinding {
  /**
   * The only reference this binding keeps; bind casts the root to RelativeLayout before building
   * the instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes only the root, so nothing about the inner views is checked here; bind is what enforces
   * that they exist.
   */
  public ActivityTransactionReportBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back. parent still supplies layout params, and
    // adding to it happens below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionReportBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each cast also checks the type: a view with this id that is not an AppBarLayout throws
      // ClassCastException and never reaches the missing-view path.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // app_bar and app_bar_layout are separate required ids; the two lookups are independent, and
      // neither result is stored.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.export_pdf;
      TextView exportPdf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exportPdf == null) {
        break missingId;
      }

      id = R.id.export_text;
      TextView exportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = R.id.extended_fab_export;
      ExtendedFloatingActionButton extendedFabExport =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (extendedFabExport == null) {
        break missingId;
      }

      // The root cast sits midway through the lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only after the first nine ids have been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.layout1;
      TextView layout1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      TextView layout2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.title;
      // The view with R.id.title is held in a local named name; like every local here, it is
      // dropped when bind returns.
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary_card;
      MaterialCardView summaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.summary_linear_layout;
      LinearLayout summaryLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_report_recycler_view;
      RecyclerView transactionReportRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionReportRecyclerView == null) {
        break missingId;
      }

      // Only the cast root reaches the constructor. Exposing any checked view as a field would
      // mean adding it to both the constructor and this call.
      return new ActivityTransactionReportBinding(rootLayout);
    }
    // Example: with every view present except summary_card, the fourteenth lookup breaks out, id
    // holds R.id.summary_card, and the message ends in id/summary_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
