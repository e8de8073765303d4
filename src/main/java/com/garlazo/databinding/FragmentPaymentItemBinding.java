/*
 * Binds the fragment_payment_item layout, which holds error, empty, loading and recent-empty
 * states along with two progress bars, two lists and two error views. bind runs in two phases. It
 * first checks pb_loading, rv_list and buku_error_view, each throwing at once with its own
 * message, then runs labeled-block lookups for the remaining six IDs. Only when all nine lookups
 * succeed does it build the immutable binding; in either phase a failure is a NullPointerException
 * naming the absent resource.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

import com.garlazo.ui_component.component.error_view.BukuErrorView;

public final class FragmentPaymentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final LayoutFavouriteEmptyBinding emptyLayout;

  /**
   * Holds a nested binding for the included loading layout, which bind takes from the view with ID
   * loading_layout.
   */
  @NonNull
  public final LayoutFavouriteLoadingBinding loadingLayout;

  /**
   * Holds a nested binding for the included recent-empty layout, which bind takes from the view
   * with ID binding_recent_empty_layout.
   */
  @NonNull
  public final LayoutRecentEmptyBinding recentEmptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second error view, looked up under buku_error_view; it is separate from errorView, which
   * comes from error_view.
   */
  @NonNull
  public final BukuErrorView bukuErrorView;

  /**
   * A list found under rv_list; it is distinct from recyclerView, which bind takes from
   * second_recycler_view.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * A progress bar found under pb_loading; progressBar is a different view found under pb.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The parameter order must match the call in bind, where bukuErrorView, rvList and pbLoading
   * come last, after the state layouts.
   */
  public FragmentPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuErrorView errorView, @NonNull LayoutFavouriteEmptyBinding emptyLayout,
      @NonNull LayoutFavouriteLoadingBinding loadingLayout,
      @NonNull LayoutRecentEmptyBinding recentEmptyLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull BukuErrorView bukuErrorView,
      @NonNull RecyclerView rvList,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.recentEmptyLayout = recentEmptyLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.bukuErrorView = bukuErrorView;
    this.rvList = rvList;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the branch below attaches the view and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentItemBinding bind(@NonNull View rootView) {
    // These three lookups run before the labeled block, so a missing pb_loading is reported even
    // when every later ID is also absent.
    ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.pb_loading);
    if (pbLoading == null) {
      // Each of these direct checks builds its message from the literal ID, because the shared id
      // variable is not declared yet.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.pb_loading)));
    }
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.rv_list);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.rv_list)));
    }
    BukuErrorView bukuErrorView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.buku_error_view);
    if (bukuErrorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.buku_error_view)));
    }
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // From here on, a failed lookup breaks out with id set, while the three views found above stay
    // in scope for the final constructor call.
    missingId: {
      id = R.id.error_view;
      BukuErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.binding_empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutFavouriteEmptyBinding binding_emptyLayout = LayoutFavouriteEmptyBinding.bind(emptyLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutFavouriteLoadingBinding binding_loadingLayout = LayoutFavouriteLoadingBinding.bind(loadingLayout);

      id = R.id.binding_recent_empty_layout;
      View recentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentEmptyLayout == null) {
        break missingId;
      }
      LayoutRecentEmptyBinding binding_recentEmptyLayout = LayoutRecentEmptyBinding.bind(recentEmptyLayout);

      // This view is stored as progressBar, not as pbLoading.
      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentPaymentItemBinding((ConstraintLayout) rootView, errorView, binding_emptyLayout,
          binding_loadingLayout, binding_recentEmptyLayout, progressBar, recyclerView, bukuErrorView, rvList, pbLoading);
    }
    // Reached only from the labeled block; the three earlier checks throw on their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
