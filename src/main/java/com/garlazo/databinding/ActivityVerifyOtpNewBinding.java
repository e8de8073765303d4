/*
 * Binds the activity_verify_otp_new layout, keeping the root, nine child views and a nested
 * OtpFieldLayoutBinding as public fields. Both inflate overloads inflate the layout detached and
 * pass it to bind. That method looks up fifteen ids in order and throws a NullPointerException
 * naming the first missing one. Five of those ids are required only for presence. The nested
 * binding is built by passing the view found under binding_toolbar_otp_entry to
 * OtpFieldLayoutBinding.bind and storing what it returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityVerifyOtpNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Filled from the view with id exit_button.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView labelInputOtpNew;

  /**
   * Filled from the view with id coordinator_layout, a child, not the root.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Group resendVisibility;

  /**
   * Not a view but the binding returned by OtpFieldLayoutBinding.bind for the view with id
   * binding_toolbar_otp_entry.
   */
  @NonNull
  public final OtpFieldLayoutBinding toolbarOtpEntry;

  /**
   * Filled from the view with id total_amount_text.
   */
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
    // Inflated detached so the returned view is the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_verify_otp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, R.id.exit_button);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header_text_3;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text_3);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.text_view_10;
      // Required but not kept: the view is only tested for presence.
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_10) == null) {
        break missingId;
      }

      id = R.id.label_input_otp_new;
      TextView labelInputOtpNew = ViewBindings.findChildViewById(rootView, R.id.label_input_otp_new);
      if (labelInputOtpNew == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_layout_container;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout_container) == null) {
        break missingId;
      }

      id = R.id.resend_visibility_2;
      Group resendVisibility = ViewBindings.findChildViewById(rootView, R.id.resend_visibility_2);
      if (resendVisibility == null) {
        break missingId;
      }

      id = R.id.binding_toolbar_otp_entry;
      View toolbarOtpEntry = ViewBindings.findChildViewById(rootView, R.id.binding_toolbar_otp_entry);
      if (toolbarOtpEntry == null) {
        break missingId;
      }
      // Runs only once the include's view is known to exist, but before the remaining ids here are
      // checked; a later missing id still makes the whole bind throw and this nested binding is
      // discarded.
      OtpFieldLayoutBinding binding_toolbarOtpEntry = OtpFieldLayoutBinding.bind(toolbarOtpEntry);

      id = R.id.total_amount_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.total_amount_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_title_new;
      TextView toolbarTitleNew = ViewBindings.findChildViewById(rootView, R.id.toolbar_title_new);
      if (toolbarTitleNew == null) {
        break missingId;
      }

      id = R.id.txt_resend_label;
      TextView txtResendLabel = ViewBindings.findChildViewById(rootView, R.id.txt_resend_label);
      if (txtResendLabel == null) {
        break missingId;
      }

      id = R.id.text_view_161;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_161) == null) {
        break missingId;
      }

      id = R.id.text_view_162;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_162) == null) {
        break missingId;
      }

      id = R.id.txt_title;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title) == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout gives a
      // ClassCastException after all fifteen lookups have passed.
      return new ActivityVerifyOtpNewBinding((ConstraintLayout) rootView, backButton, continueButton,
          headerText, labelInputOtpNew, mainContainer, resendVisibility,
          binding_toolbarOtpEntry, titleText, toolbarTitleNew, txtResendLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
