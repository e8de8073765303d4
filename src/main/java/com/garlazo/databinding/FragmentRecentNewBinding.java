/*
 * Gives typed access to the views of R.layout.fragment_recent_new: an error view, two
 * RecyclerViews and two included empty-state layouts. inflate creates the tree and passes its root
 * to bind. bind finds each child by ID in order and wraps both includes in
 * LayoutRecentEmptyBinding. Any absent ID ends bind with a NullPointerException that names it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;

public final class FragmentRecentNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuErrorView errorView;

  /**
   * favouriteEmpty and emptyState share one binding class but come from two different includes, so
   * each points at its own copy of the empty layout.
   */
  @NonNull
  public final LayoutRecentEmptyBinding favouriteEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final LayoutRecentEmptyBinding emptyState;

  public FragmentRecentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuErrorView errorView, @NonNull LayoutRecentEmptyBinding favouriteEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recentList, @NonNull LayoutRecentEmptyBinding emptyState) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.favouriteEmpty = favouriteEmpty;
    this.recyclerView = recyclerView;
    this.recentList = recentList;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent_new, parent, false);
    // Attaching needs a non-null parent; inflate itself is always called without attaching, so the
    // returned view is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      BukuErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.favouriteEmpty;
      View favouriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (favouriteEmpty == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw with an ID from
      // that layout.
      LayoutRecentEmptyBinding binding_favouriteEmpty = LayoutRecentEmptyBinding.bind(favouriteEmpty);

      // The field recyclerView is bound to ID recycler_view_25, while recentList uses recent_list.
      // These are two distinct lists, and both are required.
      id = R.id.recycler_view_25;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }


      id = R.id.recent_list;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Built the same way as favouriteEmpty, from the include with ID empty_state.
      LayoutRecentEmptyBinding binding_emptyState = LayoutRecentEmptyBinding.bind(emptyState);

      // The argument order must match the constructor's parameter order. Swapping the two
      // RecyclerViews or the two empty bindings would compile but wire the fields to the wrong
      // views.
      return new FragmentRecentNewBinding((ConstraintLayout) rootView, errorView,
          binding_favouriteEmpty, recyclerView, recentList, binding_emptyState);
    }
    // For example, a layout without recent_list yields "Missing required view with ID:
    // <package>:id/recent_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
