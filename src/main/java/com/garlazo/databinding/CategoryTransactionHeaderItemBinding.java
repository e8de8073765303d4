/*
 * Binds the category transaction header row. It inflates the layout, checks that four text views
 * for date, amount, title and total are present, and wraps only the LinearLayout root. Callers
 * must look those text views up again from getRoot before they can fill them.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryTransactionHeaderItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public CategoryTransactionHeaderItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTransactionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTransactionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the header is added to it in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.category_transaction_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTransactionHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id among date_3, payment_amount_2, payment_title and total_payment ends the
    // block, and id still holds that value for the message.
    missingId: {
      id = R.id.date_3;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.payment_amount_2;
      TextView paymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.total_payment;
      TextView totalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout.
      return new CategoryTransactionHeaderItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
