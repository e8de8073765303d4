/*
 * Binds the e-wallet billers layout, exposing a progress bar, two RecyclerViews, a shimmer
 * container and a nested ToolbarBinding built from an included layout. Both inflate overloads end
 * in bind. bind checks five ids in order and throws NullPointerException naming the first one
 * absent.
 */
package com.garlazo.databinding;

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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlazo.R;

public final class ActivityEwalletBillersBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the view under R.id.title_layout, created through ToolbarBinding.bind
   * rather than held as a plain view.
   */
  public final ToolbarBinding toolbarBinding;

  public final ProgressBar progressBar;

  public final RecyclerView billerList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView ewalletListView;

  public ActivityEwalletBillersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView billerList, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView ewalletListView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.progressBar = progressBar;
    this.billerList = billerList;
    this.shimmerLayout = shimmerLayout;
    this.ewalletListView = ewalletListView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEwalletBillersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEwalletBillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ewallet_billers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEwalletBillersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_layout;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Binds the included layout as soon as its container is found, before the remaining ids are
      // checked. If a later id is missing, the throw below still prevents any binding from being
      // returned.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // The field named progressBar comes from bank_list_progress_bar.
      id = R.id.bank_list_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.biller_list;
      RecyclerView billerList = ViewBindings.findChildViewById(rootView, id);
      if (billerList == null) {
        break missingId;
      }


      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.ewallet_list_view;
      RecyclerView ewalletListView = ViewBindings.findChildViewById(rootView, id);
      if (ewalletListView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivityEwalletBillersBinding((ConstraintLayout) rootView,
          binding_toolbarBinding, progressBar, billerList, shimmerLayout, ewalletListView);
    }
    // id names whichever of the five lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
