/*
 * Binds the activity_payment_category layout, mixing direct views with two nested bindings for
 * included sections. bind finds each id in turn. For the two included sections, it passes the
 * found view to LayoutServerDownBinding.bind or ToolbarBinding.bind and keeps the returned object
 * rather than the raw view. Any id that finds nothing stops bind with a NullPointerException that
 * names it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the object returned by LayoutServerDownBinding.bind for the view found at
   * binding_server_down_layout, not that view itself.
   */
  @NonNull
  public final LayoutServerDownBinding serverDownLayout;

  /**
   * Built the same way by ToolbarBinding.bind from the view found at title_layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Parameter order (fragmentContainer, the two nested bindings, progressBar, categoryList,
   * emptyText) differs from the field order. bind's call must match this signature.
   */
  public ActivityPaymentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LayoutServerDownBinding serverDownLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView categoryList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.emptyText = emptyText;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.serverDownLayout = serverDownLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent only supplies layout
    // params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_payment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every id resolves. For example, if fragment_container is found but
   * binding_server_down_layout is not, the message names binding_server_down_layout and no nested
   * binding is built.
   */
  @NonNull
  public static ActivityPaymentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.binding_server_down_layout;
      // Typed as plain View because it is only handed on to LayoutServerDownBinding.bind.
      View serverDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverDownLayout == null) {
        break missingId;
      }
      // The nested bind runs right after this null check and before title_layout is searched, so
      // anything it throws surfaces before the later lookups.
      LayoutServerDownBinding binding_serverDownLayout = LayoutServerDownBinding.bind(serverDownLayout);

      id = R.id.title_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The progressBar field is filled from the bank_list_progress_bar id.
      id = R.id.bank_list_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw views found for them, in constructor order.
      return new ActivityPaymentCategoryBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_serverDownLayout, binding_toolbarLayout, progressBar, categoryList, emptyText);
    }
    // Reached only by a break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
