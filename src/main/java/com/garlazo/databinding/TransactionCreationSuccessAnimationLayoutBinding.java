/*
 * Adds the success animation layout's views straight into a parent given by the caller, and
 * returns a binding whose root is that parent. bind only verifies that the animation view, an
 * R.id.alert ConstraintLayout and a note TextView exist below the root. The binding keeps none of
 * them, so callers must look them up themselves.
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

public final class TransactionCreationSuccessAnimationLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TransactionCreationSuccessAnimationLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCreationSuccessAnimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check because the @NonNull annotation is not enforced at run time; the thrown
    // exception's message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. parent
    // itself is therefore the root handed to bind.
    inflater.inflate(R.layout.transaction_creation_success_animation_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TransactionCreationSuccessAnimationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.alert;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Wraps rootView without any cast, so any View type that contains the three IDs is accepted.
      return new TransactionCreationSuccessAnimationLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
