/*
 * Binds the tutorial completion dialog, whose root is a LinearLayout holding an icon and positive
 * and negative MaterialButtons. bind finds the three children by id in order: the icon, then the
 * positive button, then the negative button. It throws a NullPointerException naming the first one
 * it cannot find. inflate inflates the layout detached, attaches it to the parent only when asked,
 * and passes the root to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class TutorialCompletionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  /**
   * Stores the four views as given, with no checks.
   */
  public TutorialCompletionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialCompletionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialCompletionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.tutorial_completion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialCompletionDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The field icon is filled from the id completionIcon.
      id = R.id.completionIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Both buttons are assigned to MaterialButton locals. A plain Button or another class under
      // these ids throws ClassCastException at the assignment.
      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three views are found.
      return new TutorialCompletionDialogBinding((LinearLayout) rootView, icon, positiveButton,
          negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
