/*
 * Binds the payment-profile dialog layout. bind requires a register-later button and two
 * AppCompatTextViews, a description and a title, under a ConstraintLayout root. It keeps only the
 * root and the button. The inflate overloads load the layout and pass its root to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPaymentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegisterLater;

  public DialogPaymentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegisterLater) {
    this.rootView = rootView;
    this.btnRegisterLater = btnRegisterLater;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run as the button, then tv_profile_description, then tv_title. A missing
      // description yields an exception naming it even if tv_title is missing too.
      id = R.id.btn_register_later;
      MaterialButton btnRegisterLater = ViewBindings.findChildViewById(rootView, R.id.btn_register_later);
      if (btnRegisterLater != null) {
        id = R.id.tv_profile_description;
        AppCompatTextView tvProfileDescription = ViewBindings.findChildViewById(rootView, R.id.tv_profile_description);
        if (tvProfileDescription != null) {
          id = R.id.tv_title;
          AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
          if (tvTitle != null) {
            // Only the button is handed on; the two text views are required to exist but are not
            // stored.
            return new DialogPaymentProfileBinding((ConstraintLayout) rootView, btnRegisterLater);
          }
        }
      }
      break missingId;
    }
    // The failure is a NullPointerException whose message carries the resolved resource name of
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
