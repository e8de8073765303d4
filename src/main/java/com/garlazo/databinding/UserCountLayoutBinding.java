/*
 * Wraps the user_count_layout view tree so callers reach its chip and photo views through fields.
 * Both inflate overloads produce the tree and call bind. bind checks the children in order (chip,
 * first photo, last profile image, second photo) and returns a binding only when all are found;
 * otherwise it throws, naming the first absent id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

/**
 * Binding for layout R.layout.user_count_layout, holding a chip and three image views.
 */
public final class UserCountLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView userFirstPhoto;

  @NonNull
  public final ImageView lastUserProfileImage;

  @NonNull
  public final ImageView userSecondPhoto;

  /**
   * lastUserProfileImage comes before userSecondPhoto in both the constructor and bind. All three
   * photos are ImageView, so swapped arguments would still compile while pairing a field with the
   * wrong view.
   */
  public UserCountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chip,
      @NonNull ImageView userFirstPhoto, @NonNull ImageView lastUserProfileImage,
      @NonNull ImageView userSecondPhoto) {
    this.rootView = rootView;
    this.chip = chip;
    this.userFirstPhoto = userFirstPhoto;
    this.lastUserProfileImage = lastUserProfileImage;
    this.userSecondPhoto = userSecondPhoto;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens below when
    // requested. A true flag needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCountLayoutBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by name.
    int id;
    // If user_first_photo is absent, the break fires before last_user_profile_image is even looked
    // up. The message then names user_first_photo regardless of the later views.
    missingId: {
      id = R.id.chip;
      Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.user_first_photo;
      ImageView userFirstPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userFirstPhoto == null) {
        break missingId;
      }

      id = R.id.last_user_profile_image;
      ImageView lastUserProfileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastUserProfileImage == null) {
        break missingId;
      }

      id = R.id.user_second_photo;
      ImageView userSecondPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userSecondPhoto == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other top element throws ClassCastException
      // after the lookups pass.
      return new UserCountLayoutBinding((ConstraintLayout) rootView, chip, userFirstPhoto,
          lastUserProfileImage, userSecondPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
