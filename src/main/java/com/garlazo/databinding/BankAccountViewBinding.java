/*
 * Binds bank_account_view, a ConstraintLayout that holds a detail layout, a frame layout, four
 * image views and twelve text views, and exposes each as a field. inflate creates the tree and
 * hands it to bind. bind casts the root, looks up eighteen children by id in field order, and
 * throws a NullPointerException naming the first one absent. The twenty-argument constructor runs
 * only when every lookup succeeds, with the root passed twice, as rootView and as containerLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class BankAccountViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Filled from the view under ui_component_detail_layout.
   */
  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView uiComponentStaticImage23;

  @NonNull
  public final AppCompatImageView uiComponentStaticImageView10;

  @NonNull
  public final TextView uiComponentStaticView18;

  @NonNull
  public final TextView uiComponentStaticView19;

  @NonNull
  public final TextView uiComponentStaticView20;

  @NonNull
  public final TextView uiComponentStaticView21;

  /**
   * Filled from the id ui_component_static_view22_2, not ui_component_static_view22.
   */
  @NonNull
  public final TextView uiComponentStaticView22;

  /**
   * Filled from the id ui_component_static_view23_2, not ui_component_static_view23.
   */
  @NonNull
  public final TextView uiComponentStaticView23;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  /**
   * Parameter order matches bind's lookup order and the field order. Many parameters share the
   * TextView type, so a view added out of place in any of the three compiles fine and lands in the
   * wrong field.
   */
  public BankAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout detailLayout,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView uiComponentStaticImage23,
      @NonNull AppCompatImageView uiComponentStaticImageView10,
      @NonNull TextView uiComponentStaticView18, @NonNull TextView uiComponentStaticView19,
      @NonNull TextView uiComponentStaticView20, @NonNull TextView uiComponentStaticView21,
      @NonNull TextView uiComponentStaticView22, @NonNull TextView uiComponentStaticView23,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.detailLayout = detailLayout;
    this.frameLayout = frameLayout;
    this.uiComponentStaticImage23 = uiComponentStaticImage23;
    this.uiComponentStaticImageView10 = uiComponentStaticImageView10;
    this.uiComponentStaticView18 = uiComponentStaticView18;
    this.uiComponentStaticView19 = uiComponentStaticView19;
    this.uiComponentStaticView20 = uiComponentStaticView20;
    this.uiComponentStaticView21 = uiComponentStaticView21;
    this.uiComponentStaticView22 = uiComponentStaticView22;
    this.uiComponentStaticView23 = uiComponentStaticView23;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bank_account_view, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Example: if only the frame layout is missing, this check passes and the next one breaks
      // with id at ui_component_frame_layout.
      id = R.id.ui_component_detail_layout;
      ConstraintLayout uiComponentDetailLayout = ViewBindings.findChildViewById(rootView, R.id.ui_component_detail_layout);
      if (uiComponentDetailLayout == null) {
        break missingId;
      }

      id = R.id.ui_component_frame_layout;
      FrameLayout uiComponentFrameLayout = ViewBindings.findChildViewById(rootView, R.id.ui_component_frame_layout);
      if (uiComponentFrameLayout == null) {
        break missingId;
      }

      id = R.id.ui_component_static_image23;
      AppCompatImageView uiComponentStaticImage23 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_image23);
      if (uiComponentStaticImage23 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_image_view10;
      AppCompatImageView uiComponentStaticImageView10 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_image_view10);
      if (uiComponentStaticImageView10 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view18;
      TextView uiComponentStaticView18 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view18);
      if (uiComponentStaticView18 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view19;
      TextView uiComponentStaticView19 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view19);
      if (uiComponentStaticView19 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view20;
      TextView uiComponentStaticView20 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view20);
      if (uiComponentStaticView20 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view21;
      TextView uiComponentStaticView21 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view21);
      if (uiComponentStaticView21 == null) {
        break missingId;
      }

      // This and the next lookup use the _2 ids, while the fields keep the names
      // uiComponentStaticView22 and uiComponentStaticView23.
      id = R.id.ui_component_static_view22_2;
      TextView uiComponentStaticView22 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view22_2);
      if (uiComponentStaticView22 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view23_2;
      TextView uiComponentStaticView23 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view23_2);
      if (uiComponentStaticView23 == null) {
        break missingId;
      }

      // From here on the search passes id, assigned on the line above, so the searched id and the
      // reported id are the same.
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // Both image views must be AppCompatImageView instances; a view of another class under these
      // ids makes the assignment throw ClassCastException.
      id = R.id.first_image_view;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Runs only after all eighteen checks pass; the cast root goes in as rootView and is the
      // same object as containerLayout.
      return new BankAccountViewBinding((ConstraintLayout) rootView, containerLayout,
          uiComponentDetailLayout, uiComponentFrameLayout, uiComponentStaticImage23,
          uiComponentStaticImageView10, uiComponentStaticView18, uiComponentStaticView19,
          uiComponentStaticView20, uiComponentStaticView21, uiComponentStaticView22,
          uiComponentStaticView23, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView, sixthTextView, firstImageView, secondImageView);
    }
    // Example: with every view present except sixth_text_view, fifteen checks pass, id is left at
    // R.id.sixth_text_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message carries both the package
    // and the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
