/*
 * Holds the net, credit and debit text views of a credit summary. It refreshes them from formatted
 * strings and colours the net balance by the sign of the view model totals.
 */
package com.garlazo.activities.profile.summary.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.activities.profile.summary.SummaryViewModel;

public class CreditSummaryView {

    private TextView netBalanceTV;
    private TextView totalCreditAmountTV;
    private TextView totalDebitAmountTV;

    /**
     * The views are looked up once here; a missing id leaves its field null and makes
     * refreshValues throw.
     */
    public CreditSummaryView(View view) {
        this.netBalanceTV = (TextView) view.findViewById(R.id.netBalanceTV);
        this.totalCreditAmountTV = (TextView) view.findViewById(R.id.totalCreditAmountTv);
        this.totalDebitAmountTV = (TextView) view.findViewById(R.id.totalDebitAmountTv);
    }

    public void refreshValues(String netBalance, String netCreditBalance, String totalCreditAmount, String totalDebitAmount, SummaryViewModel summaryViewModel, Context ctx) {
        // The colour test uses the summed totals rather than netBalance. Credit 100 and debit -40
        // sum to 60, which is at least 0, so the favour colour is used.
        double netCreditBalanceValue = summaryViewModel.getTotalDebit() + summaryViewModel.getTotalCredit();
        this.netBalanceTV.setText(netBalance);
        this.totalCreditAmountTV.setText(totalCreditAmount);
        this.totalDebitAmountTV.setText(totalDebitAmount);
        if (netCreditBalanceValue >= 0) {
            this.netBalanceTV.setTextColor(ctx.getResources().getColor(R.color.status_your_favor));
        } else {
            this.netBalanceTV.setTextColor(ctx.getResources().getColor(R.color.status_owing));
        }
    }
}
