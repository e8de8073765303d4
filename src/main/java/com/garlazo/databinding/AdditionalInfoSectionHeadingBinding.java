/*
 * Binds additional_info_section_heading and exposes two text views under a ConstraintLayout root.
 * inflate produces the tree and passes it to bind. bind looks up both text views in order and
 * builds the binding only when both exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class AdditionalInfoSectionHeadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView uiComponentStaticView22;

  @NonNull
  public final TextView uiComponentStaticView23;

  public AdditionalInfoSectionHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uiComponentStaticView22, @NonNull TextView uiComponentStaticView23) {
    this.rootView = rootView;
    this.uiComponentStaticView22 = uiComponentStaticView22;
    this.uiComponentStaticView23 = uiComponentStaticView23;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoSectionHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInfoSectionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.additional_info_section_heading, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInfoSectionHeadingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ui_component_static_view22;
      TextView uiComponentStaticView22 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view22);
      if (uiComponentStaticView22 == null) {
        break missingId;
      }

      // Reached only when ui_component_static_view22 was found, so a message naming view23 means
      // the first text view is present.
      id = R.id.ui_component_static_view23;
      TextView uiComponentStaticView23 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view23);
      if (uiComponentStaticView23 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdditionalInfoSectionHeadingBinding((ConstraintLayout) rootView,
          uiComponentStaticView22, uiComponentStaticView23);
    }
    // Example: if both text views are missing, the first check breaks out and the message names
    // ui_component_static_view22.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
