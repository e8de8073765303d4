/*
 * Turns a SummaryViewModel into display strings, each amount prefixed by the given currency and a
 * space, with signs dropped from the amounts.
 */
package com.garlazo.activities.profile.summary;

import com.garlazo.R;
import android.content.Context;

import com.garlazo.utils.Utility;

public class SummaryUtils {
    /**
     * Chooses between two bracketed text resources by the sign of credit plus debit. For example,
     * credit 500 and debit -200 sum to 300, which gives summary_text. Credit 100 and debit -300
     * sum to -200, which gives summary_text_2.
     */
    public static String composeBalanceExplainSummary(SummaryViewModel summaryViewModel, String currency, Context context) {
        double totalDebit = summaryViewModel.getTotalDebit();
        // Despite its name, this is the net of credit and debit. A net of exactly zero takes the
        // first branch.
        double totalCredit = summaryViewModel.getTotalCredit() + totalDebit;
        StringBuilder sb = new StringBuilder();
        if (totalCredit >= 0.0d) {
            sb.append("(");
            sb.append(context.getString(R.string.summary_text));
            sb.append(")");
        } else {
            sb.append("(");
            sb.append(context.getString(R.string.summary_text_2));
            sb.append(")");
        }
        return sb.toString();
    }

    public static String composeCreditSummary(SummaryViewModel summaryViewModel, String currency) {
        StringBuilder sb = new StringBuilder();
        // Only an exact 0.0 prints as a bare 0. Double.equals treats -0.0 as different, so
        // negative zero takes the formatted branch, where Math.abs turns it into 0.0. Other values
        // lose their sign, so -1500 and 1500 look the same.
        if (Double.valueOf(summaryViewModel.getTotalCredit()).equals(0.0d)) {
            sb.append(currency);
            sb.append(" 0");
        } else {
            sb.append(currency);
            sb.append(' ');
            sb.append(Utility.formatAmount(Double.valueOf(Math.abs(summaryViewModel.getTotalCredit()))));
        }
        return sb.toString();
    }

    public static String composeDebitSummary(SummaryViewModel summaryViewModel, String currency) {
        StringBuilder sb = new StringBuilder();
        // Same rule as for credit: an exact 0.0 prints a bare 0, and any other value prints its
        // magnitude through formatAmount.
        if (Double.valueOf(summaryViewModel.getTotalDebit()).equals(0.0d)) {
            sb.append(currency);
            sb.append(" 0");
        } else {
            sb.append(currency);
            sb.append(' ');
            sb.append(Utility.formatAmount(Double.valueOf(Math.abs(summaryViewModel.getTotalDebit()))));
        }
        return sb.toString();
    }

    public static String composeNetBalanceSummary(SummaryViewModel summaryViewModel, String currency) {
        // Shows the net without its sign. For example, credit 100 and debit -300 display the
        // currency followed by formatAmount of 200; only the explanatory text tells which way the
        // balance leans.
        return currency + " " + Utility.formatAmount(Math.abs(summaryViewModel.getTotalCredit() + summaryViewModel.getTotalDebit()));
    }
}
