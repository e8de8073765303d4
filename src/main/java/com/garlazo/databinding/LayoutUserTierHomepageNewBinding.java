/*
 * Binds the views of layout_user_tier_homepage_new into final fields: two cards, a divider, two
 * nested item bindings, a shimmer container and a footer. inflate creates the view tree and passes
 * its root to bind, and bind also accepts a root inflated elsewhere. bind checks ten child ids in
 * a fixed order. Three of them are not stored: icon_image_4 and the two shimmer placeholders,
 * which it binds through LayoutUserTierShimmerBinding. An absent id, or a failure inside a nested
 * bind, stops the bind with an exception, so a returned instance has every field set.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutUserTierHomepageNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LayoutUserTierItemNewBinding firstItem;

  @NonNull
  public final LayoutUserTierItemNewBinding secondItem;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View footerView;

  public LayoutUserTierHomepageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull View dividerView,
      @NonNull LayoutUserTierItemNewBinding firstItem,
      @NonNull LayoutUserTierItemNewBinding secondItem,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View footerView) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.dividerView = dividerView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.shimmerLayout = shimmerLayout;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTierHomepageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout parameters, then adds the root
   * only when attachToParent is true. A null parent combined with true throws at addView.
   */
  @NonNull
  public static LayoutUserTierHomepageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_tier_homepage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTierHomepageNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the labeled block names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.firstCard;
      CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      // The card stored as secondCard is looked up under the id second_card_4. Removing that id
      // from the layout breaks this step, even though the field has a different name.
      id = R.id.second_card_4;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Only the presence of this image is required: it is cast to AppCompatImageView, but no
      // field keeps it.
      id = R.id.icon_image_4;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.shimmerTiers;
      View shimmerTiers = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTiers == null) {
        break missingId;
      }
      // The returned binding is not kept. The call still casts the placeholder to
      // ShimmerFrameLayout and requires iconImage, primaryText, secondaryText, referral_shimmer
      // and sl_referral beneath it, and it throws if any of them is missing.
      LayoutUserTierShimmerBinding.bind(shimmerTiers);

      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      LayoutUserTierItemNewBinding binding_firstItem = LayoutUserTierItemNewBinding.bind(firstItem);

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      LayoutUserTierItemNewBinding binding_secondItem = LayoutUserTierItemNewBinding.bind(secondItem);

      id = R.id.shimmerTiersSecond;
      View shimmerTiersSecond = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTiersSecond == null) {
        break missingId;
      }
      // Applies the same checks as for shimmerTiers to the second placeholder.
      LayoutUserTierShimmerBinding.bind(shimmerTiersSecond);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new LayoutUserTierHomepageNewBinding((ConstraintLayout) rootView, firstCard, secondCard,
          dividerView, binding_firstItem, binding_secondItem, shimmerLayout, footerView);
    }
    // Example: if the cards and the divider are found but icon_image_4 is absent, id is
    // R.id.icon_image_4 and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
