/*
 * Shows a category's transactions in a RecyclerView and picks each row's layout from its
 * DataHolder's tag. Tag 2 inflates a transaction row, and any other tag inflates the empty-state
 * view. Each transaction row is bound from its CashTransactionEntity: date, note, an amount
 * coloured and labelled by its sign, and a buying price for non-negative amounts. Selection lives
 * in each holder's isChecked: the row checkbox writes it, bulkSelectUnselectItems sets it on every
 * row, and binding copies it back to the checkbox. Row clicks go to TransactionItemClickHandler,
 * which reads this adapter's public recycler view and list at click time.
 */
package com.garlazo.activities.transaction.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.AnalyticsHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity;
import com.garlazo.activities.transaction.category.adapter.dataholder.CategoryTransactionDataHolder;
import com.garlazo.activities.transaction.category.adapter.viewholder.TransactionEmptyViewHolder;
import com.garlazo.activities.transaction.category.adapter.viewholder.TransactionItemViewHolder;
import com.garlazo.database.entity.CashTransactionEntity;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.view.LayoutInflater;

public final class CategoryTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources and strings, and cast to CategoryTransactionsActivity when a box is
     * unchecked, so it must be that activity.
     */
    private final Context context;
    /**
     * One listener is shared by all rows. It gets this adapter before the constructor body runs,
     * which works because it reads the adapter's fields only when a click happens.
     */
    private View.OnClickListener mOnClickListener = new TransactionItemClickHandler(this);
    /**
     * Holds the layout's default amount alignment, captured in onCreateViewHolder. Debit rows
     * force TEXT_END, so credit rows restore this value when a recycled holder is rebound.
     */
    private int amountTextAlignment;
    public final RecyclerView transactionRecyclerView;

    /**
     * Public so the click handler and the checkbox listener can index it by adapter position.
     * getItemCount returns 0 while it is null, so RecyclerView asks for no rows.
     */
    public List<? extends DataHolder> transactionDataHolderList;

    public CategoryTransactionAdapter(List<? extends DataHolder> transactionDataHolderList,
            RecyclerView transactionRecyclerView, Context context) {
        this.transactionDataHolderList = transactionDataHolderList;
        this.transactionRecyclerView = transactionRecyclerView;
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * A null list becomes an empty one so that bulkSelectUnselectItems can still iterate it. The
     * full refresh then rebinds every visible row.
     */
    public final void setDataHolderList(List<? extends DataHolder> transactionDataHolderList) {
        if (transactionDataHolderList == null) {
            this.transactionDataHolderList = new ArrayList<>();
        } else this.transactionDataHolderList = transactionDataHolderList;
        notifyDataSetChanged();
    }

    /**
     * Sets isChecked on every holder, empty-state rows included, and rebinding then pushes the
     * flag into each visible checkbox.
     */
    public void bulkSelectUnselectItems(boolean select) {
        Iterator<? extends DataHolder> iterator = this.transactionDataHolderList.iterator();
        while (iterator.hasNext()) {
            iterator.next().isChecked = select;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<? extends DataHolder> list = this.transactionDataHolderList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Tags come from the data holder constructors: 2 for a transaction and 0 for the empty
        // state.
        return this.transactionDataHolderList.get(pos).getTag();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        DataHolder dataHolder = this.transactionDataHolderList.get(pos);
        // Only transaction rows need binding, because the empty-state text is set when that view
        // holder is built.
        if (viewHolder.getItemViewType() != 2) {
            return;
        }
        TransactionItemViewHolder transactionItemViewHolder = (TransactionItemViewHolder) viewHolder;
        if (dataHolder != null) {
            bindTransactionViewHolder(transactionItemViewHolder, (CategoryTransactionDataHolder) dataHolder, pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2 falls through to the empty-state layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_transaction_item, parent, false);
            view.setOnClickListener(this.mOnClickListener);
            final View transactionView = view;
            ((CheckBox) transactionView.findViewById(R.id.transaction_selector)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Fires on every transition to unchecked, including when binding a recycled
                    // row sets its box from true to false.
                    if (!isChecked) {
                        ((CategoryTransactionsActivity) CategoryTransactionAdapter.this.getContext()).resetBulkSelector();
                    }
                    // The position is looked up when the event fires because holders are reused. A
                    // detached view gives -1, get throws, and the catch reports it.
                    int childAdapterPosition = CategoryTransactionAdapter.this.transactionRecyclerView.getChildAdapterPosition(transactionView);
                    try {
                        DataHolder obj = CategoryTransactionAdapter.this.transactionDataHolderList.get(childAdapterPosition);
                        // Only transaction holders carry a meaningful selection, so others are
                        // left alone.
                        if (obj instanceof CategoryTransactionDataHolder) {
                            if (isChecked) {
                                obj.isChecked = true;
                            } else {
                                obj.isChecked = false;
                            }
                        }
                    } catch (Exception e) {
                        AnalyticsHelper.reportException(e, e);
                    }
                }
            });
            TransactionItemViewHolder transactionItemViewHolder = new TransactionItemViewHolder(this, view);
            // Captured on each creation, and it is the same value each time because every row
            // comes from one layout.
            this.amountTextAlignment = transactionItemViewHolder.getAmount().getTextAlignment();
            return transactionItemViewHolder;
        }
        return new TransactionEmptyViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.no_transaction_view, parent, false));
    }

    private final void bindTransactionViewHolder(TransactionItemViewHolder viewHolder, CategoryTransactionDataHolder dataHolder, int pos) {
        CashTransactionEntity transaction = dataHolder.getCashTransactionEntity();
        // This list never shows the per-row date header.
        viewHolder.getHeader().setVisibility(View.GONE);
        viewHolder.getDate().setText(DateTimeUtils.formatDateShortMonth(transaction.date));
        // setChecked fires the listener above only when the state changes, and the listener then
        // writes the same value back to the holder.
        if (dataHolder.isChecked) {
            viewHolder.getSelector().setChecked(true);
        } else {
            viewHolder.getSelector().setChecked(false);
        }
        if (Utility.isEmptyString(transaction.description)) {
            viewHolder.getNote().setVisibility(View.GONE);
        } else {
            viewHolder.getNote().setVisibility(View.VISIBLE);
            viewHolder.getNote().setText(transaction.description);
        }
        // A null amount is written back onto the entity as 0.0, and since 0.0 is not below zero it
        // then shows as a credit.
        if (transaction.amount == null) {
            transaction.amount = 0.0;
        }
        // Negative amounts are expenses and carry no buying price
        if (transaction.amount < 0.0d) {
            // For example, an amount of -250.0 shows as the formatted 250.0, with the debit colour
            // and label, aligned to the text end.
            viewHolder.getAmount().setText(Utility.formatCurrencyOrZero(Double.valueOf(Math.abs(transaction.amount))));
            viewHolder.getAmount().setTextColor(getContext().getResources().getColor(R.color.debit_color));
            viewHolder.getAmountHeader().setText(getContext().getString(R.string.transaction_debit_operation));
            viewHolder.getAmountHeader().setTextColor(getContext().getResources().getColor(R.color.debit_color));
            viewHolder.getAmount().setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            viewHolder.getBuyingAmountHeader().setVisibility(View.GONE);
            viewHolder.getBuyingAmount().setVisibility(View.GONE);
            // Returning here keeps the credit styling below off debit rows.
            return;
        }
        // For example, 100.0 shows with the success colour and credit label, and its alignment
        // goes back to the layout default in case the holder last showed a debit.
        viewHolder.getAmount().setText(Utility.formatCurrencyOrZero(Double.valueOf(Math.abs(transaction.amount))));
        viewHolder.getAmount().setTextColor(getContext().getResources().getColor(R.color.success_color));
        viewHolder.getAmountHeader().setText(getContext().getString(R.string.transaction_credit_operation));
        viewHolder.getAmountHeader().setTextColor(getContext().getResources().getColor(R.color.success_color));
        viewHolder.getAmount().setTextAlignment(this.amountTextAlignment);
        // These views are made visible again because a recycled debit row left them GONE.
        viewHolder.getBuyingAmountHeader().setVisibility(View.VISIBLE);
        viewHolder.getBuyingAmount().setVisibility(View.VISIBLE);
        viewHolder.getBuyingAmount().setText(Utility.formatCurrencyOrZero(Double.valueOf(Math.abs(transaction.buyingPrice))));
    }
}
