/*
 * Holds typed references to the views of the fragment_prepaid_listrik_new layout, including a
 * nested binding for its product shimmer include. The inflate overloads build the layout and call
 * bind, which walks a fixed list of ids and delegates the include to
 * LayoutProductShimmerViewBinding.bind. It then either constructs the binding or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentPrepaidListrikNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BukuInputView customerId;

  @NonNull
  public final BukuInputView customerName;

  @NonNull
  public final FrameLayout productsContainer;

  /**
   * A nested binding rather than a view, built from the include found under
   * binding_shimmer_layout; its own fields reach the shimmer children.
   */
  @NonNull
  public final LayoutProductShimmerViewBinding shimmerLayout;

  @NonNull
  public final ImageView shromukeAppLogo;

  @NonNull
  public final ProgressBar shromukePb;

  @NonNull
  public final RecyclerView shromukeRecyclerview;

  @NonNull
  public final TextView shromukeTitle;

  @NonNull
  public final View shromukeTitleBottom;

  @NonNull
  public final BukuInputView firstInputView;

  @NonNull
  public final BukuInputView secondInputView;

  /**
   * Only assigns; no argument is checked here, so any consistency comes from bind.
   */
  public FragmentPrepaidListrikNewBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView customerId, @NonNull BukuInputView customerName,
      @NonNull FrameLayout productsContainer, @NonNull LayoutProductShimmerViewBinding shimmerLayout,
      @NonNull ImageView shromukeAppLogo, @NonNull ProgressBar shromukePb,
      @NonNull RecyclerView shromukeRecyclerview, @NonNull TextView shromukeTitle,
      @NonNull View shromukeTitleBottom, @NonNull BukuInputView firstInputView, @NonNull BukuInputView secondInputView) {
    this.rootView = rootView;
    this.customerId = customerId;
    this.customerName = customerName;
    this.productsContainer = productsContainer;
    this.shimmerLayout = shimmerLayout;
    this.shromukeAppLogo = shromukeAppLogo;
    this.shromukePb = shromukePb;
    this.shromukeRecyclerview = shromukeRecyclerview;
    this.shromukeTitle = shromukeTitle;
    this.shromukeTitleBottom = shromukeTitleBottom;
    this.firstInputView = firstInputView;
    this.secondInputView = secondInputView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidListrikNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidListrikNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached afterwards by hand so that
    // bind receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prepaid_listrik_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in order; presence-only checks such as
   * product_layout and second_alert fail the bind just as field lookups do.
   */
  @NonNull
  public static FragmentPrepaidListrikNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.customer_id;
      BukuInputView customerId = (BukuInputView) ViewBindings.findChildViewById(rootView, R.id.customer_id);
      if (customerId == null) {
        break missingId;
      }

      // customerName is bound to the id customer_number and customerId to customer_id; follow
      // these ids, not the field names, when changing the layout.
      id = R.id.customer_number;
      BukuInputView customerName = (BukuInputView) ViewBindings.findChildViewById(rootView, R.id.customer_number);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout productsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.products_container);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.product_layout;
      // product_layout is required to exist and be a FrameLayout, but it is not kept.
      FrameLayout productLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.product_layout);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.binding_shimmer_layout;
      View shrimukeShimmerLayout = ViewBindings.findChildViewById(rootView, R.id.binding_shimmer_layout);
      if (shrimukeShimmerLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the include root and may throw with
      // an id from the included layout rather than one listed here.
      LayoutProductShimmerViewBinding binding_shimmerLayout = LayoutProductShimmerViewBinding.bind(shrimukeShimmerLayout);

      id = R.id.iv_icon;
      ImageView shromukeAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (shromukeAppLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar shromukePb = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (shromukePb == null) {
        break missingId;
      }

      id = R.id.shromuke_recyclerview;
      RecyclerView shromukeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.shromuke_recyclerview);
      if (shromukeRecyclerview == null) {
        break missingId;
      }

      id = R.id.shromuke_title;
      TextView shromukeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.shromuke_title);
      if (shromukeTitle == null) {
        break missingId;
      }

      id = R.id.second_alert;
      // Only presence is tested: the view is neither cast nor stored, so any type under
      // second_alert passes.
      if (ViewBindings.findChildViewById(rootView, R.id.second_alert) == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View shromukeTitleBottom = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
      if (shromukeTitleBottom == null) {
        break missingId;
      }


      id = R.id.first_input_view;
      // Generic lookup with the id variable: no explicit cast, and the id reported on failure is
      // exactly the one searched.
      BukuInputView firstInputView = ViewBindings.findChildViewById(rootView, id);
      if (firstInputView == null) {
        break missingId;
      }

      id = R.id.second_input_view;
      BukuInputView secondInputView = ViewBindings.findChildViewById(rootView, id);
      if (secondInputView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException after every
      // lookup succeeded. Arguments follow constructor order, and several share a type, so a swap
      // would still compile.
      return new FragmentPrepaidListrikNewBinding((NestedScrollView) rootView, customerId,
          customerName, productsContainer, binding_shimmerLayout, shromukeAppLogo, shromukePb,
          shromukeRecyclerview, shromukeTitle, shromukeTitleBottom, firstInputView, secondInputView);
    }
    // Reached only via a break; id is the last constant assigned, e.g. R.id.progress_bar when the
    // progress bar is absent, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
