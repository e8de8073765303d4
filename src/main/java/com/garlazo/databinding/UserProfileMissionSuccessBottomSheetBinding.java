/*
 * Binds the user_profile_mission_success_bottom_sheet layout, exposing two action buttons, an
 * upgrade button, a title and a photo reminder text. Both inflate overloads build the tree and
 * pass its root to bind. bind's labeled block checks the required children in order and either
 * constructs the binding or throws with the name of the first missing id. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class UserProfileMissionSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAddPhotoReminder;

  @NonNull
  public final MaterialButton upgradeButton;

  /**
   * Stores references exactly as passed. firstButton, secondButton and upgradeButton are all
   * MaterialButton, so arguments swapped between them still compile but would bind the wrong
   * buttons.
   */
  public UserProfileMissionSuccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull TextView title, @NonNull TextView txtAddPhotoReminder,
      @NonNull MaterialButton upgradeButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.title = title;
    this.txtAddPhotoReminder = txtAddPhotoReminder;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileMissionSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileMissionSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the inflated root. When attaching is
    // requested, the root is added below and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_profile_mission_success_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileMissionSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that just came back
    // null. For example, a missing txt_add_photo_reminder leaves id equal to
    // R.id.txt_add_photo_reminder for the message.
    missingId: {
      id = R.id.first_button_11;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_9;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The title field is read from id title_text_16, as the buttons are from first_button_11 and
      // second_button_9. These numbered ids are what the layout must declare.
      id = R.id.title_text_16;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_add_photo_reminder;
      TextView txtAddPhotoReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddPhotoReminder == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      MaterialButton upgradeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the layout's top, or ClassCastException is thrown
      // here.
      return new UserProfileMissionSuccessBottomSheetBinding((ConstraintLayout) rootView,
          firstButton, secondButton, title, txtAddPhotoReminder, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
