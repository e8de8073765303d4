/*
 * Binds a bottom section whose root is a ConstraintLayout holding two MaterialButtons and three
 * included item layouts. bind finds each child by ID in a fixed order and hands each included view
 * to LayoutItemHomepageNudgeBinding.bind to get a nested binding. The buttons and nested bindings
 * then go to the constructor. The first absent ID stops the work and is reported in a
 * NullPointerException. Each nested bind runs as soon as its view is found, so it happens before
 * later IDs are checked.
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

import com.google.android.material.button.MaterialButton;
import com.garlazo.R;

public final class HomepageNudgeBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final LayoutItemHomepageNudgeBinding secondItem;

  @NonNull
  public final LayoutItemHomepageNudgeBinding thirdItem;

  @NonNull
  public final LayoutItemHomepageNudgeBinding firstItem;

  /**
   * Parameters run primary, secondary, second, third, first, which differs from the field order.
   * All three item bindings share one type, so a swapped argument still compiles and puts the
   * wrong item in a field.
   */
  public HomepageNudgeBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull LayoutItemHomepageNudgeBinding secondItem,
      @NonNull LayoutItemHomepageNudgeBinding thirdItem, @NonNull LayoutItemHomepageNudgeBinding firstItem) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.firstItem = firstItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageNudgeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageNudgeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_nudge_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageNudgeBottomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.primary_button_3;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.primary_button_3);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button_7;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button_7);
      if (secondaryButton == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and null-checked before being passed to the
      // nested bind, so a missing include is reported under this outer ID.
      id = R.id.binding_second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, R.id.binding_second_item);
      if (secondItem == null) {
        break missingId;
      }
      LayoutItemHomepageNudgeBinding binding_secondItem = LayoutItemHomepageNudgeBinding.bind(secondItem);

      id = R.id.binding_third_item;
      View thirdItem = ViewBindings.findChildViewById(rootView, R.id.binding_third_item);
      if (thirdItem == null) {
        break missingId;
      }
      LayoutItemHomepageNudgeBinding binding_thirdItem = LayoutItemHomepageNudgeBinding.bind(thirdItem);

      // id already holds R.id.first_item, so passing id instead of the constant looks up the same
      // view.
      id = R.id.first_item;
      View firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }
      LayoutItemHomepageNudgeBinding firstItem = LayoutItemHomepageNudgeBinding.bind(firstItemView);

      // The root is cast only at the end, after every child lookup and nested bind has succeeded.
      return new HomepageNudgeBottomLayoutBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, binding_secondItem, binding_thirdItem, firstItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
