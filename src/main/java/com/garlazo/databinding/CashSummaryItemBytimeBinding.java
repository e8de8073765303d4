/*
 * Binds the cash_summary_item_bytime layout, checking that its required children exist but keeping
 * only the LinearLayout root. inflate builds the tree and passes its root to bind, which throws a
 * NullPointerException naming the first absent id.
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

public final class CashSummaryItemBytimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CashSummaryItemBytimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashSummaryItemBytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashSummaryItemBytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_summary_item_bytime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashSummaryItemBytimeBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type fails with ClassCastException before any
    // child is checked.
    LinearLayout root = (LinearLayout) rootView;
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      // The views found are held only in locals; the lasting effect of these steps is the
      // exception on a missing id.
      id = R.id.view_transaction_balance;
      TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.history_table_header;
      View historyTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyTableHeader == null) {
        break missingId;
      }
      // The included header's binding is built and dropped; any exception from its bind also
      // aborts this one.
      CategoryTransactionHeaderItemBinding.bind(historyTableHeader);

      return new CashSummaryItemBytimeBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
