/*
 * Binds the three text views of a cash summary layout. On refresh it shows caller-formatted
 * strings and colours the net figure by the sign of the view model's totals.
 */
package com.garlazo.activities.profile.summary.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.activities.profile.summary.SummaryViewModel;

public class CashSummaryView {
    private TextView netCashBalanceTV;
    private TextView totalCashInAmountTV;
    private TextView totalCashOutAmountTV;

    /**
     * A missing id leaves its field null, and refreshValues would then throw.
     */
    public CashSummaryView(View view) {
        this.netCashBalanceTV = (TextView) view.findViewById(R.id.netCashBalanceTV);
        this.totalCashInAmountTV = (TextView) view.findViewById(R.id.totalCashInAmountTv);
        this.totalCashOutAmountTV = (TextView) view.findViewById(R.id.totalCashOutAmountTv);
    }

    public void refreshValues(String netCashBalance, String netCreditBalance, String totalCashIn, String totalCashOut, SummaryViewModel summaryViewModel, Context ctx) {
        // The sign comes from getTotalDebit plus getTotalCredit, not from the passed strings. For
        // example, debit 30 and credit -50 give -20, which picks the owing colour. A sum of
        // exactly 0 counts as in your favour.
        double netCashBalanceValue = summaryViewModel.getTotalDebit() + summaryViewModel.getTotalCredit();
        this.netCashBalanceTV.setText(netCashBalance);
        this.totalCashInAmountTV.setText(totalCashIn);
        this.totalCashOutAmountTV.setText(totalCashOut);
        if (netCashBalanceValue >= 0) {
            this.netCashBalanceTV.setTextColor(ctx.getResources().getColor(R.color.status_your_favor));
        } else {
            this.netCashBalanceTV.setTextColor(ctx.getResources().getColor(R.color.status_owing));
        }
    }

}
