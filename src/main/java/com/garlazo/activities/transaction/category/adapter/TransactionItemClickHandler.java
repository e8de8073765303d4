/*
 * Opens the detail screen for a tapped transaction row. It finds the row's adapter position, reads
 * the matching holder from the adapter's list and, for transaction rows only, starts
 * CashTransactionDetailActivity with the transaction id and extras.
 */
package com.garlazo.activities.transaction.category.adapter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.activities.expense.detail.CashTransactionDetailActivity;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.category.adapter.dataholder.CategoryTransactionDataHolder;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;

final class TransactionItemClickHandler implements View.OnClickListener {
    /**
     * Supplies the recycler view, the data list and the context at click time.
     */
    final CategoryTransactionAdapter parent;

    public TransactionItemClickHandler(CategoryTransactionAdapter adapter) {
        this.parent = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The position can be -1 for a detached view. The failed lookup is caught and handed to
        // AnalyticsHelper.reportException, and nothing opens.
        final int position = parent.transactionRecyclerView.getChildAdapterPosition(view);
        try {
            final DataHolder dataHolder = parent.transactionDataHolderList.get(position);
            // Empty-state rows open nothing.
            if (dataHolder instanceof CategoryTransactionDataHolder) {
                CashTransactionEntity cashTransaction = ((CategoryTransactionDataHolder) dataHolder).getCashTransactionEntity();
                Intent intent = CashTransactionDetailActivity.Companion.getNewIntent(parent.getContext(), cashTransaction.cashTransactionId, false);
                intent.putExtra("OPERATION_TYPE`", "ADD_TRANSACTION");
                // The flag is true only when the transaction type is
                // TransactionEntityType.BRICK_TRANSACTION.
                intent.putExtra("isAutoRecordTxn", ((CategoryTransactionDataHolder) dataHolder).getCashTransactionEntity().transactionType == TransactionEntityType.BRICK_TRANSACTION);
                parent.getContext().startActivity(intent);
            }
        } catch (Exception e2) {
            // Any failure is reported and swallowed, so a bad tap never crashes the list.
            AnalyticsHelper.reportException(e2, e2);
        }
    }
}
