/*
 * Binds the views of the layout_user_tier_homepage layout into typed final fields: a
 * ConstraintLayout root, two CardView cards, two nested item bindings and a shimmer container. A
 * caller can call inflate, which builds the view tree and ends in bind, or can pass a root
 * inflated elsewhere straight to bind. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so any instance returned by
 * bind has every field set.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutUserTierHomepageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  /**
   * Nested binding for an included item layout; its views are reached through it, for example
   * firstItem.primaryText.
   */
  @NonNull
  public final LayoutUserTierItemBinding firstItem;

  @NonNull
  public final LayoutUserTierItemBinding secondItem;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public LayoutUserTierHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull LayoutUserTierItemBinding firstItem, @NonNull LayoutUserTierItemBinding secondItem,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTierHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent forced to false, so the parent only supplies layout
   * parameters for the root, and the root is then added by hand when asked. Passing true with a
   * null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static LayoutUserTierHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_tier_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTierHomepageBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was missing and
    // the exception message can report it.
    int id;
    missingId: {
      id = R.id.firstCard;
      CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.firstItem;
      // findChildViewById searches the views below rootView, not rootView itself.
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // LayoutUserTierItemBinding.bind casts the included view to ConstraintLayout and can throw
      // on its own for a view missing inside the item.
      LayoutUserTierItemBinding binding_firstItem = LayoutUserTierItemBinding.bind(firstItem);

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      LayoutUserTierItemBinding binding_secondItem = LayoutUserTierItemBinding.bind(secondItem);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new LayoutUserTierHomepageBinding((ConstraintLayout) rootView, firstCard, secondCard,
          binding_firstItem, binding_secondItem, shimmerLayout);
    }
    // Example: if both cards are found but firstItem is not, id here is R.id.firstItem and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
