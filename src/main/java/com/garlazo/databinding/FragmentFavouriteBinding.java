/*
 * Turns the fragment_favourite layout into one object of typed references to its views. Both
 * inflate methods build the tree from this layout and pass its root to bind, and a caller already
 * holding an inflated root can call bind directly. bind checks each required child in a fixed
 * order and wraps the two included layouts in their own binding classes. It constructs the
 * instance only when all lookups succeed, and otherwise throws with the first absent id. The
 * fields are final, so a binding keeps pointing at the views found at bind time.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.error_view.BukuErrorView;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final LayoutFavouriteEmptyBinding emptyState;

  @NonNull
  public final LayoutFavouriteLoadingBinding loadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.title_text, so the field name does not match the id.
   */
  @NonNull
  public final TextView label;

  public FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuErrorView errorView, @NonNull LayoutFavouriteEmptyBinding emptyState,
      @NonNull LayoutFavouriteLoadingBinding loadingState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView label) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.emptyState = emptyState;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the inflater take layout params from parent, but it
    // returns the layout's own root, which bind needs; attach true would return parent instead.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block, so the return at its end is the only
    // normal exit. If error_view is found but binding_empty_layout is not, id still holds
    // R.id.binding_empty_layout and the message names it.
    missingId: {
      id = R.id.error_view;
      BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.binding_empty_layout;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      LayoutFavouriteEmptyBinding bindingEmptyState = LayoutFavouriteEmptyBinding.bind(emptyState);

      id = R.id.loading_layout;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      LayoutFavouriteLoadingBinding bindingLoadingState = LayoutFavouriteLoadingBinding.bind(loadingState);

      id = R.id.pb;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_19;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, errorView, bindingEmptyState,
          bindingLoadingState, progressBar, recyclerView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
