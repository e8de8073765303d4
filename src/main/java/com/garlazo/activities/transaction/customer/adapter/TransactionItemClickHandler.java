/*
 * Opens the detail screen for a tapped transaction row, passing its transaction and customer ids,
 * and logs an analytics event for the tap.
 */
package com.garlazo.activities.transaction.customer.adapter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.customer.adapter.dataholder.TransactionDataHolder;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.TransactionEntity;

final class TransactionItemClickHandler implements View.OnClickListener {
  final TransactionAdapter parent;

  public TransactionItemClickHandler(TransactionAdapter parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view) {
    // The adapter position is looked up from the tapped view. For a view no longer tied to an item
    // it is RecyclerView.NO_POSITION (-1), so the list get throws and the catch below reports the
    // exception instead of crashing.
    int position = parent.transactionRecyclerView.getChildAdapterPosition(view);

    try {
      DataHolder dataHolder = parent.transactionDataHolderList.get(position);
      if (dataHolder instanceof TransactionDataHolder) {
        Intent intent = new Intent(parent.getContext(), CustomerTransactionDetailActivity.class);
        TransactionEntity transactionEntity = ((TransactionDataHolder)dataHolder).getTransactionEntity();
        intent.putExtra("transactionId", transactionEntity.transactionId);
        intent.putExtra("customerId", transactionEntity.customerId);
        intent.putExtra("OPERATION_TYPE", "ADD_TRANSACTION");
        parent.getContext().startActivity(intent);
      }

      // The event is logged after any tap whose lookup succeeds, including taps on rows that are
      // not transactions.
      AppAnalytics.trackConditionalEvent(true, true, true, "open_single_utang_transaction");
    } catch (Exception e) {
      AnalyticsHelper.reportException(e, e);
    }

  }
}
