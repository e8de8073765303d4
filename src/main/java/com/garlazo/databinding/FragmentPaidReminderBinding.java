/*
 * Gives typed access to the views of the fragment_paid_reminder layout: an error view, two
 * included layouts wrapped as nested bindings, a progress bar and a list. Both inflate overloads
 * inflate the layout and finish in bind. bind checks the five IDs in order and either builds the
 * immutable binding or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentPaidReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuErrorView errorView;

  /**
   * Holds a nested binding for the included empty-state layout, which bind creates from the view
   * with ID binding_empty_layout.
   */
  @NonNull
  public final LayoutFavouriteEmptyBinding emptyLayout;

  /**
   * Holds a nested binding for the included search layout, which bind creates from the view with
   * ID binding_search_layout.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPaidReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuErrorView errorView, @NonNull LayoutFavouriteEmptyBinding emptyLayout,
      @NonNull LayoutSearchBinding searchLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.emptyLayout = emptyLayout;
    this.searchLayout = searchLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params and never lets the inflater
    // attach. The attachToParent branch below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paid_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookup order is error_view, binding_empty_layout, binding_search_layout, progress_bar,
    // then recycler_view_23. When several of these are absent, this order decides which ID the
    // exception names.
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
      // The nested binding, not the found view, is what the constructor receives and what
      // emptyLayout holds.
      LayoutFavouriteEmptyBinding binding_emptyLayout = LayoutFavouriteEmptyBinding.bind(emptyLayout);

      id = R.id.binding_search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_23;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, otherwise this cast throws.
      return new FragmentPaidReminderBinding((ConstraintLayout) rootView, errorView,
          binding_emptyLayout, binding_searchLayout, progressBar, recyclerView);
    }
    // id still holds the ID whose lookup broke out of the block; getResourceName turns that number
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
