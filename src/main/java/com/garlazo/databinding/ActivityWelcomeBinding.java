/*
 * Gives typed access to the views of the activity_welcome layout, so callers need not look each
 * one up. Callers either use inflate, which builds the tree and hands it to bind, or call bind on
 * a tree inflated elsewhere. bind looks up five required children by id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final Button button;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull Button button, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.button = button;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree whose root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent; a given parent only supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.first_button_8;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button_8);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.material_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, R.id.material_button);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button_16;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button_16);
      if (button == null) {
        break missingId;
      }

      id = R.id.tab_layout_3;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout_3);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_8;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager_8);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, firstButton, secondButton,
          button, tabLayout, viewPager);
    }
    // Example: if tab_layout_3 is absent, the first three lookups pass and id still holds
    // R.id.tab_layout_3 when the block exits, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
