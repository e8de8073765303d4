package com.garlazo.databinding;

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

/**
 * Binding whose first four fields are nested bindings for included layouts, plus a progress bar,
 * toolbar and title text. All are non-null once bind returns.
 */
public final class ActivityNewPaymentPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutConfirmPinBinding confirmPinBinding;

  @NonNull
  public final LayoutCreatePinBinding createPinBinding;

  @NonNull
  public final LayoutEnterOtpBinding enterOtpBinding;

  @NonNull
  public final PaymentPinKeyboardBinding keyboardBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558490, parent, false);
    // attachToParent with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaymentPinBinding bind(@NonNull View rootView) {
    int id;
    // For each included layout, the root view is looked up and null-checked first. Only then is
    // its own binding built from it.
    missingId: {
      id = 2131362849;
      View confirmPinLayout = ViewBindings.findChildViewById(rootView, 2131362849);
      if (confirmPinLayout == null) {
        break missingId;
      }
      // This nested bind is given the include's root, not rootView.
      LayoutConfirmPinBinding confirmPinBinding = LayoutConfirmPinBinding.bind(confirmPinLayout);

      id = 2131362914;
      View createPinLayout = ViewBindings.findChildViewById(rootView, 2131362914);
      if (createPinLayout == null) {
        break missingId;
      }
      LayoutCreatePinBinding createPinBinding = LayoutCreatePinBinding.bind(createPinLayout);

      id = 2131363215;
      View enterOtpLayout = ViewBindings.findChildViewById(rootView, 2131363215);
      if (enterOtpLayout == null) {
        break missingId;
      }
      LayoutEnterOtpBinding enterOtpBinding = LayoutEnterOtpBinding.bind(enterOtpLayout);

      id = 2131363997;
      View keyboardLayout = ViewBindings.findChildViewById(rootView, 2131363997);
      if (keyboardLayout == null) {
        break missingId;
      }
      PaymentPinKeyboardBinding keyboardBinding = PaymentPinKeyboardBinding.bind(keyboardLayout);

      id = 2131364609;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131364609);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131366028);
      if (toolbar == null) {
        break missingId;
      }

      // tvPinRange is stored as the titleText field.
      id = 2131366722;
      AppCompatTextView tvPinRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366722);
      if (tvPinRange == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityNewPaymentPinBinding((ConstraintLayout) rootView, confirmPinBinding,
          createPinBinding, enterOtpBinding, keyboardBinding, progressBar, toolbar, tvPinRange);
    }
    // Reached only via break. The message names the first missing required view, which can also be
    // an include root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
