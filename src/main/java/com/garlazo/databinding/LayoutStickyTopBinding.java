/*
 * Gives typed access to the sticky-top layout's ConstraintLayout root and its tiers_visit
 * MaterialButton. inflate creates the tree and passes it to bind. bind looks up the one required
 * button and either returns the binding or throws a NullPointerException naming tiers_visit.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutStickyTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton tiersVisit;

  public LayoutStickyTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tiersVisit) {
    this.rootView = rootView;
    this.tiersVisit = tiersVisit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sticky_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tiers_visit;
      MaterialButton tiersVisit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.tiers_visit);
      if (tiersVisit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutStickyTopBinding((ConstraintLayout) rootView, tiersVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
