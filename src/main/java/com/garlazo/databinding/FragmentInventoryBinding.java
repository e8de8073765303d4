/*
 * Wraps the inventory fragment layout as typed fields so callers need no lookups of their own.
 * inflate builds the view tree from R.layout.fragment_inventory and passes its root to bind. bind
 * finds each required child by id under that root, then hands the found views to the constructor;
 * two included screens become nested bindings. Lookups run in a fixed order and stop at the first
 * absent id, whose resource name is thrown in a NullPointerException, so a partly bound object is
 * never returned. The public final fields are set once in the constructor and never reassigned.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.activities.productcategory.view.ProductCategoryFilterView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds one reference per bound view plus the root. The filter_group Barrier is checked during
 * binding but has no field here, so code that needs it must look it up through getRoot.
 */
public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StockEmptyScreenViewBinding emptyScreen;

  @NonNull
  public final ProductCategoryFilterView categoryFilter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final StockMenipisBlankScreenBinding lowStockBlankScreen;

  @NonNull
  public final View view;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  public FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull TextView titleText,
      @NonNull StockEmptyScreenViewBinding emptyScreen,
      @NonNull ProductCategoryFilterView categoryFilter, @NonNull LinearLayout linearLayout,
      @NonNull TextView secondaryText, @NonNull StockMenipisBlankScreenBinding lowStockBlankScreen,
      @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.extendedFab = extendedFab;
    this.titleText = titleText;
    this.emptyScreen = emptyScreen;
    this.categoryFilter = categoryFilter;
    this.linearLayout = linearLayout;
    this.secondaryText = secondaryText;
    this.lowStockBlankScreen = lowStockBlankScreen;
    this.view = view;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The root is added
    // afterwards only when attachToParent is true, and bind runs on that same root either way.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still names the view that was not
    // found. For example, if filter_view is absent, extended_fab through filter_group have already
    // passed and the exception names filter_view.
    int id;
    missingId: {
      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.title_text_2;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.binding_empty_screen;
      // The included empty-screen root is found as a plain View and then handed to its own binding
      // class. That class's bind can also throw if the include lacks its own required children.
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      StockEmptyScreenViewBinding binding_emptyScreen = StockEmptyScreenViewBinding.bind(emptyScreen);

      id = R.id.filter_group;
      // The Barrier must be present for binding to succeed, yet it is not passed to the
      // constructor.
      Barrier filterGroup = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_view;
      ProductCategoryFilterView categoryFilter = (ProductCategoryFilterView) ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.linear_layout_15;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_45;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View lowStockBlankScreen = ViewBindings.findChildViewById(rootView, id);
      if (lowStockBlankScreen == null) {
        break missingId;
      }
      StockMenipisBlankScreenBinding binding_lowStockBlankScreen = StockMenipisBlankScreenBinding.bind(lowStockBlankScreen);

      id = R.id.view_92;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.recycler_view_27;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.image_view_41;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout. Any other root
      // type ends in a ClassCastException here, after all child lookups have passed.
      return new FragmentInventoryBinding((ConstraintLayout) rootView, extendedFab, titleText,
          binding_emptyScreen, categoryFilter, linearLayout, secondaryText,
          binding_lowStockBlankScreen, view, recyclerView, imageView);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // resource entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
