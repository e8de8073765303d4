package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * toolbarOtpEntry is held as the included layout's binding rather than as a plain view, so its
 * children are reached through that object.
 */
public final class ActivityVerifyOtpNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView labelInputOtpNew;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Group resendVisibility;

  @NonNull
  public final OtpFieldLayoutBinding toolbarOtpEntry;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolbarTitleNew;

  @NonNull
  public final TextView txtResendLabel;

  public ActivityVerifyOtpNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialButton continueButton,
      @NonNull TextView headerText, @NonNull TextView labelInputOtpNew,
      @NonNull ConstraintLayout mainContainer, @NonNull Group resendVisibility,
      @NonNull OtpFieldLayoutBinding toolbarOtpEntry, @NonNull TextView titleText,
      @NonNull TextView toolbarTitleNew, @NonNull TextView txtResendLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.headerText = headerText;
    this.labelInputOtpNew = labelInputOtpNew;
    this.mainContainer = mainContainer;
    this.resendVisibility = resendVisibility;
    this.toolbarOtpEntry = toolbarOtpEntry;
    this.titleText = titleText;
    this.toolbarTitleNew = toolbarTitleNew;
    this.txtResendLabel = txtResendLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(2131558553, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen ids are checked in order and the first absent one is reported. Four text views and a
   * frame layout must exist but are not kept.
   */
  @NonNull
  public static ActivityVerifyOtpNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362088;
      ImageView backButton = ViewBindings.findChildViewById(rootView, 2131362088);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362349;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, 2131362349);
      if (continueButton == null) {
        break missingId;
      }

      id = 2131362387;
      TextView headerText = ViewBindings.findChildViewById(rootView, 2131362387);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362404;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131362404) == null) {
        break missingId;
      }

      id = 2131362410;
      TextView labelInputOtpNew = ViewBindings.findChildViewById(rootView, 2131362410);
      if (labelInputOtpNew == null) {
        break missingId;
      }

      id = 2131362900;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, 2131362900);
      if (mainContainer == null) {
        break missingId;
      }

      id = 2131363425;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, 2131363425) == null) {
        break missingId;
      }

      id = 2131363490;
      Group resendVisibility = ViewBindings.findChildViewById(rootView, 2131363490);
      if (resendVisibility == null) {
        break missingId;
      }

      id = 2131364514;
      // Only the include's root is checked here; the recorded id covers that root and not the
      // views inside it.
      View toolbarOtpEntry = ViewBindings.findChildViewById(rootView, 2131364514);
      if (toolbarOtpEntry == null) {
        break missingId;
      }
      // This runs before the later lookups, so anything it throws surfaces before titleText and
      // the views after it are checked.
      OtpFieldLayoutBinding binding_toolbarOtpEntry = OtpFieldLayoutBinding.bind(toolbarOtpEntry);

      id = 2131366469;
      TextView titleText = ViewBindings.findChildViewById(rootView, 2131366469);
      if (titleText == null) {
        break missingId;
      }

      id = 2131366671;
      TextView toolbarTitleNew = ViewBindings.findChildViewById(rootView, 2131366671);
      if (toolbarTitleNew == null) {
        break missingId;
      }

      id = 2131366977;
      TextView txtResendLabel = ViewBindings.findChildViewById(rootView, 2131366977);
      if (txtResendLabel == null) {
        break missingId;
      }

      id = 2131367083;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131367083) == null) {
        break missingId;
      }

      id = 2131367090;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131367090) == null) {
        break missingId;
      }

      id = 2131367146;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131367146) == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing view is always reported
      // ahead of a wrong root type.
      return new ActivityVerifyOtpNewBinding((ConstraintLayout) rootView, backButton, continueButton,
          headerText, labelInputOtpNew, mainContainer, resendVisibility,
          binding_toolbarOtpEntry, titleText, toolbarTitleNew, txtResendLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
