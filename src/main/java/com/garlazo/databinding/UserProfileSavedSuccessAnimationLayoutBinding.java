/*
 * Adds the user_profile_saved_success_animation_layout content to a caller's parent and checks
 * that its animation view, alert container and note text are present. Instead of returning a new
 * root, inflate inflates straight into the parent and then binds the parent itself, so getRoot
 * returns the caller's ViewGroup.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class UserProfileSavedSuccessAnimationLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public UserProfileSavedSuccessAnimationLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSavedSuccessAnimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent"; without this check, bind would receive
    // null as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the lookups in bind find the new
    // views among the parent's descendants.
    inflater.inflate(R.layout.user_profile_saved_success_animation_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UserProfileSavedSuccessAnimationLayoutBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by name.
    int id;
    // The search scope is the given root, which from inflate is the whole parent. A view with a
    // matching id anywhere else in that parent therefore also satisfies these checks.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.alert;
      ConstraintLayout alert = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new UserProfileSavedSuccessAnimationLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
