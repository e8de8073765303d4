/*
 * Gives typed access to the merged onboarding form layout, keeping its ConstraintLayout root, a
 * button, a content layout, a nested scroll view, a toolbar and a view pager. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks nine child ids in a fixed
 * order and either builds the holder or throws naming the first absent id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.DefaultViewPager;
import com.google.android.material.button.MaterialButton;

public final class ActivityOnBoardingNewMergedFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Filled from id content_layout_15.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from id scroll_view_6; it is a NestedScrollView, not a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DefaultViewPager viewPager;

  /**
   * Assigns the references as given without checks; bind is the path that first confirms each one
   * exists under the root.
   */
  public ActivityOnBoardingNewMergedFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull DefaultViewPager viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingNewMergedFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingNewMergedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which is what bind
    // needs; parent, when given, only lends layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding_new_merged_form, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingNewMergedFormBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    missingId: {
      // The four RelativeLayout lookups come first. If one of them and a later view such as button
      // are both absent, the RelativeLayout's id is the one reported.
      id = R.id.bottom_bgg_layout;
      RelativeLayout bottomBggLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBggLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bgr_layout;
      RelativeLayout bottomBgrLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBgrLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bgr_layout2;
      RelativeLayout bottomBgrLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBgrLayout2 == null) {
        break missingId;
      }

      id = R.id.bottom_bgr_layout3;
      RelativeLayout bottomBgrLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBgrLayout3 == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_layout_15;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view_6;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      DefaultViewPager viewPager = (DefaultViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOnBoardingNewMergedFormBinding((ConstraintLayout) rootView, button,
          contentLayout, scrollView, toolbar, viewPager);
    }
    // id holds the value set just before the failed lookup, so the message names the absent view
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
