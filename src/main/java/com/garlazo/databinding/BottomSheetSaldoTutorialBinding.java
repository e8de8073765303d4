/*
 * Binds the bottom_sheet_saldo_tutorial layout, whose root must be a ConstraintLayout, and keeps
 * only its button. inflate creates the tree and passes the root to bind. bind requires twelve ids
 * to be present: the button, three images, a title, three step titles, three step descriptions and
 * a subtitle. If any lookup returns null, bind throws with that id's resource name.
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

/**
 * Exposes just the root and the button. The images and step texts are verified by bind but get no
 * field.
 */
public final class BottomSheetSaldoTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from migration_button in bind.
   */
  @NonNull
  public final MaterialButton button;

  public BottomSheetSaldoTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSaldoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaldoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_saldo_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaldoTutorialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom and the first null wins. For example, a layout lacking both
    // step2_title and subtitle reports step2_title.
    missingId: {
      id = R.id.migration_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_image_2;
      AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image_2;
      AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.saldo_title;
      TextView saldoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saldoTitle == null) {
        break missingId;
      }

      id = R.id.step1_title;
      TextView step1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step_description1;
      TextView stepDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepDescription1 == null) {
        break missingId;
      }

      id = R.id.step2_title;
      TextView step2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step_description2;
      TextView stepDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepDescription2 == null) {
        break missingId;
      }

      id = R.id.step3_title;
      TextView step3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      id = R.id.step_description3;
      TextView stepDescription3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepDescription3 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast follows all twelve checks, so a root of another type passes the lookups and then
      // fails with ClassCastException.
      return new BottomSheetSaldoTutorialBinding((ConstraintLayout) rootView, button);
    }
    // id is the last one assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
