/*
 * Binds the numeric captcha card to typed fields: a captcha image with a refresh control, five
 * single-digit inputs, a message, a submit button and two progress bars. inflate builds the tree
 * from R.layout.fragment_numeric_captcha and passes the root to bind. bind checks fifteen ids in a
 * fixed order and constructs the object only if all are present. The first absent id is turned
 * into its resource name and thrown in a NullPointerException, so no partly filled binding
 * escapes. Three of the checked views are verified but not kept.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.widget.SelfClearFocusEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Twelve views plus the root are stored. captcha_layout, image_view_18 and image_view2_4 are
 * required during bind but have no field.
 */
public final class FragmentNumericCaptchaBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final ImageView refreshImage;

  /**
   * The five digit fields map one to one onto first_digit_input through fifth_digit_input, in that
   * order.
   */
  @NonNull
  public final SelfClearFocusEditText firstDigitInput;

  @NonNull
  public final SelfClearFocusEditText secondDigitInput;

  @NonNull
  public final SelfClearFocusEditText thirdDigitInput;

  @NonNull
  public final SelfClearFocusEditText fourthDigitInput;

  @NonNull
  public final SelfClearFocusEditText fifthDigitInput;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Filled from the id image_view_, not from image_view_18.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingBar;

  public FragmentNumericCaptchaBinding(@NonNull CardView rootView,
      @NonNull ImageView captchaImage, @NonNull ImageView refreshImage,
      @NonNull SelfClearFocusEditText firstDigitInput,
      @NonNull SelfClearFocusEditText secondDigitInput,
      @NonNull SelfClearFocusEditText thirdDigitInput,
      @NonNull SelfClearFocusEditText fourthDigitInput,
      @NonNull SelfClearFocusEditText fifthDigitInput, @NonNull TextView messageText,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton submitButton,
      @NonNull ImageView imageView, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.captchaImage = captchaImage;
    this.refreshImage = refreshImage;
    this.firstDigitInput = firstDigitInput;
    this.secondDigitInput = secondDigitInput;
    this.thirdDigitInput = thirdDigitInput;
    this.fourthDigitInput = fourthDigitInput;
    this.fifthDigitInput = fifthDigitInput;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumericCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumericCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only shapes layout parameters. The root is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_numeric_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumericCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captcha_image;
      ImageView captchaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.captcha_layout;
      // A CardView under captcha_layout must exist beneath the root CardView, but the reference is
      // not kept.
      CardView captchaLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (captchaLayout == null) {
        break missingId;
      }

      id = R.id.refresh_image;
      ImageView refreshImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      // The digit inputs are checked first to fifth. If the third and fifth are both absent, the
      // exception names third_digit_input.
      id = R.id.first_digit_input;
      SelfClearFocusEditText firstDigitInput = (SelfClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstDigitInput == null) {
        break missingId;
      }

      id = R.id.second_digit_input;
      SelfClearFocusEditText secondDigitInput = (SelfClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondDigitInput == null) {
        break missingId;
      }

      id = R.id.third_digit_input;
      SelfClearFocusEditText thirdDigitInput = (SelfClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdDigitInput == null) {
        break missingId;
      }

      id = R.id.fourth_digit_input;
      SelfClearFocusEditText fourthDigitInput = (SelfClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (fourthDigitInput == null) {
        break missingId;
      }

      id = R.id.fifth_digit_input;
      SelfClearFocusEditText fifthDigitInput = (SelfClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (fifthDigitInput == null) {
        break missingId;
      }

      id = R.id.message_text_2;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.image_view_18;
      // Views under image_view_18 and image_view2_4 are cast to TextView. Each must be a TextView
      // or a subclass for bind to get past these steps.
      TextView imageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view2_4;
      TextView imageView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_button_2;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.image_view_;
      // The local imageView_ keeps this ImageView apart from the TextView local named imageView.
      // It is the one passed in as the imageView field.
      ImageView imageView_ = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView_ == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. progressBar comes from progress_bar_3 and
      // loadingBar from loading_bar, which is checked last.
      return new FragmentNumericCaptchaBinding((CardView) rootView, captchaImage, refreshImage,
          firstDigitInput, secondDigitInput, thirdDigitInput, fourthDigitInput, fifthDigitInput,
          messageText, progressBar, submitButton, imageView_, loadingBar);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
