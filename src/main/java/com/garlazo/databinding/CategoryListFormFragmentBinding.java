/*
 * Binds category_list_form_fragment, a ConstraintLayout form with an action button, a category
 * RecyclerView, a text input and several text views. Its R comes from com.garlazo.ui_component, so
 * the layout and every id resolve against that package's resources. bind checks ten children in
 * order and keeps eight of them, plus the root. A barrier and a button container are checked but
 * dropped, and several fields are filled from ids that differ from the field names.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CategoryListFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter order differs from field declaration order. inputLayout comes before titleText, and
   * inputText follows subtitleText. Callers passing the many TextView arguments must keep to this
   * order, since swaps compile without error.
   */
  public CategoryListFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView categoryList,
      @NonNull TextInputLayout inputLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextInputEditText inputText,
      @NonNull TextView errorText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.categoryList = categoryList;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputText = inputText;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the ids in bind belong to com.garlazo.ui_component.R.
    View root = inflater.inflate(R.layout.category_list_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListFormFragmentBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported below.
    int id;
    missingId: {
      // The barrier must exist, but no field keeps it.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The LinearLayoutCompat under layout_container is also only a presence check.
      id = R.id.layout_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.layout_text_input;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // titleText is filled from tv_content_dialog.
      id = R.id.tv_content_dialog;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is filled from text_footer, while footerText below comes from footer_text_3.
      id = R.id.text_footer;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // inputText is looked up after its TextInputLayout. If both are missing, the layout is the
      // one named.
      id = R.id.text_input;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.footer_text_3;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The arguments are in constructor order, and the root is cast only after all ten lookups
      // succeed.
      return new CategoryListFormFragmentBinding((ConstraintLayout) rootView, actionButton,
          categoryList, inputLayout, titleText, subtitleText, inputText, errorText, footerText);
    }
    // The name comes from the ui_component resources, the same package the ids were resolved in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
