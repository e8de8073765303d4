/*
 * Wires the category selector layout to typed view fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id and then either returns
 * a binding that holds the views or throws an exception naming the first id it could not find. The
 * fields are set once in the constructor, so a binding always refers to the one tree it was built
 * from.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class CategorySelectorFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under the back_button id.
   */
  public final ImageView imageView;

  public final MaterialButton actionButton;

  public final RecyclerView categoryRecyclerView;

  public final Toolbar toolbar;

  public final TextView titleTextView;

  public CategorySelectorFragmentBinding(ConstraintLayout rootView,
      ImageView imageView, MaterialButton actionButton,
      RecyclerView categoryRecyclerView, Toolbar toolbar,
      TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.categoryRecyclerView = categoryRecyclerView;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view, so the returned view is the layout's own root. Adding it to the
    // parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.category_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // the missing view. If back_button is found but action_button is not, the message names
    // action_button.
    missingId: {
      id = R.id.back_button;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.layout_container;
      // The layout_container view must be present for binding to succeed, but it is not passed to
      // the constructor.
      LinearLayoutCompat categoryBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (categoryBox == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id exception.
      return new CategorySelectorFragmentBinding((ConstraintLayout) rootView, imageView,
          actionButton, categoryRecyclerView, toolbar, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
