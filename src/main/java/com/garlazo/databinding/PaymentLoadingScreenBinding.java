/*
 * Binds the payment loading screen layout to typed view references. Either inflate overload builds
 * the view tree and then hands the root to bind. bind looks up each required child by ID, in a
 * fixed order, and stops at the first one that is absent. On success it builds the binding through
 * the constructor. On failure it throws a NullPointerException that names the missing ID's
 * resource.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PaymentLoadingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * firstPlaceholder through fifthPlaceholder receive the views with IDs view1 through view5, in
   * that order.
   */
  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  @NonNull
  public final View thirdPlaceholder;

  @NonNull
  public final View fourthPlaceholder;

  @NonNull
  public final View fifthPlaceholder;

  /**
   * This holds the same object as rootView, because bind derives both from the one root cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public PaymentLoadingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull View firstPlaceholder,
      @NonNull View secondPlaceholder, @NonNull View thirdPlaceholder,
      @NonNull View fourthPlaceholder, @NonNull View fifthPlaceholder,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
    this.fifthPlaceholder = fifthPlaceholder;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root of the inflated layout, which callers add to the screen.
    return rootView;
  }

  @NonNull
  public static PaymentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PaymentLoadingScreenBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
    // lookup runs.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id always holds the ID of the lookup in progress. When a lookup returns null, the break
    // leaves the block with id unchanged, so the error names the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The animation, shimmer, scroll container and both text views are required like the others:
      // if any is absent, bind throws with that ID, although none is passed to the constructor.
      id = R.id.mlp_loading_status;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_bank;
      ShimmerFrameLayout loadingShimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView merchantDetailsContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_bjodp;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view1 to view5 become the five placeholder fields; for example, if view3 is absent, view1
      // and view2 were found and the exception names view3.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new PaymentLoadingScreenBinding((ConstraintLayout) rootView, imageView,
          view1, view2, view3, view4, view5, rootLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
