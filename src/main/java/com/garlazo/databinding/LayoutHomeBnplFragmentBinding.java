/*
 * Binds the layout_home_bnpl_fragment layout. It mixes plain views (two TabLayouts, a ViewPager2,
 * a text view, a shimmer container and a divider) with three nested bindings for included layouts.
 * bind walks the ids in a fixed order, builds each nested binding the moment its root view is
 * found, and throws NullPointerException naming the first id that has no view. All fields are
 * final and assigned once in the constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlazo.R;

public final class LayoutHomeBnplFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id binding_baru_tag; reach its inner views through it.
   */
  @NonNull
  public final LayoutBaruTagBinding baruTag;

  @NonNull
  public final ItemBnplFragmentBinding bnplItem;

  /**
   * tabLayout is found under tab_layout_5, while tlEntryPoints below is found under
   * tl_entry_points; the two are separate views.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the view found under id wave_holder, kept as a plain View.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ShimmerFrameLayout sfLayout;

  @NonNull
  public final TabLayout tlEntryPoints;

  /**
   * Nested binding built from the view with id cv_bnpl_registration.
   */
  @NonNull
  public final LayoutBnplRegistrationCardBinding cvBnplRegistration;

  /**
   * Parameter order matches the argument order in bind, which passes nested bindings, not their
   * root views, for baruTag, bnplItem and cvBnplRegistration.
   */
  public LayoutHomeBnplFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaruTagBinding baruTag, @NonNull ItemBnplFragmentBinding bnplItem,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView titleText,
      @NonNull ViewPager2 viewPager, @NonNull View dividerView, @NonNull ShimmerFrameLayout sfLayout, @NonNull TabLayout tlEntryPoints,
      @NonNull LayoutBnplRegistrationCardBinding cvBnplRegistration) {
    this.rootView = rootView;
    this.baruTag = baruTag;
    this.bnplItem = bnplItem;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.dividerView = dividerView;
    this.sfLayout = sfLayout;
    this.tlEntryPoints = tlEntryPoints;
    this.cvBnplRegistration = cvBnplRegistration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBnplFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBnplFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the layout root; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_home_bnpl_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBnplFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    missingId: {
      id = R.id.binding_baru_tag;
      View baruTag = ViewBindings.findChildViewById(rootView, id);
      if (baruTag == null) {
        break missingId;
      }
      // Built before any later id is looked up, so this nested bind runs even if a later view
      // turns out missing.
      LayoutBaruTagBinding binding_baruTag = LayoutBaruTagBinding.bind(baruTag);

      id = R.id.constraint_layout_17;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.binding_bnpl_item;
      View bnplItem = ViewBindings.findChildViewById(rootView, id);
      if (bnplItem == null) {
        break missingId;
      }
      ItemBnplFragmentBinding binding_bnplItem = ItemBnplFragmentBinding.bind(bnplItem);

      id = R.id.tab_layout_5;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text_40;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager_4;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wave_holder;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.sf_layout;
      // No explicit cast: findChildViewById is generic, so the result is cast to the variable's
      // type, and a wrong type fails with ClassCastException here.
      ShimmerFrameLayout sfLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfLayout == null) {
        break missingId;
      }

      id = R.id.tl_entry_points;
      TabLayout tlEntryPoints = ViewBindings.findChildViewById(rootView, id);
      if (tlEntryPoints == null) {
        break missingId;
      }

      id = R.id.cv_bnpl_registration;
      View cvBnplRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cvBnplRegistration == null) {
        break missingId;
      }
      // Last nested binding; it is built only after every earlier id was found.
      LayoutBnplRegistrationCardBinding binding_cvBnplRegistration = LayoutBnplRegistrationCardBinding.bind(cvBnplRegistration);

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new LayoutHomeBnplFragmentBinding((ConstraintLayout) rootView, binding_baruTag,
          binding_bnplItem, tabLayout, titleText, viewPager, dividerView, sfLayout, tlEntryPoints,
          binding_cvBnplRegistration);
    }
    // id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
