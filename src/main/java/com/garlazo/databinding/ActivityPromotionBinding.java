/*
 * Binds activity_promotion and wraps its title_layout child in a nested
 * LayoutActivityTitleBinding. bind checks thirteen ids in a fixed order and throws a
 * NullPointerException naming the first one not found. The app bar, coordinator layout and top
 * icon are required only to exist; the other found views go to the constructor and become final
 * fields. Field names differ from their ids in several places, so the mapping in bind is the one
 * to read when changing the layout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout ROOT;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutActivityTitleBinding titleLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView promotionList;

  @NonNull
  public final LinearLayout noBannerLayout;

  /**
   * bind passes arguments in exactly this order, with binding_titleLayout in the titleLayout slot
   * and topImage in the bannerImage slot.
   */
  public ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull BukuErrorView errorView, @NonNull FrameLayout container,
      @NonNull LayoutActivityTitleBinding titleLayout, @NonNull ImageView bannerImage,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView promotionList, @NonNull LinearLayout noBannerLayout) {
    this.ROOT = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.errorView = errorView;
    this.container = container;
    this.titleLayout = titleLayout;
    this.bannerImage = bannerImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.promotionList = promotionList;
    this.noBannerLayout = noBannerLayout;
  }

  @Override
  public final View getRoot() {
    return ROOT;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container and attaching is
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root itself; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup leaves id at the failing id and jumps past the return to the throw below.
    missingId: {
      id = R.id.app_bar;
      // app_bar is checked for presence only and is not stored.
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.button_primary;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.container_8;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs here, before top_icon and the later ids are checked, so any failure
      // it raises comes ahead of those lookups.
      LayoutActivityTitleBinding binding_titleLayout = LayoutActivityTitleBinding.bind(titleLayout);

      id = R.id.top_icon;
      // top_icon is required to exist but is not stored; the banner field uses top_image instead.
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.content_layout_10;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion_list;
      RecyclerView promotionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (promotionList == null) {
        break missingId;
      }


      id = R.id.no_banner_layout;
      // No cast is written because the type is inferred from the variable; a view that is not a
      // LinearLayout still throws ClassCastException on assignment.
      LinearLayout noBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBannerLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, errorView, container, binding_titleLayout, topImage, contentLayout,
          progressBar, promotionList, noBannerLayout);
    }
    // Example: if progress_bar is missing, the ten earlier lookups and the nested title bind have
    // run, id holds progress_bar, and the message ends with id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
