/*
 * Holds typed references to the views of the fragment_prepaid_pulsa layout, rooted at a
 * NestedScrollView, along with a nested binding for its shimmer include. Both inflate overloads
 * end in bind, which resolves the required ids in order and throws a NullPointerException naming
 * the first one absent. Otherwise the constructor stores the results for the binding's lifetime.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPrepaidPulsaBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BukuInputView customerNumber;

  @NonNull
  public final FrameLayout productsContainer;

  /**
   * Nested binding created from the view under binding_shimmer_layout; shimmer children are
   * reached through its fields, not through this class.
   */
  @NonNull
  public final LayoutProductShimmerViewBinding shimmerLayout;

  @NonNull
  public final ImageView shimmerTopView;

  @NonNull
  public final ProgressBar shimmerVstackView;

  @NonNull
  public final RecyclerView shimmerView;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final MaterialButton enableButton;

  @NonNull
  public final BukuInputView inputView;

  /**
   * Plain assignment of each argument to the field of the same name, with no checks.
   */
  public FragmentPrepaidPulsaBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView customerNumber, @NonNull FrameLayout productsContainer,
      @NonNull LayoutProductShimmerViewBinding shimmerLayout, @NonNull ImageView shimmerTopView,
      @NonNull ProgressBar shimmerVstackView, @NonNull RecyclerView shimmerView,
      @NonNull TextView topTitle, @NonNull View topView, @NonNull MaterialButton enableButton, @NonNull BukuInputView inputView) {
    this.rootView = rootView;
    this.customerNumber = customerNumber;
    this.productsContainer = productsContainer;
    this.shimmerLayout = shimmerLayout;
    this.shimmerTopView = shimmerTopView;
    this.shimmerVstackView = shimmerVstackView;
    this.shimmerView = shimmerView;
    this.topTitle = topTitle;
    this.topView = topView;
    this.enableButton = enableButton;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent, if any, only lends
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prepaid_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every id below resolves under rootView; the first miss breaks to
   * the throw, and a wrong view type fails at its cast.
   */
  @NonNull
  public static FragmentPrepaidPulsaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.customer_number;
      BukuInputView customerNumber = (BukuInputView) ViewBindings.findChildViewById(rootView, R.id.customer_number);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout productsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.products_container);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.product_layout;
      // product_layout must be present and a FrameLayout, though it is not stored.
      FrameLayout productLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.product_layout);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.binding_shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.binding_shimmer_layout);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the include's own children and can throw
      // naming one of them.
      LayoutProductShimmerViewBinding binding_shimmerLayout = LayoutProductShimmerViewBinding.bind(shimmerLayout);

      id = R.id.iv_icon;
      ImageView shimmerTopView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (shimmerTopView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar shimmerVstackView = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (shimmerVstackView == null) {
        break missingId;
      }

      id = R.id.shromuke_recyclerview;
      // The field shimmerView is filled from the id shromuke_recyclerview, and topView from
      // bottom_view below; pair fields with ids by these lookups, not by name.
      RecyclerView shimmerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.shromuke_recyclerview);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.top_title);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View topView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
      if (topView == null) {
        break missingId;
      }


      id = R.id.enable_button;
      // The generic lookup reuses id, so the searched and reported ids match, and a view that is
      // not a MaterialButton throws ClassCastException at the assignment.
      MaterialButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }


      id = R.id.input_view;

      BukuInputView inputView = ViewBindings.findChildViewById(rootView, id);

      if (inputView == null) {

        break missingId;

      }


      // Root cast: a layout rooted at anything other than a NestedScrollView throws
      // ClassCastException at this point.
      return new FragmentPrepaidPulsaBinding((NestedScrollView) rootView, customerNumber,
          productsContainer, binding_shimmerLayout, shimmerTopView, shimmerVstackView, shimmerView,
          topTitle, topView, enableButton, inputView);
    }
    // id holds the constant of the failing lookup, e.g. R.id.enable_button when that button is
    // absent, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
