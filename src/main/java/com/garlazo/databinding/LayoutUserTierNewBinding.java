/*
 * Binds layout_user_tier_new: a divider, two nested item bindings, a footer and a ConstraintLayout
 * found under cl_home, all under a ConstraintLayout root. inflate creates the view and passes it
 * to bind. bind checks five child ids in order and throws naming the first absent one.
 * contentLayout and rootView hold the same root object.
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

public final class LayoutUserTierNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LayoutUserTierItemNewBinding firstItem;

  @NonNull
  public final LayoutUserTierItemNewBinding secondItem;

  @NonNull
  public final View footerView;
  public final ConstraintLayout clHome;

  public LayoutUserTierNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull LayoutUserTierItemNewBinding firstItem,
      @NonNull LayoutUserTierItemNewBinding secondItem, @NonNull View footerView, ConstraintLayout clHome) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.footerView = footerView;
    this.clHome = clHome;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTierNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTierNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters, then adds the root
    // by hand when requested. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.layout_user_tier_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTierNewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The nested bind can throw on its own, naming a view missing inside the item rather than
      // firstItem.
      LayoutUserTierItemNewBinding binding_firstItem = LayoutUserTierItemNewBinding.bind(firstItem);

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      LayoutUserTierItemNewBinding binding_secondItem = LayoutUserTierItemNewBinding.bind(secondItem);

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The id is written fully qualified, but it refers to the same R class imported above.
      id = com.garlazo.R.id.cl_home;
      ConstraintLayout clHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      return new LayoutUserTierNewBinding((ConstraintLayout) rootView, contentLayout, dividerView,
          binding_firstItem, binding_secondItem, footerView, clHome);
    }
    // Example: if the divider, both items and the footer are found but cl_home is not, the message
    // names cl_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
