/*
 * Binds the user-tier layout, whose four tier slots each get their own LayoutUserTierItemBinding.
 * For each slot, bind finds the slot's root by id and hands it to LayoutUserTierItemBinding.bind,
 * so a slot is first checked here for presence and then processed by that nested bind. The divider
 * and clHome are plain lookups. The finished binding exposes the same root under both rootView and
 * root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutUserTierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes root_ for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutUserTierItemBinding preferredTier;

  @NonNull
  public final LayoutUserTierItemBinding passiveTier;

  @NonNull
  public final View tiersDivider;

  @NonNull
  public final LayoutUserTierItemBinding firstTier;

  @NonNull
  public final LayoutUserTierItemBinding secondTier;

  @NonNull
  public final ConstraintLayout clHome;

  public LayoutUserTierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull LayoutUserTierItemBinding preferredTier,
      @NonNull LayoutUserTierItemBinding passiveTier, @NonNull View tiersDivider, @NonNull LayoutUserTierItemBinding firstTier, @NonNull LayoutUserTierItemBinding secondTier, @NonNull ConstraintLayout clHome) {
    this.rootView = rootView;
    this.root = root;
    this.preferredTier = preferredTier;
    this.passiveTier = passiveTier;
    this.tiersDivider = tiersDivider;
    this.firstTier = firstTier;
    this.secondTier = secondTier;
    this.clHome = clHome;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTierBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup. A root of another type therefore fails with
      // ClassCastException even if every child exists.
      ConstraintLayout root_ = (ConstraintLayout) rootView;
      id = R.id.preferredTier;
      View preferredTier = ViewBindings.findChildViewById(rootView, R.id.preferredTier);
      if (preferredTier == null) {
        break missingId;
      }
      // The nested bind runs at once on this slot's root, so anything it throws happens before the
      // later ids here are checked.
      LayoutUserTierItemBinding binding_preferredTier = LayoutUserTierItemBinding.bind(preferredTier);

      id = R.id.passiveTier;
      View passiveTier = ViewBindings.findChildViewById(rootView, R.id.passiveTier);
      if (passiveTier == null) {
        break missingId;
      }
      LayoutUserTierItemBinding binding_passiveTier = LayoutUserTierItemBinding.bind(passiveTier);

      id = R.id.tiers_divider;
      View tiersDivider = ViewBindings.findChildViewById(rootView, R.id.tiers_divider);
      if (tiersDivider == null) {
        break missingId;
      }

      id = R.id.first_tier;
      // From here lookups take id directly, which keeps the searched id and the reported id equal.
      View firstTierView = ViewBindings.findChildViewById(rootView, id);
      if (firstTierView == null) {
        break missingId;
      }
      LayoutUserTierItemBinding firstTier = LayoutUserTierItemBinding.bind(firstTierView);

      id = R.id.second_tier;
      View secondTierView = ViewBindings.findChildViewById(rootView, id);
      if (secondTierView == null) {
        break missingId;
      }
      LayoutUserTierItemBinding secondTier = LayoutUserTierItemBinding.bind(secondTierView);

      id = com.garlazo.R.id.cl_home;
      ConstraintLayout clHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      // root_ fills both the rootView and root parameters.
      return new LayoutUserTierBinding(root_, root_, binding_preferredTier, binding_passiveTier,
          tiersDivider, firstTier, secondTier, clHome);
    }
    // getResourceName formats the missing id as a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
