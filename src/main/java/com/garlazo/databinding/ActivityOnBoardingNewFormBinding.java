/*
 * Gives typed access to the onboarding form layout, whose LinearLayout root contains a content
 * layout, a toolbar and a view pager. Both inflate overloads inflate the layout and call bind.
 * bind looks the three children up in order and either builds the holder or throws naming the
 * first absent id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.DefaultViewPager;

public final class ActivityOnBoardingNewFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id content_layout_16.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DefaultViewPager viewPager;

  public ActivityOnBoardingNewFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull DefaultViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingNewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingNewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is what gets bound; parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding_new_form, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingNewFormBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.content_layout_16;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast precedes the null check, so a view_pager of another class throws
      // ClassCastException rather than the missing-view error.
      DefaultViewPager viewPager = (DefaultViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOnBoardingNewFormBinding((LinearLayout) rootView, contentLayout, toolbar,
          viewPager);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
