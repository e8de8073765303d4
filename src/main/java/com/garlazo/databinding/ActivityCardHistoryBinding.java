/*
 * Binds the card history layout to typed fields, with nested bindings for an included empty-state
 * view and an included toolbar. inflate builds the tree and hands the root to bind. bind checks
 * each required id in a fixed order, wraps the two includes in their own binding classes, and
 * throws a NullPointerException naming the first absent id. The root is cast to ConstraintLayout
 * only when the binding is built.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ActivityCardHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Binding for the included empty-state layout, created by LayoutEmptyViewBinding.bind on the
   * view with id binding_empty_view.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the local recyclerView, which is found under id recycler_view_12.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding for the view found under R.id.toolbar, wrapped by WidgetToolbarBinding.bind.
   */
  @NonNull
  public final WidgetToolbarBinding toolbarInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;
  @NonNull
  public final ImageView ivClearFilter;


  /**
   * Assigns the fields without checks. The order of assignment has no effect, since no field reads
   * another.
   */
  public ActivityCardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull LayoutEmptyViewBinding emptyView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView historyList,
      @NonNull TabLayout tabLayout, @NonNull WidgetToolbarBinding toolbarInclude,
      @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull ImageView ivClearFilter) {
    this.ivClearFilter = ivClearFilter;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.historyList = historyList;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params; when attachToParent is true, parent must
   * be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardHistoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the id that was not found.
    int id;
    missingId: {
      // filter_layout_2 and horizontal_tab_layout must exist for bind to succeed, though the
      // constructor takes no parameter for them.
      id = R.id.filter_layout_2;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.filter_layout_2);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_tab_layout;
      HorizontalScrollView horizontalTabLayout = ViewBindings.findChildViewById(rootView, R.id.horizontal_tab_layout);
      if (horizontalTabLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_7;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image_7);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.binding_empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.binding_empty_view);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.progress_bar_10;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar_10);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_12;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_12);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout_8;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout_8);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before title_text_18 and the later ids are checked, so an exception from
      // WidgetToolbarBinding.bind surfaces first.
      WidgetToolbarBinding binding_toolbarInclude = WidgetToolbarBinding.bind(toolbarInclude);

      id = R.id.title_text_18;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text_18);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, R.id.summary_text);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.iv_clear_filter;
      ImageView ivClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFilter == null) {
        break missingId;
      }

      // The cast happens only after every lookup, so a missing id is reported ahead of a
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityCardHistoryBinding((ConstraintLayout) rootView, iconImage, binding_emptyView, progressBar, recyclerView, tabLayout, binding_toolbarInclude, titleText, summaryText, ivClearFilter);
    }
    // Example: if iv_clear_filter is absent, id still holds that constant and its full resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
