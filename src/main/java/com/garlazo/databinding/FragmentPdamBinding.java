/*
 * Binds the fragment_pdam layout, whose root is a NestedScrollView, exposing two input views, a
 * button, an icon, two text views and plain views. bind looks up its IDs in a fixed order inside a
 * labeled block, and a null result breaks out with id set. The tail of bind turns that ID into its
 * resource name for a NullPointerException. When every lookup succeeds, the immutable binding is
 * built from the root and the found views.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPdamBinding implements ViewBinding {
  /**
   * A scrolling root; bind casts the view it is passed to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled from the view with ID customer_number.
   */
  @NonNull
  public final BukuInputView firstInputView;

  /**
   * Filled from the view with ID second_input_view.
   */
  @NonNull
  public final BukuInputView secondInputView;

  /**
   * Filled from the view with ID pay.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Filled from the view with ID divider.
   */
  @NonNull
  public final View contentView;

  /**
   * Filled from the view with ID products_container.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Filled from the view with ID view.
   */
  @NonNull
  public final View footerView;

  public FragmentPdamBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView firstInputView, @NonNull BukuInputView secondInputView,
      @NonNull MaterialButton button, @NonNull View contentView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull View footerView) {
    this.rootView = rootView;
    this.firstInputView = firstInputView;
    this.secondInputView = secondInputView;
    this.button = button;
    this.contentView = contentView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below, which calls
    // addView on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_pdam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdamBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // customer_number is checked first, so it is the ID reported whenever it is absent, whatever
    // else is missing.
    missingId: {
      id = R.id.customer_number;
      BukuInputView firstInputView = ViewBindings.findChildViewById(rootView, id);
      if (firstInputView == null) {
        break missingId;
      }

      id = R.id.second_input_view;
      BukuInputView secondInputView = ViewBindings.findChildViewById(rootView, id);
      if (secondInputView == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.customer_id_label;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_3;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type fails
      // here with a ClassCastException.
      return new FragmentPdamBinding((NestedScrollView) rootView, firstInputView, secondInputView,
          button, contentView, frameLayout, imageView, firstTextView, secondTextView, footerView);
    }
    // id still holds the first ID in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
