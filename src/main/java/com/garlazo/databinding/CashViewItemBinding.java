/*
 * Connects the cash_view_item layout to code. inflate builds the view tree and hands its root to
 * bind, which checks six children in a fixed order before wrapping the root. The binding exposes
 * only the root LinearLayout. The children are looked up to confirm they exist and are then
 * dropped, so callers reach them through the root. If a child is absent, binding ends with a
 * NullPointerException that names that child's resource.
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

/**
 * Holds nothing but the root. bind builds it only after every child check has passed.
 */
public final class CashViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CashViewItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then give the root layout
    // params suited to the parent, and it returns the layout root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.cash_view_item, parent, false);
    // attachToParent needs a non-null parent. With the one-argument inflate, parent is null and
    // this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashViewItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.show_balance_toggle;
      TextView showBalanceToggle = ViewBindings.findChildViewById(rootView, id);
      if (showBalanceToggle == null) {
        break missingId;
      }

      id = R.id.view_transaction_analytics_with_filter;
      LinearLayout viewTransactionAnalyticsWithFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionAnalyticsWithFilter == null) {
        break missingId;
      }

      id = R.id.view_transaction_balance;
      TextView viewTransactionBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionBalance == null) {
        break missingId;
      }

      id = R.id.view_transaction_customer;
      TextView viewTransactionCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionCustomer == null) {
        break missingId;
      }

      // The TextView found under the id info goes into a variable named for sales. Like the other
      // children, it is only checked and never stored.
      id = R.id.info;
      TextView viewTransactionSales = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionSales == null) {
        break missingId;
      }

      id = R.id.view_transaction_supplier;
      TextView viewTransactionSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionSupplier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That check runs only
      // after all six children were found.
      return new CashViewItemBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that failed. getResourceName expands it to the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
