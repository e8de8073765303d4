/*
 * Binds the activity_new_payment_pin layout, whose root is a ConstraintLayout, to four nested
 * bindings for included sections plus a progress bar, a toolbar and a title text. bind finds each
 * included section's root by ID and passes it to that section's own bind. A view missing inside an
 * included section is reported by the nested call, and a missing top-level ID is reported here as
 * a NullPointerException with its resource name. Lookups run in a fixed order and stop at the
 * first failure.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewPaymentPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four nested bindings come from views with IDs confirm_pin_binding, create_pin_binding,
   * enter_otp_binding and keyboard_binding, each built by its own bind.
   */
  @NonNull
  public final LayoutConfirmPinBinding confirmPinBinding;

  @NonNull
  public final LayoutCreatePinBinding createPinBinding;

  @NonNull
  public final LayoutEnterOtpBinding enterOtpBinding;

  @NonNull
  public final PaymentPinKeyboardBinding keyboardBinding;

  /**
   * ProgressBar with ID pb_loading.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Toolbar with ID toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * View with ID txt_tn_c, cast in bind to AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView titleText;

  public ActivityNewPaymentPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutConfirmPinBinding confirmPinBinding,
      @NonNull LayoutCreatePinBinding createPinBinding,
      @NonNull LayoutEnterOtpBinding enterOtpBinding,
      @NonNull PaymentPinKeyboardBinding keyboardBinding, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.confirmPinBinding = confirmPinBinding;
    this.createPinBinding = createPinBinding;
    this.enterOtpBinding = enterOtpBinding;
    this.keyboardBinding = keyboardBinding;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPaymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params, and attaching is done separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_payment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaymentPinBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the failing ID; for example,
    // if create_pin_binding is absent, the confirm section has already been bound and id is
    // R.id.create_pin_binding when the exception is built.
    missingId: {
      id = R.id.confirm_pin_binding;
      View confirmPinLayout = ViewBindings.findChildViewById(rootView, R.id.confirm_pin_binding);
      if (confirmPinLayout == null) {
        break missingId;
      }
      // Each nested bind runs before the next lookup, so an exception from inside an included
      // section comes before any later top-level ID is checked.
      LayoutConfirmPinBinding confirmPinBinding = LayoutConfirmPinBinding.bind(confirmPinLayout);

      id = R.id.create_pin_binding;
      View createPinLayout = ViewBindings.findChildViewById(rootView, R.id.create_pin_binding);
      if (createPinLayout == null) {
        break missingId;
      }
      LayoutCreatePinBinding createPinBinding = LayoutCreatePinBinding.bind(createPinLayout);

      id = R.id.enter_otp_binding;
      View enterOtpLayout = ViewBindings.findChildViewById(rootView, R.id.enter_otp_binding);
      if (enterOtpLayout == null) {
        break missingId;
      }
      LayoutEnterOtpBinding enterOtpBinding = LayoutEnterOtpBinding.bind(enterOtpLayout);

      id = R.id.keyboard_binding;
      View keyboardLayout = ViewBindings.findChildViewById(rootView, R.id.keyboard_binding);
      if (keyboardLayout == null) {
        break missingId;
      }
      PaymentPinKeyboardBinding keyboardBinding = PaymentPinKeyboardBinding.bind(keyboardLayout);

      id = R.id.pb_loading;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_tn_c;
      AppCompatTextView tvPinRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt_tn_c);
      if (tvPinRange == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityNewPaymentPinBinding((ConstraintLayout) rootView, confirmPinBinding,
          createPinBinding, enterOtpBinding, keyboardBinding, progressBar, toolbar, tvPinRange);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.garlazo:id/create_pin_binding, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
