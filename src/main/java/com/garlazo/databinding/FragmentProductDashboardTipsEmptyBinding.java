/*
 * Binds the fragment_product_dashboard_tips_empty layout, rooted in a ConstraintLayout, to four
 * sections. Each section is exposed both as a plain View and as a nested
 * BusinessDashboardEmptyStateBinding. inflate builds the tree and hands its root to bind. bind
 * casts the root, looks up each id in order and builds each nested binding as soon as its view is
 * found. The first absent id ends the lookup with a NullPointerException that names it.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductDashboardTipsEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View sectionOne;

  /**
   * Each section pairs a View from section_one and the like with a nested binding built from a
   * separate binding_section_*_state id. sectionOne and sectionOneState are therefore two
   * different views.
   */
  @NonNull
  public final BusinessDashboardEmptyStateBinding sectionOneState;

  @NonNull
  public final View sectionTwo;

  @NonNull
  public final BusinessDashboardEmptyStateBinding sectionTwoState;

  @NonNull
  public final View sectionThree;

  @NonNull
  public final BusinessDashboardEmptyStateBinding sectionThreeState;

  @NonNull
  public final View sectionFour;

  @NonNull
  public final BusinessDashboardEmptyStateBinding sectionFourState;

  public FragmentProductDashboardTipsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sectionOne, @NonNull BusinessDashboardEmptyStateBinding sectionOneState,
      @NonNull View sectionTwo, @NonNull BusinessDashboardEmptyStateBinding sectionTwoState,
      @NonNull View sectionThree, @NonNull BusinessDashboardEmptyStateBinding sectionThreeState,
      @NonNull View sectionFour, @NonNull BusinessDashboardEmptyStateBinding sectionFourState) {
    this.rootView = rootView;
    this.sectionOne = sectionOne;
    this.sectionOneState = sectionOneState;
    this.sectionTwo = sectionTwo;
    this.sectionTwoState = sectionTwoState;
    this.sectionThree = sectionThree;
    this.sectionThreeState = sectionThreeState;
    this.sectionFour = sectionFour;
    this.sectionFourState = sectionFourState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardTipsEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardTipsEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout's own root. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_tips_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDashboardTipsEmptyBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a ConstraintLayout throws
    // ClassCastException even when every child is present, before any missing child could be
    // reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.section_one;
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.binding_section_one_state;
      View sectionOneState = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneState == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from its bind
      // propagates here and later sections are never checked.
      BusinessDashboardEmptyStateBinding binding_sectionOneState = BusinessDashboardEmptyStateBinding.bind(sectionOneState);

      id = R.id.section_two;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.binding_section_two_state;
      View sectionTwoState = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoState == null) {
        break missingId;
      }
      BusinessDashboardEmptyStateBinding binding_sectionTwoState = BusinessDashboardEmptyStateBinding.bind(sectionTwoState);

      id = R.id.section_three;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.binding_section_three_state;
      View sectionThreeState = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeState == null) {
        break missingId;
      }
      BusinessDashboardEmptyStateBinding binding_sectionThreeState = BusinessDashboardEmptyStateBinding.bind(sectionThreeState);

      // text_view_93 and text_view_94 only need to exist; the single local is reused for both
      // lookups, and neither view is kept.
      id = R.id.text_view_93;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_94;
      textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.section_four;
      View sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.binding_section_four_state;
      View sectionFourState = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourState == null) {
        break missingId;
      }
      BusinessDashboardEmptyStateBinding binding_sectionFourState = BusinessDashboardEmptyStateBinding.bind(sectionFourState);

      // The already-cast layout is passed as the root, so getRoot returns the very view bind
      // received.
      return new FragmentProductDashboardTipsEmptyBinding(layout, sectionOne,
          binding_sectionOneState, sectionTwo, binding_sectionTwoState, sectionThree,
          binding_sectionThreeState, sectionFour, binding_sectionFourState);
    }
    // If binding_section_two_state is missing, section one and its state are already bound, id
    // holds R.id.binding_section_two_state, and the message ends in id/binding_section_two_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
