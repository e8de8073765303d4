/*
 * Binds activity_profile_success_message, keeping the root, a success icon and two buttons, while
 * also requiring the text views text_view5 and text_view_change to exist. bind checks the five
 * children in order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityProfileSuccessMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ROOT;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * successIcon comes before rootView in this parameter list, unlike the other bindings in this
   * package; bind passes its arguments in that order.
   */
  public ActivityProfileSuccessMessageBinding(@NonNull ImageView successIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.ROOT = rootView;
    this.successIcon = successIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public final View getRoot() {
    return ROOT;
  }

  @NonNull
  public static ActivityProfileSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_profile_success_message, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSuccessMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return, so the code after the block runs only
    // with id set to a missing child.
    missingId: {
      id = R.id.success_icon;
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.text_view5;
      // text_view5 and text_view_change are required but not stored; callers reach them only
      // through lookups on getRoot().
      TextView successDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.text_view_change;
      TextView successTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a wrong root type shows up as
      // ClassCastException rather than as a missing view.
      return new ActivityProfileSuccessMessageBinding(successIcon, (ConstraintLayout) rootView,
          primaryButton, secondaryButton);
    }
    // Example: if primary_button is absent, success_icon was found, id holds primary_button, and
    // the message ends with id/primary_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
