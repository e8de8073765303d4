/*
 * Binds the new-customer dialog layout, whose root is a MaterialCardView. bind runs eight lookups
 * in a fixed order: two buttons, an image, two text inputs with their layouts, and a title. It
 * returns a binding holding only the root once every one is found. The inflate overloads load the
 * layout and hand its root to bind, so a layout missing any listed view fails as soon as it is
 * inflated.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogNewCustomerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public DialogNewCustomerBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so the labeled block exits on the first null
    // with that view's id. For example, if textEditEmail is absent, the exception names
    // textEditEmail and the phone, layout and title checks are never reached.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel != null) {
        id = R.id.btn_save;
        MaterialButton btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
        if (btnSave != null) {
          id = R.id.iv_dialog_image;
          ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_image);
          if (ivDialogImage != null) {
            id = R.id.textEditEmail;
            TextInputEditText textEditEmail = ViewBindings.findChildViewById(rootView, R.id.textEditEmail);
            if (textEditEmail != null) {
              id = R.id.textEditPhoneNo;
              TextInputEditText textEditPhoneNo = ViewBindings.findChildViewById(rootView, R.id.textEditPhoneNo);
              if (textEditPhoneNo != null) {
                id = R.id.textInputEmail;
                TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, R.id.textInputEmail);
                if (textInputEmail != null) {
                  id = R.id.textPhoneNo;
                  TextInputLayout textPhoneNo = ViewBindings.findChildViewById(rootView, R.id.textPhoneNo);
                  if (textPhoneNo != null) {
                    id = R.id.tv_dialog_title;
                    TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_title);
                    if (tvDialogTitle != null) {
                      return new DialogNewCustomerBinding((MaterialCardView) rootView);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // A missing view is reported as a NullPointerException carrying the resolved resource name,
    // never as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout parameters while leaving attachment to the caller's
    // flag. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
