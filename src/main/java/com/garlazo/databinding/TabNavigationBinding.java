/*
 * Binds the tab_navigation layout, whose root is a LinearLayout. inflate builds the tree, may add
 * it to a parent, and hands it to bind. bind requires a BottomNavigationView with id bnv below the
 * root and throws a NullPointerException naming that id if it is absent. Only the root is kept, so
 * callers reach the navigation view through the root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class TabNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TabNavigationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bnv;
      BottomNavigationView bnv = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bnv == null) {
        break missingId;
      }

      // The found bnv view is discarded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TabNavigationBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
