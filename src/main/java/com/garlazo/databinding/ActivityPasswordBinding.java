/*
 * Holds typed references to the views of the activity_password layout so callers can reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree and passes its
 * root to bind, or hand an existing tree straight to bind. bind looks up each required id in a
 * fixed order and throws on the first one that comes back null. A returned binding therefore has
 * every checked view in place. getRoot gives back the top ConstraintLayout, which the caller sets
 * as content or adds to a parent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final BukuButton progressButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout screenError;

  @NonNull
  public final SimpleAppBar toolbar;

  @NonNull
  public final TextView txtPasswordSubTitleScreen;

  @NonNull
  public final TextView txtPasswordTitleScreen;

  @NonNull
  public final TextInputEditText userPasswordInput;

  @NonNull
  public final TextView userPhoneNoSubTitle;

  @NonNull
  public final TextView userPhoneNoTitle;

  public final TextView tvError;

  public final ConstraintLayout alertLayout;

  public final TextView subtitleText;

  public final TextView tvWarningTitle;

  public final TextView tvWarningTxt;

  /**
   * Assigns each argument to the field of the same name without checks. The parameter order
   * (progressButton before inputLayout) differs from the field order, and bind's call must follow
   * this signature.
   */
  public ActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull BukuButton progressButton,
      @NonNull TextInputLayout inputLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout screenError,
      @NonNull SimpleAppBar toolbar, @NonNull TextView txtPasswordSubTitleScreen,
      @NonNull TextView txtPasswordTitleScreen, @NonNull TextInputEditText userPasswordInput,
      @NonNull TextView userPhoneNoSubTitle, @NonNull TextView userPhoneNoTitle, TextView tvError, ConstraintLayout alertLayout, TextView subtitleText, TextView tvWarningTitle, TextView tvWarningTxt) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputLayout = inputLayout;
    this.progressButton = progressButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.screenError = screenError;
    this.toolbar = toolbar;
    this.txtPasswordSubTitleScreen = txtPasswordSubTitleScreen;
    this.txtPasswordTitleScreen = txtPasswordTitleScreen;
    this.userPasswordInput = userPasswordInput;
    this.userPhoneNoSubTitle = userPhoneNoSubTitle;
    this.userPhoneNoTitle = userPhoneNoTitle;
    this.tvError = tvError;
    this.alertLayout = alertLayout;
    this.subtitleText = subtitleText;
    this.tvWarningTitle = tvWarningTitle;
    this.tvWarningTxt = tvWarningTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the attach is left to the explicit addView below. This way bind always receives the
    // layout's own root and never parent. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id below rootView and builds the binding only if all of them
   * are found. For example, if content_layout_2 is present but submit_button is not, the search
   * stops at the second check and the thrown message carries submit_button's full resource name.
   */
  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the code after the block sees the value that
      // failed. Keep that pairing when adding a view.
      id = R.id.content_layout_2;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      BukuButton progressButton = (BukuButton) ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.signin_button;
      MaterialButton forgotPasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.input_error;
      ImageView inputError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.password_note_text_view;
      TextView inputErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputErrorMessage == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_16;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second_content_layout;
      ConstraintLayout screenError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleAppBar toolbar = (SimpleAppBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView txtPasswordSubTitleScreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordSubTitleScreen == null) {
        break missingId;
      }

      id = R.id.txt_password_title_screen;
      TextView txtPasswordTitleScreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTitleScreen == null) {
        break missingId;
      }

      id = R.id.user_password_input;
      TextInputEditText userPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userPasswordInput == null) {
        break missingId;
      }

      id = R.id.widget_edit_text7;
      TextView passwordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.user_phone_no_sub_title;
      TextView userPhoneNoSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNoSubTitle == null) {
        break missingId;
      }

      id = R.id.user_phone_no_title;
      TextView userPhoneNoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNoTitle == null) {
        break missingId;
      }

      // These ids use the fully qualified com.garlazo.R, which is the same class imported at the
      // top, so they resolve exactly like the short R.id references above.
      id = com.garlazo.R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = com.garlazo.R.id.alert_layout;
      ConstraintLayout alertLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_warning_title;
      TextView tvWarningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_warning_txt;
      TextView tvWarningTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. Because many parameters
      // share the TextView type, swapping two of them would still compile but would bind the wrong
      // views.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, contentLayout,
          progressButton, inputLayout, progressBar, rootLayout, screenError, toolbar,
          txtPasswordSubTitleScreen, txtPasswordTitleScreen, userPasswordInput,
          userPhoneNoSubTitle, userPhoneNoTitle, tvError, alertLayout, subtitleText, tvWarningTitle, tvWarningTxt);
    }
    // Reached only through a break. id then holds the id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
