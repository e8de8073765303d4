/*
 * Binds the fragment_payment_categories_info layout: a toolbar included as its own binding and a
 * RecyclerView under a ConstraintLayout root. inflate always ends in bind, which requires both IDs
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentCategoriesInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as WidgetToolbarBinding and built from the view with ID title_layout, so the toolbar's
   * children are reached through this nested binding.
   */
  @NonNull
  public final WidgetToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPaymentCategoriesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetToolbarBinding toolbarLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCategoriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCategoriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the branch below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_categories_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCategoriesInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // title_layout is checked before recycler_view_16, so if both are absent the message names
    // title_layout.
    missingId: {
      id = R.id.title_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      WidgetToolbarBinding binding_toolbarLayout = WidgetToolbarBinding.bind(toolbarLayout);

      id = R.id.recycler_view_16;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentPaymentCategoriesInfoBinding((ConstraintLayout) rootView,
          binding_toolbarLayout, recyclerView);
    }
    // Only a break out of the block reaches this point, with id set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
