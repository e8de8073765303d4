/*
 * Loads report transactions off the main thread and fills the report screen's list and totals. The
 * constructor captures the activity's DateRange; doInBackground rewrites the range's start and end
 * from day-month-year to yyyy-MM-dd and asks TransactionRepository for cash or general
 * transactions depending on the static REPORT_TARGET. onPostExecute, on the main thread, turns the
 * rows into list holders, sums credit and debit, hands the list to the activity's adapter, and
 * calls setTotalAmount to write labels, colors and counts.
 */
package com.garlazo.activities.transactionreport;

import android.content.Context;
import android.os.AsyncTask;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transactionreport.adapter.dataholder.TransactionDataHolder;
import com.garlazo.database.dto.ReportTranasctionModel;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.User;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AsyncLoadTransactionData extends AsyncTask<Void, Void, List<ReportTranasctionModel>> {
    final TransactionReportActivity reportTab;

    private final Context mContext;
    private final boolean hasSpecificDate;
    private final String specificDate;
    /**
     * The range object taken from the activity; doInBackground overwrites its start and end
     * strings.
     */
    private DateRange dateRange;

    public AsyncLoadTransactionData(TransactionReportActivity reportTab, Context context, boolean hasSpecificDate) {
        this.reportTab = reportTab;
        this.mContext = context;
        this.hasSpecificDate = false;
        this.dateRange = reportTab.getDateRange();
        this.specificDate = reportTab.specificDateTv.getText().toString();
    }

    private int getColor(int res) {
        return this.reportTab.getResources().getColor(res);
    }

    private String getString(int res) {
        return this.reportTab.getString(res);
    }

    /**
     * Takes the debit text first, then the credit text. Labels depend on REPORT_TARGET; a negative
     * net balance picks the debt wording and red for both net views, otherwise the dark primary
     * color is used.
     */
    private void setTotalAmount(String debitTotal, String creditTotal, Double netBalance, int creditTransactionCount, int debitTransactionCount) {
        this.reportTab.creditTotal.setText(creditTotal);
        this.reportTab.debitTotal.setText(debitTotal);

        String netBalanceDescriptionText;
        if (TransactionReportActivity.REPORT_TARGET == TransactionReportActivity.REPORT_TARGET_CREDIT) {
            this.reportTab.creditTotalLabel.setText(this.getString(R.string.report_sales_total));
            this.reportTab.debitTotalLabel.setText(this.getString(R.string.report_expense_total));
            if (netBalance < 0) {
                netBalanceDescriptionText = this.getString(R.string.report_customer_debt_raw);
            } else {
                netBalanceDescriptionText = this.getString(R.string.report_customer_debt);
            }
        } else {
            this.reportTab.creditTotalLabel.setText(this.getString(R.string.cash_in_hand));
            this.reportTab.debitTotalLabel.setText(this.getString(R.string.report_cash_on_hand));
            if (netBalance < 0) {
                netBalanceDescriptionText = this.getString(R.string.supplier_debt);
            } else {
                netBalanceDescriptionText = this.getString(R.string.net_cash);
            }
        }

        if (netBalance < 0) {
            this.reportTab.netBalanceDesc.setTextColor(this.getColor(R.color.customer_red));
            this.reportTab.netBalance.setTextColor(this.getColor(R.color.customer_red));
        } else {
            this.reportTab.netBalanceDesc.setTextColor(this.getColor(R.color.colorPrimaryDark));
            this.reportTab.netBalance.setTextColor(this.getColor(R.color.colorPrimaryDark));
        }
        // Shown as a magnitude: a netBalance of -250 displays as the symbol plus
        // formatAmount(250), in red.
        String netBalanceText = Utility.getCurrencySymbol() + " " + Utility.formatAmount(Math.abs(netBalance));
        this.reportTab.netBalance.setText(netBalanceText);
        this.reportTab.netBalanceDesc.setText(netBalanceDescriptionText);
        this.reportTab.creditCount.setText(creditTransactionCount + " " + this.getString(R.string.trx));
        this.reportTab.debitCount.setText(debitTransactionCount + " " + this.getString(R.string.trx));
        // The total is the sum of the two counts, so rows with a blank date are left out of all
        // three counts.
        this.reportTab.totalCount.setText((creditTransactionCount + debitTransactionCount) + " " + this.getString(R.string.trx));
    }

    @Override
    public List<ReportTranasctionModel> doInBackground(Void... unused) {

        // parseDateDmy reads the dd-MM-yyyy text that ReportDatePicker writes, and the result is
        // reformatted to yyyy-MM-dd for the repository query.
        this.dateRange.setStartDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(DateTimeUtils.parseDateDmy(this.dateRange.getStartDate())));
        this.dateRange.setEndDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(DateTimeUtils.parseDateDmy(this.dateRange.getEndDate())));

        // The cash target uses the cash query; any other target value goes to the general
        // transaction query.
        if (TransactionReportActivity.REPORT_TARGET == TransactionReportActivity.REPORT_TARGET_CASH) {
            return TransactionRepository.getInstance(Application.appContext)
                    .getCashTransactionsForDateRange(User.getBusinessId(), dateRange);
        } else {
            return TransactionRepository.getInstance(Application.appContext)
                    .getTransactionsForDateRange(User.getBusinessId(), dateRange);
        }
    }

    @Override
    public void onPostExecute(List<ReportTranasctionModel> transactions) {
        // When the range is not specified nothing is updated, so the list and totals keep their
        // previous values.
        if (dateRange.isRangeSpecified(mContext)) {
            ArrayList<DataHolder> transactionList = new ArrayList<>();
            double totalCredit = 0.0;
            double totalDebit = 0.0;
            int creditTransactionCount = 0;
            int debitTransactionCount = 0;
            // Trace: an amount of 100 with buying price 60 and an amount of -30 give totalCredit
            // 100 and totalDebit -30 + -60 = -90; an amount of zero takes the credit branch.
            for (ReportTranasctionModel transaction : transactions) {
                if (transaction.getAmount() < 0) {
                    totalDebit += transaction.getAmount();
                    // Rows with a blank date still get a holder below but are not counted.
                    if (!Utility.isBlank(transaction.date))
                        debitTransactionCount++;
                } else {
                    totalCredit += transaction.getAmount();
                    totalDebit += transaction.getBuyingPrice() * (-1);
                    if (!Utility.isBlank(transaction.date))
                        creditTransactionCount++;
                }

                transactionList.add(new TransactionDataHolder(transaction));
            }
            // The trailing LastRowHolder is added only when at least one row came back; an empty
            // result gives an empty list.
            if (!ListUtils.isEmptyList(transactions)) {
                transactionList.add(new DataHolder.LastRowHolder());
            }
            this.reportTab.transactionList = transactionList;

            String totalCreditStr = Utility.formatCurrency(totalCredit, false);
            String totalDebitStr = Utility.formatCurrency(Math.abs(totalDebit), false);
            Utility.formatCurrency(totalCredit - Math.abs(totalDebit), false);
            // With the trace above, net = 100 - |-90| = 10.
            Double netBalance = (totalCredit - Math.abs(totalDebit));

            this.reportTab.getTransactionListAdapter().setReportTransactionList(
                    this.reportTab.transactionList
            );

            this.setTotalAmount(totalDebitStr, totalCreditStr, netBalance, creditTransactionCount, debitTransactionCount);
        }
    }
}
