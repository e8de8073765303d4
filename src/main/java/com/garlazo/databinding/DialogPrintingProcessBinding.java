/*
 * Binds the printing-process dialog layout. bind requires a Lottie animation view and a text view
 * under a LinearLayout root, and stores both with the root. The inflate overloads load the layout
 * and delegate to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;

public final class DialogPrintingProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvText;

  public DialogPrintingProcessBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintingProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the animation view is missing, id stays R.id.lottie_animation_view and tv_text is never
      // looked up; otherwise id moves on to tv_text.
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.lottie_animation_view);
      if (lottieAnimationView != null) {
        id = R.id.tv_text;
        TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
        if (tvText != null) {
          return new DialogPrintingProcessBinding((LinearLayout) rootView, lottieAnimationView,
              tvText);
        }
      }
      break missingId;
    }
    // The first missing id is resolved to its resource name and thrown as a NullPointerException,
    // so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPrintingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout parameters, then attached only on request;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_printing_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
