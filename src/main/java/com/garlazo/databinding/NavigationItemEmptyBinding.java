/*
 * Binds the navigation_item_empty layout. inflate builds the tree and hands it to bind, which
 * requires a MaterialButton child under backto_home_page. It then returns a binding that holds
 * only the root, cast to LinearLayout. The button is looked up only to confirm it is present.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class NavigationItemEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NavigationItemEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens next, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.navigation_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemEmptyBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // There is one required child, so a break here always means backto_home_page is missing.
    missingId: {
      id = R.id.backto_home_page;
      MaterialButton backtoHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backtoHomePage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NavigationItemEmptyBinding((LinearLayout) rootView);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
