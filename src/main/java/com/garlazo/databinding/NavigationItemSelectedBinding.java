/*
 * Binds the navigation_item_selected layout. bind checks a series of child ids below the root,
 * including the four that navigation_item also requires plus four of its own, and returns a
 * binding that holds only the root cast to FrameLayout. inflate builds the tree, optionally
 * attaches it, and delegates to bind, so both entry points enforce the same presence checks.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class NavigationItemSelectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NavigationItemSelectedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemSelectedBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // id is updated before each lookup, so after a break it names the first missing child in the
    // order written here.
    missingId: {
      id = R.id.action_item;
      LinearLayout actionItem = ViewBindings.findChildViewById(rootView, id);
      if (actionItem == null) {
        break missingId;
      }

      // This cast comes after the action_item lookup, so a missing action_item is reported before
      // a root of the wrong type raises a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.animation_view_2;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.icon_red_dot;
      ImageView iconRedDot = ViewBindings.findChildViewById(rootView, id);
      if (iconRedDot == null) {
        break missingId;
      }

      id = R.id.constraint_layout_31;
      // The view is only tested for presence and never stored.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.info;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.nav_item_icon;
      ImageView navItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navItemIcon == null) {
        break missingId;
      }

      id = R.id.text_title_3;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_nav_item_title;
      TextView txtNavItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavItemTitle == null) {
        break missingId;
      }

      return new NavigationItemSelectedBinding(rootLayout);
    }
    // The id that failed is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
