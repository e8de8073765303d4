/*
 * Feeds a RecyclerView of one customer's transactions from a list of DataHolder items, and picks
 * each row's layout from the holder's tag. Tag 2 rows are inflated as transaction items and bound
 * from the wrapped TransactionEntity. Every other tag gets the empty-state layout, whose text is
 * set once when its view holder is built. All transaction rows share one click handler, which
 * reads the adapter's list and RecyclerView back through its public fields to open the tapped
 * transaction. The list can be swapped through setDataHolderList, which redraws every row.
 */
package com.garlazo.activities.transaction.customer.adapter;

import com.garlazo.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.activities.transaction.customer.adapter.dataholder.TransactionDataHolder;
import com.garlazo.activities.transaction.customer.adapter.viewholder.TransactionEmptyViewHolder;
import com.garlazo.activities.transaction.customer.adapter.viewholder.TransactionItemViewHolder;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * One listener instance is attached to every transaction row. It finds the tapped item from
     * the view's adapter position, so it keeps no per-row state.
     */
    private View.OnClickListener mOnClickListener = new TransactionItemClickHandler(this);
    public final RecyclerView transactionRecyclerView;
    /**
     * Read directly by the click handler. A null list is treated as empty by getItemCount, so no
     * position is ever requested from it.
     */
    public List<? extends DataHolder> transactionDataHolderList;

    public final CustomerTransactionActivity activity;

    public TransactionAdapter(List<? extends DataHolder> transactionDataHolderList,
                              RecyclerView transactionRecyclerView, Context context,
                              CustomerTransactionActivity customerTransactionActivity) {
        this.transactionDataHolderList = transactionDataHolderList;
        this.transactionRecyclerView = transactionRecyclerView;
        this.context = context;
        this.activity = customerTransactionActivity;
    }

    // View type 2 is a transaction row; any other type shows the empty-state message
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_transaction, parent, false);
            view.setOnClickListener(mOnClickListener);
            return new TransactionItemViewHolder(this, view);
        }
        else if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_transaction_empty, parent, false);
            return new TransactionEmptyViewHolder(this, view);
        }
        else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_transaction_empty, parent, false);
            return new TransactionEmptyViewHolder(this, view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The holder's tag doubles as the view type: 2 from TransactionDataHolder, 0 from
        // TransactionEmptyDataHolder, 1 from TransactionHeaderHolder. onCreateViewHolder gives tag
        // 1 the empty layout as well.
        return this.transactionDataHolderList.get(position).getTag();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataHolder dataHolder = this.transactionDataHolderList.get(position);
        // Only transaction rows need binding here; the empty-state holder sets its own text in its
        // constructor.
        if(holder.getItemViewType() == 2){
            TransactionItemViewHolder viewHolder = (TransactionItemViewHolder) holder;
            if (dataHolder != null) {
                bindTransactionViewHolder(viewHolder, (TransactionDataHolder)dataHolder, position);
            }
        }
    }

    /**
     * Binds header, cash label, date, note and credit/debit amounts of a transaction row.
     */
    private void bindTransactionViewHolder(TransactionItemViewHolder transactionItemViewHolder,
                                           TransactionDataHolder dataHolder, int position) {
        TransactionEntity transactionEntity = dataHolder.getTransactionEntity();
        // The column header inside the row is shown only on the first row, so it appears once at
        // the top of the list.
        ComponentUtil.setVisible(transactionItemViewHolder.getHeader(), position == 0);
        // The extra label is shown only for cash transactions.
        ComponentUtil.setVisible(transactionItemViewHolder.getIntegratedLabel(), transactionEntity.transactionType == TransactionEntityType.CASH_TRANSACTION);
        transactionItemViewHolder.getDate().setText(DateTimeUtils.formatDateShortMonth(transactionEntity.date));

        if (!Utility.isEmptyString(transactionEntity.description)) {
            transactionItemViewHolder.getNote().setVisibility(View.VISIBLE);
            transactionItemViewHolder.getNote().setText(transactionEntity.description);
        } else {
            transactionItemViewHolder.getNote().setVisibility(View.GONE);
        }

        // A missing amount is written back onto the entity as 0.0. It then shows as a zero credit,
        // and later reads of the same entity also see 0.0.
        if(transactionEntity.amount == null) {
            transactionEntity.amount = 0.0;
        }

        // Negative amounts are debits. For -2500 the debit column shows the formatted 2500 and the
        // credit column shows the placeholder "-  ". Zero and positive amounts go to the credit
        // column, with the debit column as the placeholder. Both columns are made visible and
        // given text on every bind, so a recycled row keeps no value from its previous
        // transaction.
        if (transactionEntity.amount < 0.0) {
            transactionItemViewHolder.getDebitAmount().setText(Utility.formatCurrencyOrZero(Math.abs(transactionEntity.amount)));
            transactionItemViewHolder.getDebitAmount().setVisibility(View.VISIBLE);
            transactionItemViewHolder.getCreditAmount().setVisibility(View.VISIBLE);
            transactionItemViewHolder.getCreditAmount().setText("-  ");
        } else {
            transactionItemViewHolder.getCreditAmount()
                    .setText(Utility.formatCurrencyOrZero(Math.abs(transactionEntity.amount)));
            transactionItemViewHolder.getCreditAmount().setVisibility(View.VISIBLE);
            transactionItemViewHolder.getDebitAmount().setVisibility(View.VISIBLE);
            transactionItemViewHolder.getDebitAmount().setText("-  ");
        }
    }

    @Override
    public int getItemCount() {
        if (transactionDataHolderList == null) {
            return 0;
        }
        return transactionDataHolderList.size();
    }

    public final Context getContext() {
        return context;
    }

    /**
     * A null list is replaced with an empty one, so later calls never get null from it.
     * notifyDataSetChanged then rebinds all rows.
     */
    public final void setDataHolderList(List<? extends DataHolder> dataHolderList) {
        if (dataHolderList == null) {
            this.transactionDataHolderList = new ArrayList<>();
        } else {
            this.transactionDataHolderList = dataHolderList;
        }
        this.notifyDataSetChanged();
    }
}
