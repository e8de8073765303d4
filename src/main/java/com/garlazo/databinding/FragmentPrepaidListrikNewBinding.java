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

/**
 * Typed view handles for one fragment layout. The shimmer part is held as a nested binding. bind
 * creates an instance only after every lookup succeeds.
 */
public final class FragmentPrepaidListrikNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BukuInputView customerId;

  @NonNull
  public final BukuInputView customerName;

  @NonNull
  public final FrameLayout productsContainer;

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
    // attachToRoot stays false, and the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131558825, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which missing view is reported, because the first null result
   * ends the block. A wrong view type throws ClassCastException rather than the
   * NullPointerException.
   */
  @NonNull
  public static FragmentPrepaidListrikNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362170;
      BukuInputView customerId = (BukuInputView) ViewBindings.findChildViewById(rootView, 2131362170);
      if (customerId == null) {
        break missingId;
      }

      id = 2131362171;
      BukuInputView customerName = (BukuInputView) ViewBindings.findChildViewById(rootView, 2131362171);
      if (customerName == null) {
        break missingId;
      }

      id = 2131363404;
      FrameLayout productsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363404);
      if (productsContainer == null) {
        break missingId;
      }

      id = 2131363406;
      // productLayout is required for bind to succeed but is not stored.
      FrameLayout productLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363406);
      if (productLayout == null) {
        break missingId;
      }

      id = 2131363708;
      View shrimukeShimmerLayout = ViewBindings.findChildViewById(rootView, 2131363708);
      if (shrimukeShimmerLayout == null) {
        break missingId;
      }
      // Built only after the include root is known to be non-null. It is stored as shimmerLayout,
      // whatever the local is called.
      LayoutProductShimmerViewBinding binding_shimmerLayout = LayoutProductShimmerViewBinding.bind(shrimukeShimmerLayout);

      id = 2131363820;
      ImageView shromukeAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, 2131363820);
      if (shromukeAppLogo == null) {
        break missingId;
      }

      id = 2131364734;
      ProgressBar shromukePb = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131364734);
      if (shromukePb == null) {
        break missingId;
      }

      id = 2131364947;
      RecyclerView shromukeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131364947);
      if (shromukeRecyclerview == null) {
        break missingId;
      }

      id = 2131366578;
      TextView shromukeTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131366578);
      if (shromukeTitle == null) {
        break missingId;
      }

      id = 2131367084;
      // Checked for presence only; a missing view still makes bind throw.
      if (ViewBindings.findChildViewById(rootView, 2131367084) == null) {
        break missingId;
      }

      id = 2131367227;
      View shromukeTitleBottom = ViewBindings.findChildViewById(rootView, 2131367227);
      if (shromukeTitleBottom == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws after all lookups have passed.

      id = R.id.first_input_view;
      BukuInputView firstInputView = ViewBindings.findChildViewById(rootView, id);
      if (firstInputView == null) {
        break missingId;
      }

      id = R.id.second_input_view;
      BukuInputView secondInputView = ViewBindings.findChildViewById(rootView, id);
      if (secondInputView == null) {
        break missingId;
      }

      return new FragmentPrepaidListrikNewBinding((NestedScrollView) rootView, customerId,
          customerName, productsContainer, binding_shimmerLayout, shromukeAppLogo, shromukePb,
          shromukeRecyclerview, shromukeTitle, shromukeTitleBottom, firstInputView, secondInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
