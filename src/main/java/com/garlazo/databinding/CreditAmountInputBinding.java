/*
 * Binds the credit_amount_input layout, whose root is a LinearLayout, and exposes one child, the
 * view registered under bottom_spacer, as amountInput. inflate builds the tree and passes it to
 * bind. bind checks eight ids in a fixed order, stopping at the first one that is absent and
 * throwing a NullPointerException with its resource name. The other seven views are only checked
 * for presence and are dropped when bind returns. CustomerFirstTransactionFormBinding also builds
 * this binding from an included subtree.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreditAmountInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so the bottom_spacer lookup accepts any widget class without a cast.
   */
  public final View amountInput;

  public CreditAmountInputBinding(LinearLayout rootView, View amountInput) {
    this.rootView = rootView;
    this.amountInput = amountInput;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditAmountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only supplies layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.credit_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditAmountInputBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.arrow_down;
      LinearLayout arrowDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_down_image;
      ImageView arrowDownImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImage == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView fromAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      // This lookup has no cast, so a view of any type under bottom_spacer passes; only its
      // absence fails.
      View amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.to_account_layout;
      LinearLayout toAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toAccountLayout == null) {
        break missingId;
      }

      id = R.id.to_account_selector;
      TextView toAccountSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toAccountSelector == null) {
        break missingId;
      }

      id = R.id.txt_from_account_title;
      TextView txtFromAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromAccountTitle == null) {
        break missingId;
      }

      id = R.id.txt_to_account_title;
      TextView txtToAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToAccountTitle == null) {
        break missingId;
      }

      return new CreditAmountInputBinding((LinearLayout) rootView, amountInput);
    }
    // id still holds the last value assigned before the break, so the message names the lookup
    // that failed. For example, a missing to_account_layout is reported by that name after the
    // four earlier ids resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
