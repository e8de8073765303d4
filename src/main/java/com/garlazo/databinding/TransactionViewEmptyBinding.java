/*
 * Binds the empty-transactions view, whose root is a RelativeLayout. bind requires
 * add_transaction_text, icon and no_transaction_text, checked in that order, and keeps none of
 * them, so an instance exposes only the root. inflate attaches to the parent only on request. An
 * absent view throws a NullPointerException naming the first absent id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class TransactionViewEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TransactionViewEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(com.garlazo.R.layout.transaction_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionViewEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = com.garlazo.R.id.add_transaction_text;
      TextView addTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (addTransactionText == null) {
        break missingId;
      }

      // icon resolves through the imported com.garlazo.R, while every other id here uses
      // com.garlazo.R.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // no_transaction_text is looked up as a LinearLayout, not a TextView. A view of another
      // class with this id throws ClassCastException at the assignment.
      id = com.garlazo.R.id.no_transaction_text;
      LinearLayout noTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups pass.
      return new TransactionViewEmptyBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
