/*
 * Feeds a RecyclerView with report rows and picks each row's layout from the tag of its
 * DataHolder. Tag 1 rows show one transaction, tag 8 inflates a closing row, and any other tag
 * inflates the header. onCreateViewHolder and onBindViewHolder must agree on these tags, and a tag
 * 1 row must be a TransactionDataHolder because binding casts it to one. Tapping a transaction row
 * opens either the customer transaction screen or the cash transaction screen, depending on which
 * id the row carries.
 */
package com.garlazo.activities.transactionreport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.AnalyticsHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity;
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transactionreport.adapter.dataholder.TransactionDataHolder;
import com.garlazo.activities.transactionreport.adapter.viewholder.ReportHeaderViewHolder;
import com.garlazo.activities.transactionreport.adapter.viewholder.ReportTransactionViewHolder;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.List;

final public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean isExpenseReport;
    /**
     * Held by reference and not copied, so changes the caller makes to the same list only show
     * after a notify call such as the one in setReportTransactionList.
     */
    private List<? extends DataHolder> reportTransactionList;

    public ReportAdapter(List<? extends DataHolder> reportTransactionList, boolean isExpenseReport) {
        this.reportTransactionList = reportTransactionList;
        this.isExpenseReport = isExpenseReport;
    }

    @Override
    public int getItemCount() {
        return reportTransactionList.size() ;
    }

    @Override
    public int getItemViewType(int position) {
        // The tag set by each DataHolder subclass becomes the view type, e.g. 0 for
        // ReportHeaderDataHolder and 1 for TransactionDataHolder, which onCreateViewHolder maps to
        // layouts.
        return reportTransactionList.get(position).getTag();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ReportHeaderViewHolder reportHeaderViewHolder = (ReportHeaderViewHolder) holder;
                // The header is shown only when the list holds more than one row: a list holding
                // just the header (size 1) hides it, while the header plus one transaction (size
                // 2) shows it.
                ComponentUtil.setVisible(reportHeaderViewHolder.headerLayout, (reportTransactionList.size()<=1 ? false:true));
                break;
            case 1:
                final ReportTransactionViewHolder reportTransactionViewHolder = (ReportTransactionViewHolder)holder;
                final TransactionDataHolder transaction = (TransactionDataHolder) reportTransactionList.get(position);
                double transactionAmount = transaction.getTransactionAmount();
                // A negative amount goes in the debit column as its absolute value, with credit
                // shown as "-"; e.g. -2500 shows 2500, formatted, as debit.
                if(transactionAmount < 0) {
                    reportTransactionViewHolder.tvCredit.setText("-");
                    reportTransactionViewHolder.tvDebit.setText(Utility.formatCurrencyOrZero(Math.abs(transactionAmount)));
                }else{
                    // For a zero or positive amount, the debit column shows the model's buying
                    // price instead, or "-" when that price is exactly 0, and the credit column
                    // shows the amount.
                    double buyingPrice =
                            transaction.getReportTranasctionModel().buyingPrice;
                    String buyingPriceText = "-";
                    if(buyingPrice != 0) {
                        buyingPriceText = Utility.formatCurrencyOrZero(buyingPrice);
                    }
                    reportTransactionViewHolder.tvDebit.setText(buyingPriceText);
                    reportTransactionViewHolder.tvCredit.setText(Utility.formatCurrencyOrZero(transactionAmount));
                }
                reportTransactionViewHolder.tvNote.setText(transaction.getCustomerName());
                // The stored date is parsed as year-month-day text and shown again in the dd MMM
                // yyyy pattern, using SimpleDateFormat's default locale.
                reportTransactionViewHolder.date.setText(new SimpleDateFormat("dd MMM yyyy").format(DateTimeUtils.parseDateYmd(transaction.getTransactionDate())));
                // A new listener is set on every bind, so a recycled view opens the transaction it
                // currently shows.
                reportTransactionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String transactionId = transaction.getTransactionId();
                        // A non-empty transaction id wins; the cash transaction id is tried only
                        // when it is empty, and when both are empty the tap does nothing.
                        if (!Utility.isEmptyString(transactionId)) {
                            Intent intent = new Intent(view.getContext(), CustomerTransactionDetailActivity.class);
                            Bundle mBundle = AnalyticsHelper.bundleOf("transactionId", transactionId);
                            mBundle.putString("customerId", transaction.getCustomerId());
                            mBundle.putString("OPERATION_TYPE", "VIEW_TRANSACTION");
                            intent.putExtras(mBundle);
                            view.getContext().startActivity(intent);
                        }else if(!Utility.isEmptyString(transaction.getCashTransactionId())){
                            Intent intent = CashTransactionDetailActivity.Companion.getNewIntent(view.getContext(), transaction.getCashTransactionId(),false);
                            view.getContext().startActivity(intent);
                        }
                    }
                });
                break;

            default:
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 gets the transaction row and type 8 the closing row; every other value, not only
        // 0, falls through to the header layout.
        if (viewType == 1) {
            v = inflater.inflate(R.layout.report_customer_transaction_list_item, parent, false);
            return new ReportTransactionViewHolder(v);
        } else if(viewType == 8){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_item_list_last, parent, false);
            // LastViewHolder holds no views, and the default case of onBindViewHolder leaves type
            // 8 rows unbound.
            return new LastViewHolder(v);
        }else {
            v = inflater.inflate(R.layout.item_reports_item_header, parent, false);
            return new ReportHeaderViewHolder(v);
        }
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is bound
     * again from the new list.
     */
    public final void setReportTransactionList(List<? extends DataHolder> reportTransactionList) {
        this.reportTransactionList = reportTransactionList;
        this.notifyDataSetChanged();
    }

    public final class LastViewHolder extends RecyclerView.ViewHolder {
        public LastViewHolder(View v) {
            super(v);
        }
    }
}
