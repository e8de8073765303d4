/*
 * Binds layout_user_tier_shimmer, whose root is a ShimmerFrameLayout, and keeps the root plus two
 * nested shimmer containers, referral_shimmer and sl_referral. bind also requires iconImage,
 * primaryText and secondaryText beneath the root but keeps none of them, so a layout without those
 * views cannot be bound. LayoutUserTierHomepageNewBinding calls bind on each of its two shimmer
 * placeholders, so those layouts must pass the same checks.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutUserTierShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout referralShimmer;

  @NonNull
  public final ShimmerFrameLayout slReferral;

  public LayoutUserTierShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout contentLayout, @NonNull ShimmerFrameLayout referralShimmer, @NonNull ShimmerFrameLayout slReferral) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.referralShimmer = referralShimmer;
    this.slReferral = slReferral;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTierShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTierShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters, then adds the root when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_tier_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTierShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast runs after the iconImage lookup. A root that is not a ShimmerFrameLayout and also
      // lacks iconImage therefore reports the missing view rather than a ClassCastException.
      ShimmerFrameLayout contentLayout = (ShimmerFrameLayout) rootView;

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.referral_shimmer;
      // No cast is written here, but findChildViewById is generic, so the assignment casts the
      // result to ShimmerFrameLayout and a view of another type throws ClassCastException.
      ShimmerFrameLayout referralShimmer = ViewBindings.findChildViewById(rootView, id);
      if (referralShimmer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.sl_referral;
      ShimmerFrameLayout slReferral = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (slReferral == null) {
        break missingId;
      }

      return new LayoutUserTierShimmerBinding((ShimmerFrameLayout) rootView, contentLayout, referralShimmer, slReferral);
    }
    // Example: with iconImage and both text views present but referral_shimmer absent, the message
    // names referral_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
