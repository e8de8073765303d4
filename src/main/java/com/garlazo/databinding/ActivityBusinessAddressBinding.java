/*
 * Binds the business address screen by inflating activity_business_address and exposing only its
 * LinearLayout root. bind still requires two child views to exist before it builds the binding.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root is the only field, so callers reach child views through getRoot.
   */
  public ActivityBusinessAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below attaches it
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Both this container and the toolbar below are required, so a layout that lacks either
      // makes bind throw, although neither is kept.
      id = R.id.main_layout_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_8;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new ActivityBusinessAddressBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
