/*
 * Binds the text field form layout and exposes its ConstraintLayout root, a submit button, two
 * TextInputLayout containers with their TextInputEditText inputs, and a subtitle TextView. inflate
 * creates the hierarchy and passes it to bind. bind checks seven IDs in order, throws a
 * NullPointerException naming the first one missing, and otherwise casts the root and builds the
 * binding.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.action_button in bind, so the field name does not match its ID.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutTextInput;

  /**
   * nameInput and layoutName come from separate IDs, name_input and layout_name. bind checks only
   * that each exists, not that the input is nested in that layout.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextInputEditText textInput;

  public TextFieldFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutTextInput, @NonNull TextInputEditText nameInput,
      @NonNull TextView subTitle, @NonNull TextInputEditText textInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutName = layoutName;
    this.layoutTextInput = layoutTextInput;
    this.nameInput = nameInput;
    this.subTitle = subTitle;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; attaching
    // happens below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.text_field_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldFormFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_text_input;
      TextInputLayout layoutTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // text_footer is only checked for presence. The layout must contain it, but no field exposes
      // it.
      id = R.id.text_footer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Casts only after all seven lookups pass; a root of another class throws a
      // ClassCastException here. Arguments follow the constructor's positional order.
      return new TextFieldFormFragmentBinding((ConstraintLayout) rootView, btnSubmit, layoutName,
          layoutTextInput, nameInput, subTitle, textInput);
    }
    // id holds the last ID tried, for example sub_title when that view is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
