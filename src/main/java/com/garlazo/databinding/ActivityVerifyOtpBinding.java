/*
 * Binds the activity_verify_otp layout, holding the root and fifteen child views in public final
 * fields for screen code to use. The kept views are buttons, an EditText, two Groups, labels and a
 * progress bar. Both inflate overloads inflate the layout detached and hand it to bind. That
 * method looks up seventeen ids in order, keeps fifteen of them, and throws a NullPointerException
 * naming the first id that cannot be found. The remaining two ids, text_view_166 and txt_title,
 * are required only to be present.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final MaterialButton findAccountButton;

  /**
   * Filled from the view with id otp_input.
   */
  @NonNull
  public final EditText fourthOtpEditText;

  /**
   * A ConstraintLayout Group, found by the id group; changing its visibility changes that of every
   * view it references.
   */
  @NonNull
  public final Group groupVerifyingOtpVisibility;

  @NonNull
  public final TextView infoLabel;

  /**
   * Filled from the view with id text_savings.
   */
  @NonNull
  public final TextView labelInputOtp;

  /**
   * Filled from the view with id progress_bar.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Filled from the view with id resend_text_2.
   */
  @NonNull
  public final TextView resendText;

  @NonNull
  public final Group resendVisibility;

  @NonNull
  public final TextView textNoAccount;

  /**
   * Filled from the view with id toolbar_title_5.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Filled from the view with id text_view_extra.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Stores the given views as they are and does no lookups or checks of its own, so any caller
   * other than bind must supply views that really belong to this layout.
   */
  public ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout clContent,
      @NonNull MaterialButton exitButton, @NonNull MaterialButton findAccountButton,
      @NonNull EditText fourthOtpEditText, @NonNull Group groupVerifyingOtpVisibility,
      @NonNull TextView infoLabel, @NonNull TextView labelInputOtp,
      @NonNull ProgressBar loadingIndicator, @NonNull MaterialButton nextButton,
      @NonNull TextView resendText, @NonNull Group resendVisibility,
      @NonNull TextView textNoAccount, @NonNull TextView toolbarTitle,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clContent = clContent;
    this.exitButton = exitButton;
    this.findAccountButton = findAccountButton;
    this.fourthOtpEditText = fourthOtpEditText;
    this.groupVerifyingOtpVisibility = groupVerifyingOtpVisibility;
    this.infoLabel = infoLabel;
    this.labelInputOtp = labelInputOtp;
    this.loadingIndicator = loadingIndicator;
    this.nextButton = nextButton;
    this.resendText = resendText;
    this.resendVisibility = resendVisibility;
    this.textNoAccount = textNoAccount;
    this.toolbarTitle = toolbarTitle;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw at the end, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so its result is assigned straight to the field's type; a
      // view of another class under this id gives a ClassCastException instead of the missing-view
      // message.
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.exit_button;
      MaterialButton exitButton = ViewBindings.findChildViewById(rootView, R.id.exit_button);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.find_account_button;
      MaterialButton findAccountButton = ViewBindings.findChildViewById(rootView, R.id.find_account_button);
      if (findAccountButton == null) {
        break missingId;
      }

      // The root is cast after only four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining ids are checked; this cast value becomes rootView.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.otp_input;
      EditText fourthOtpEditText = ViewBindings.findChildViewById(rootView, R.id.otp_input);
      if (fourthOtpEditText == null) {
        break missingId;
      }

      id = R.id.group;
      Group groupVerifyingOtpVisibility = ViewBindings.findChildViewById(rootView, R.id.group);
      if (groupVerifyingOtpVisibility == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, R.id.info_label);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.text_savings;
      TextView labelInputOtp = ViewBindings.findChildViewById(rootView, R.id.text_savings);
      if (labelInputOtp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resend_text_2;
      TextView resendText = ViewBindings.findChildViewById(rootView, R.id.resend_text_2);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.resend_visibility;
      Group resendVisibility = ViewBindings.findChildViewById(rootView, R.id.resend_visibility);
      if (resendVisibility == null) {
        break missingId;
      }

      id = R.id.text_no_account;
      TextView textNoAccount = ViewBindings.findChildViewById(rootView, R.id.text_no_account);
      if (textNoAccount == null) {
        break missingId;
      }

      id = R.id.text_view_166;
      // Required but not kept: the view is only tested for presence.
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_166) == null) {
        break missingId;
      }

      id = R.id.txt_title;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title) == null) {
        break missingId;
      }

      id = R.id.toolbar_title_5;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title_5);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.text_view_extra;
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.text_view_extra);
      if (footerText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly, because many neighbours
      // share a type, such as the seven TextViews; a swap would still compile but put views in the
      // wrong fields.
      return new ActivityVerifyOtpBinding(baseLayout, backButton, clContent, exitButton,
          findAccountButton, fourthOtpEditText, groupVerifyingOtpVisibility, infoLabel,
          labelInputOtp, loadingIndicator, nextButton, resendText, resendVisibility,
          textNoAccount, toolbarTitle, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
