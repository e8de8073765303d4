/*
 * Binds the payment-finished dialog layout. bind requires a done TextView, a Lottie animation
 * view, textView5 and a description under a ConstraintLayout root. It stores all four alongside
 * the root. The inflate overloads load the layout and delegate to bind, so a missing child
 * surfaces as an exception during inflation.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;

public final class DialogPaymentFinishedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDescription;

  /**
   * No checks happen here; bind is what ensures every argument was found in the layout.
   */
  public DialogPaymentFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull LottieAnimationView lottieSuccess,
      @NonNull TextView textView5, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.lottieSuccess = lottieSuccess;
    this.textView5 = textView5;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFinishedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. With btn_done present but
      // lottie_success missing, id is R.id.lottie_success when the block exits, and textView5 and
      // tv_description are never looked up.
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, R.id.btn_done);
      if (btnDone != null) {
        id = R.id.lottie_success;
        LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, R.id.lottie_success);
        if (lottieSuccess != null) {
          id = R.id.textView5;
          TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
          if (textView5 != null) {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (tvDescription != null) {
              // Reached only after all four lookups succeed; the root must be a ConstraintLayout
              // or the cast throws.
              return new DialogPaymentFinishedBinding((ConstraintLayout) rootView, btnDone,
                  lottieSuccess, textView5, tvDescription);
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName converts the id of the first missing view into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPaymentFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
