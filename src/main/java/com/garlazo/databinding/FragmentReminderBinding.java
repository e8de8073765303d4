/*
 * Gives typed access to the views of R.layout.fragment_reminder: an error view, a progress bar, a
 * list and two included layouts for the empty state and the search bar. inflate creates the tree
 * and hands its root to bind. bind looks up each ID in order, binds both includes through their
 * own binding classes, and then constructs the instance. The first absent ID causes a
 * NullPointerException that carries its resource name.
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

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuErrorView errorView;

  /**
   * A LayoutFavouriteEmptyBinding here, unlike the LayoutRecentEmptyBinding that
   * FragmentRecentNewBinding builds from the same ID favouriteEmpty.
   */
  @NonNull
  public final LayoutFavouriteEmptyBinding favouriteEmpty;

  /**
   * A nested binding over the included search layout; its views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuErrorView errorView, @NonNull LayoutFavouriteEmptyBinding favouriteEmpty,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.favouriteEmpty = favouriteEmpty;
    this.layoutSearch = layoutSearch;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's own root; it is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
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
      // The included layout's root is found first, then its children are validated by the nested
      // bind, which can throw for IDs inside the include.
      LayoutFavouriteEmptyBinding binding_favouriteEmpty = LayoutFavouriteEmptyBinding.bind(favouriteEmpty);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The same pattern for the search include: the lookup here, then LayoutSearchBinding.bind.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The field recyclerView is bound to ID recycler_view_26, a different ID from the
      // recycler_view_25 used in FragmentRecentNewBinding.
      id = R.id.recycler_view_26;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed; a different root type
      // then throws ClassCastException.
      return new FragmentReminderBinding((ConstraintLayout) rootView, errorView,
          binding_favouriteEmpty, binding_layoutSearch, pbLoading, recyclerView);
    }
    // Because lookups run in order, a layout missing both pb_loading and recycler_view_26 reports
    // pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
