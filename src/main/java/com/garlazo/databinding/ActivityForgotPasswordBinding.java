/*
 * Binds the forgot-password layout, exposing eighteen views plus the root through final fields.
 * Both inflate overloads end in bind. bind checks twenty-five ids in order and throws
 * NullPointerException naming the first one absent. Seven of those ids must exist but are not
 * kept: signin_button, header_row, input_error, password_note_text_view, data_text,
 * new_password_sub_title_text_view and widget_edit_text7.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.appbar.SimpleAppBar;
import com.garlazo.ui_component.component.button.BukuButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Uses the project's BukuButton type, found under R.id.submit_button.
   */
  public final BukuButton submitButton;

  public final TextInputLayout phoneLayout;

  public final TextView headerText;

  public final TextView hintText;

  public final TextView linkText;

  public final TextView subtitleText;

  public final TextView helpText;

  public final TextInputLayout passwordLayout;

  public final ProgressBar loadingBar;

  /**
   * Looked up under R.id.root_layout among the views beneath rootView. rootView itself is the view
   * handed to bind.
   */
  public final ConstraintLayout formLayout;

  public final ConstraintLayout footerLayout;

  /**
   * A SimpleAppBar found under R.id.toolbar.
   */
  public final SimpleAppBar appBar;

  /**
   * Despite its name, this field is filled from R.id.password_input. passwordInput comes from
   * user_password_input.
   */
  public final TextInputEditText emailInput;

  public final TextView signupText;

  public final TextView forgotText;

  public final TextInputEditText passwordInput;

  public final TextView infoText;

  public final TextView signinText;

  /**
   * Assigns each reference without checking it. Only bind confirms that the views exist.
   */
  public ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuButton submitButton, @NonNull TextInputLayout phoneLayout,
      @NonNull TextView headerText, @NonNull TextView hintText, @NonNull TextView linkText,
      @NonNull TextView subtitleText, @NonNull TextView helpText,
      @NonNull TextInputLayout passwordLayout, @NonNull ProgressBar loadingBar,
      @NonNull ConstraintLayout formLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull SimpleAppBar appBar, @NonNull TextInputEditText emailInput,
      @NonNull TextView signupText, @NonNull TextView forgotText,
      @NonNull TextInputEditText passwordInput, @NonNull TextView infoText,
      @NonNull TextView signinText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.phoneLayout = phoneLayout;
    this.headerText = headerText;
    this.hintText = hintText;
    this.linkText = linkText;
    this.subtitleText = subtitleText;
    this.helpText = helpText;
    this.passwordLayout = passwordLayout;
    this.loadingBar = loadingBar;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.appBar = appBar;
    this.emailInput = emailInput;
    this.signupText = signupText;
    this.forgotText = forgotText;
    this.passwordInput = passwordInput;
    this.infoText = infoText;
    this.signinText = signinText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw at the end, and success returns from inside
    // the block.
    missingId: {
      id = R.id.submit_button;
      BukuButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.signin_button;
      // Required but not stored, so a layout without signin_button fails binding.
      MaterialButton signinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.input_error;
      // Read as an ImageView. A view of another type under input_error would throw
      // ClassCastException at this assignment.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.password_note_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.new_password_sub_title_text_view;
      TextView dataText2 = ViewBindings.findChildViewById(rootView, id);
      if (dataText2 == null) {
        break missingId;
      }

      id = R.id.label_one;
      // headerText, hintText, subtitleText and helpText come from label_one, label_two, label_four
      // and label_five. link_text fills linkText between them.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_16;
      // loadingBar is filled from R.id.progress_bar_16.
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.second_content_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.signup_text;
      TextView signupText = ViewBindings.findChildViewById(rootView, id);
      if (signupText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      // forgotText is filled from R.id.tv_subtitle.
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.user_password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.widget_edit_text7;
      // Checked for presence only; the binding keeps no reference to it.
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.signin_text;
      TextView signinText = ViewBindings.findChildViewById(rootView, id);
      if (signinText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many adjacent parameters are TextViews, so
      // a swap would still compile.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, submitButton,
          phoneLayout, headerText, hintText, linkText, subtitleText, helpText, passwordLayout,
          loadingBar, formLayout, footerLayout, appBar, emailInput, signupText, forgotText,
          passwordInput, infoText, signinText);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout missing any of the twenty-five ids is reported by name
    // before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
