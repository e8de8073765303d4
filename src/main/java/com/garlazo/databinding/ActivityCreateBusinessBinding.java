/*
 * Defines the view binding for activity_create_business, whose root must be a RelativeLayout. bind
 * checks that 20 child ids are all present, each with the view type it expects. Only the root is
 * passed to the constructor, so the binding exposes no child fields. The lookups act solely as a
 * check on the layout's structure. The first missing id ends construction with a
 * NullPointerException naming it.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreateBusinessBinding implements ViewBinding {
  /**
   * The only view this binding holds; children must be fetched from it by the caller.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the root without checking it. bind is what enforces that the expected children exist.
   */
  public ActivityCreateBusinessBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens only through the addView call
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup follows the same pattern: set id, search the root's descendants and break out
    // on null. The error therefore always names the first absent id in this order.
    missingId: {
      id = R.id.app_bar_layout;
      // The generic result is cast on assignment. A view with this id of a type other than
      // AppBarLayout throws a ClassCastException instead of the missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.layout_business_info;
      RelativeLayout layoutBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessInfo == null) {
        break missingId;
      }

      id = R.id.layout_business_info_text_input;
      TextInputEditText layoutBusinessInfoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessInfoTextInput == null) {
        break missingId;
      }

      id = R.id.layout_business_location;
      ImageView layoutBusinessLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocation == null) {
        break missingId;
      }

      id = R.id.layout_business_location_layout;
      RelativeLayout layoutBusinessLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocationLayout == null) {
        break missingId;
      }

      id = R.id.layout_business_location_text_input;
      TextInputEditText layoutBusinessLocationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocationTextInput == null) {
        break missingId;
      }

      id = R.id.layout_business_location_title;
      TextInputLayout layoutBusinessLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocationTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view_4;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_save_customer_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_error_business_name;
      TextInputLayout textErrorBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textErrorBusinessName == null) {
        break missingId;
      }

      id = R.id.text_natural_language_dropdown;
      RelativeLayout textNaturalLanguageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdown == null) {
        break missingId;
      }

      id = R.id.natural_language_edit_text;
      TextInputEditText naturalLanguageEditText = ViewBindings.findChildViewById(rootView, id);
      if (naturalLanguageEditText == null) {
        break missingId;
      }

      id = R.id.text_natural_language_dropdown_arrow;
      ImageView textNaturalLanguageDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdownArrow == null) {
        break missingId;
      }

      id = R.id.text_natural_language_dropdown_field;
      // This id must resolve to an EditText, while the nearby natural-language input ids resolve
      // to TextInputEditText. Each lookup enforces its own declared type.
      EditText textNaturalLanguageDropdownField = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdownField == null) {
        break missingId;
      }

      id = R.id.natural_language_image_view;
      ImageView naturalLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (naturalLanguageImageView == null) {
        break missingId;
      }

      id = R.id.text_natural_language_dropdown_hint;
      TextView textNaturalLanguageDropdownHint = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdownHint == null) {
        break missingId;
      }

      id = R.id.text_natural_language_main;
      RelativeLayout textNaturalLanguageMain = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All 20 found views are dropped here; the root is cast to RelativeLayout only after every
      // check has passed.
      return new ActivityCreateBusinessBinding((RelativeLayout) rootView);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
