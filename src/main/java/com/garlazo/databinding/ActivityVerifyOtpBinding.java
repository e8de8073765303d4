package com.garlazo.databinding;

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

/**
 * Exposes fifteen child views plus the root; two more text views are required by bind but not
 * kept.
 */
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

  @NonNull
  public final EditText fourthOtpEditText;

  @NonNull
  public final Group groupVerifyingOtpVisibility;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView labelInputOtp;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final Group resendVisibility;

  @NonNull
  public final TextView textNoAccount;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are stored as given. bind passes them in the order the fields are declared, so
   * reordering parameters means reordering that call.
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

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558552, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so only the earliest absent
   * view is named in the exception.
   */
  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362088;
      ImageView backButton = ViewBindings.findChildViewById(rootView, 2131362088);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362203;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, 2131362203);
      if (clContent == null) {
        break missingId;
      }

      id = 2131362349;
      MaterialButton exitButton = ViewBindings.findChildViewById(rootView, 2131362349);
      if (exitButton == null) {
        break missingId;
      }

      id = 2131362362;
      MaterialButton findAccountButton = ViewBindings.findChildViewById(rootView, 2131362362);
      if (findAccountButton == null) {
        break missingId;
      }

      // The root is cast partway through. If it is not a ConstraintLayout, ClassCastException is
      // thrown here, after the first four lookups pass and before the rest are checked.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = 2131363746;
      EditText fourthOtpEditText = ViewBindings.findChildViewById(rootView, 2131363746);
      if (fourthOtpEditText == null) {
        break missingId;
      }

      id = 2131364203;
      Group groupVerifyingOtpVisibility = ViewBindings.findChildViewById(rootView, 2131364203);
      if (groupVerifyingOtpVisibility == null) {
        break missingId;
      }

      id = 2131364513;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, 2131364513);
      if (infoLabel == null) {
        break missingId;
      }

      id = 2131364635;
      TextView labelInputOtp = ViewBindings.findChildViewById(rootView, 2131364635);
      if (labelInputOtp == null) {
        break missingId;
      }

      id = 2131364734;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, 2131364734);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = 2131365692;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, 2131365692);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131365941;
      TextView resendText = ViewBindings.findChildViewById(rootView, 2131365941);
      if (resendText == null) {
        break missingId;
      }

      id = 2131366115;
      Group resendVisibility = ViewBindings.findChildViewById(rootView, 2131366115);
      if (resendVisibility == null) {
        break missingId;
      }

      id = 2131366366;
      TextView textNoAccount = ViewBindings.findChildViewById(rootView, 2131366366);
      if (textNoAccount == null) {
        break missingId;
      }

      id = 2131367115;
      // This and the next text view are required only to exist; neither is stored.
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131367115) == null) {
        break missingId;
      }

      id = 2131367146;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131367146) == null) {
        break missingId;
      }

      id = 2131367149;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, 2131367149);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131367206;
      TextView footerText = ViewBindings.findChildViewById(rootView, 2131367206);
      if (footerText == null) {
        break missingId;
      }

      // baseLayout is the root itself, so getRoot returns the same object that was cast above.
      return new ActivityVerifyOtpBinding(baseLayout, backButton, clContent, exitButton,
          findAccountButton, fourthOtpEditText, groupVerifyingOtpVisibility, infoLabel,
          labelInputOtp, loadingIndicator, nextButton, resendText, resendVisibility,
          textNoAccount, toolbarTitle, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
