/*
 * Binds the main activity layout, whose root is a DrawerLayout. The layout and every id resolve
 * against com.garlazo.ui_component.R rather than the app's own R. bind requires five children,
 * including an included tab navigation, to be present before it succeeds. Only the drawer root is
 * stored, so callers reach the children through getRoot.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.DefaultViewPager;
import com.garlazo.ui_component.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  public ActivityMainBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; inflation never attaches, and addView
    // does that step separately.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before any child is checked.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.main_container;
      // mainContainer, bottomNavFragmentContainer, customTabBar and flotingCtaContent are looked
      // up only so that a missing child ends bind with a named error; none is stored.
      DefaultViewPager mainContainer = (DefaultViewPager) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav_fragment_container;
      FrameLayout bottomNavFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavFragmentContainer == null) {
        break missingId;
      }

      id = R.id.custom_tab_bar;
      LinearLayout customTabBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customTabBar == null) {
        break missingId;
      }

      id = R.id.floting_cta_content;
      ConstraintLayout flotingCtaContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flotingCtaContent == null) {
        break missingId;
      }

      id = R.id.nav_container;
      View navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }
      // The nested binding is created here but its result is not kept; any exception it throws
      // propagates out of bind.
      TabNavigationBinding.bind(navContainer);

      return new ActivityMainBinding(drawerLayout);
    }
    // id holds whichever lookup broke out of the block, which gives the message its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
