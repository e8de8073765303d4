/*
 * Defines the view binding for activity_contact_payment, a FrameLayout root holding a single
 * required child container. bind checks that this child exists and exposes the root twice, once as
 * rootView and once as contentFrameLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class ActivityContactPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final FrameLayout contactFragmentContainer;

  public ActivityContactPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrameLayout, @NonNull FrameLayout contactFragmentContainer) {
    this.rootView = rootView;
    this.contentFrameLayout = contentFrameLayout;
    this.contactFragmentContainer = contactFragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPaymentBinding bind(@NonNull View rootView) {
    // Explicit null guard. For a null root it throws NullPointerException with the message
    // "rootView" before any cast or lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same root object. A root that is not a FrameLayout throws a
    // ClassCastException here, before the child lookup.
    FrameLayout rootView2 = (FrameLayout) rootView;

    FrameLayout contentFrameLayout = (FrameLayout) rootView;

    int id = R.id.contact_fragment_container;
    // The lookup covers only the root's descendants. If the container is absent, the exception
    // names its resource id.
    FrameLayout contactFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (contactFragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ActivityContactPaymentBinding(rootView2, contentFrameLayout,
        contactFragmentContainer);
  }
}
