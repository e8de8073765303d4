/*
 * Binds the activity_search_payment_item layout in two phases. bind first looks up shimmer_frame,
 * content_status_view, recycler_view and layout_title, throwing at once if any of them is missing.
 * It then runs a nested chain over search_view, error_view, the empty and loading layouts,
 * title_layout, pb and recycler_view_13, tracking the current id for one shared error. Included
 * layouts are wrapped in their own binding classes as soon as they are found. Several fields come
 * in same-typed pairs that differ only in the id each came from.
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
import com.garlazo.ui_component.component.inputview.BukuSearchView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySearchPaymentItemBinding implements ViewBinding {

    /**
     * BukuErrorView from error_view; contentStatusView holds the other one, from
     * content_status_view.
     */
    @NonNull
    public final BukuErrorView errorView;

    /**
     * Wraps the view under binding_empty_layout.
     */
    @NonNull
    public final LayoutFavouriteEmptyBinding emptyLayout;

    /**
     * Wraps the view under loading_layout.
     */
    @NonNull
    public final LayoutFavouriteLoadingBinding loadingLayout;

    /**
     * The ProgressBar found under pb.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * RecyclerView from recycler_view_13; the recyclerView field holds the one from recycler_view.
     */
    @NonNull
    public final RecyclerView resultList;

    /**
     * The root; bind casts the given view to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BukuSearchView searchView;

    /**
     * From title_layout, whereas layoutTitle wraps layout_title.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleLayout;

    @NonNull
    public final LayoutActivityTitleBinding layoutTitle;

    /**
     * From recycler_view, looked up in the first phase of bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BukuErrorView contentStatusView;

    /**
     * From shimmer_frame, the first view bind checks.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    /**
     * The arguments are positional and include same-typed pairs. Swapping titleLayout with
     * layoutTitle, resultList with recyclerView, or errorView with contentStatusView still
     * compiles but binds the wrong views.
     */
    public ActivitySearchPaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull BukuSearchView searchView, @NonNull BukuErrorView errorView, @NonNull LayoutFavouriteEmptyBinding emptyLayout, @NonNull LayoutFavouriteLoadingBinding loadingLayout, @NonNull LayoutActivityTitleBinding titleLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView resultList,
      @NonNull LayoutActivityTitleBinding layoutTitle,
      @NonNull RecyclerView recyclerView,
      @NonNull BukuErrorView contentStatusView,
      @NonNull ShimmerFrameLayout shimmerFrame) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.errorView = errorView;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.titleLayout = titleLayout;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.contentStatusView = contentStatusView;
        this.shimmerFrame = shimmerFrame;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_payment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchPaymentItemBinding bind(@NonNull View rootView) {
        // The four first-phase lookups throw directly. A miss among them is reported before any
        // miss in the later chain, and the id variable is not involved.
        ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.shimmer_frame);
        if (shimmerFrame == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.shimmer_frame)));
        }
        BukuErrorView contentStatusView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.content_status_view);
        if (contentStatusView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.content_status_view)));
        }
        RecyclerView boundRecyclerView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.recycler_view);
        if (boundRecyclerView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.recycler_view)));
        }
        View layoutTitleView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.layout_title);
        if (layoutTitleView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.layout_title)));
        }
        // Wrapped before the chain runs; if the chain later fails, this binding is discarded.
        LayoutActivityTitleBinding layoutTitle = LayoutActivityTitleBinding.bind(layoutTitleView);
        // From here on, id follows the current lookup, so the shared throw at the end can name the
        // missing view.
        int id = R.id.search_view;
        BukuSearchView bukuSearchView = (BukuSearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
        if (bukuSearchView != null) {
            id = R.id.error_view;
            BukuErrorView bukuErrorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, R.id.error_view);
            if (bukuErrorView != null) {
                id = R.id.binding_empty_layout;
                View layoutFavouriteEmptyView = ViewBindings.findChildViewById(rootView, R.id.binding_empty_layout);
                if (layoutFavouriteEmptyView != null) {
                    // Each included layout is wrapped right after its null check, before the next
                    // lookup.
                    LayoutFavouriteEmptyBinding emptyLayout = LayoutFavouriteEmptyBinding.bind(layoutFavouriteEmptyView);
                    id = R.id.loading_layout;
                    View layoutFavouriteLoadingView = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
                    if (layoutFavouriteLoadingView != null) {
                        LayoutFavouriteLoadingBinding loadingLayout = LayoutFavouriteLoadingBinding.bind(layoutFavouriteLoadingView);
                        id = R.id.title_layout;
                        View layoutActivityTitleView = ViewBindings.findChildViewById(rootView, R.id.title_layout);
                        if (layoutActivityTitleView != null) {
                            LayoutActivityTitleBinding titleLayout = LayoutActivityTitleBinding.bind(layoutActivityTitleView);
                            id = R.id.pb;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb);
                            if (progressBar != null) {
                                id = R.id.recycler_view_13;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_13);
                                if (recyclerView != null) {
                                    // recycler_view_13 goes in as resultList and the first-phase
                                    // recycler_view as recyclerView. The root must be a
                                    // ConstraintLayout, or the cast throws.
                                    return new ActivitySearchPaymentItemBinding((ConstraintLayout) rootView, bukuSearchView, bukuErrorView, emptyLayout, loadingLayout, titleLayout, progressBar, recyclerView, layoutTitle, boundRecyclerView, contentStatusView, shimmerFrame);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through the nested chain. For example, id is R.id.pb when every earlier
        // view was found but the ProgressBar was not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
