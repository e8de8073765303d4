/*
 * Binds the dialog_homepage_welcome layout. inflate produces the view tree and bind checks for
 * four child views by id before building the binding. The stored layout field is the root view
 * itself, so the binding exposes the root, a button and that same root again.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogHomepageWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout layout;

  public DialogHomepageWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomepageWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomepageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_homepage_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomepageWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      // This is the root cast, not a child lookup, so layout and rootView refer to the same
      // object. If the root is not a ConstraintLayout, the cast throws ClassCastException before
      // the remaining ids are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // logo, subtitle and title_14 are checked only for presence and are not stored. A missing
      // one ends the block with id set to its resource id.
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_14;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_14);
      if (title == null) {
        break missingId;
      }

      // The button field receives the view found under R.id.button.
      return new DialogHomepageWelcomeBinding((ConstraintLayout) rootView, button, layout);
    }
    // Reached only through a break, so id holds the first id in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
