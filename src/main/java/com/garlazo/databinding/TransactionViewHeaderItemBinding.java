/*
 * Binds the transaction header item, whose root is a LinearLayout. bind requires six views,
 * checked in this order: the debt-in amount, icon and text, the debt-out amount and icon, and one
 * under the id price. None of them is kept, so an instance exposes only the root. An absent view
 * throws a NullPointerException naming the first absent id.
 */
package com.garlazo.databinding;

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

import com.garlazo.R;

public final class TransactionViewHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TransactionViewHeaderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.transaction_view_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionViewHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.debt_in_amount;
      TextView debtInAmount = ViewBindings.findChildViewById(rootView, id);
      if (debtInAmount == null) {
        break missingId;
      }

      id = R.id.debt_in_icon;
      ImageView debtInIcon = ViewBindings.findChildViewById(rootView, id);
      if (debtInIcon == null) {
        break missingId;
      }

      id = R.id.debt_in_text;
      TextView debtInText = ViewBindings.findChildViewById(rootView, id);
      if (debtInText == null) {
        break missingId;
      }

      id = R.id.debt_out_amount;
      TextView debtOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (debtOutAmount == null) {
        break missingId;
      }

      id = R.id.debt_out_icon;
      ImageView debtOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (debtOutIcon == null) {
        break missingId;
      }

      // The local named debtOutText is found under the id price, not under a debt_out id.
      id = R.id.price;
      TextView debtOutText = ViewBindings.findChildViewById(rootView, id);
      if (debtOutText == null) {
        break missingId;
      }

      // Reached only once all six views are found. The LinearLayout cast then throws
      // ClassCastException for a root of another type.
      return new TransactionViewHeaderItemBinding((LinearLayout) rootView);
    }
    // Example: if debt_out_icon is absent, the three debt_in views and debt_out_amount pass first,
    // and the message names debt_out_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
