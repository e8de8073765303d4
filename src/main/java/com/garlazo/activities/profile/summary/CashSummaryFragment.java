/*
 * Shows the cash summary page. onCreateView inflates the layout, wraps it in a CashSummaryView and
 * starts a background load whose completion calls displaySummary. displaySummary looks up the
 * current country's currency, formats the debit, credit, net and explanatory strings through
 * SummaryUtils, and passes them to the view together with the raw model and a context.
 */
package com.garlazo.activities.profile.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garlazo.R;
import com.garlazo.activities.profile.summary.view.CashSummaryView;
import com.garlazo.locale.Countries;

public class CashSummaryFragment extends Fragment {

    /**
     * Assigned in onCreateView before the load starts, so it is already set when the task's
     * completion calls displaySummary.
     */
    private CashSummaryView cashSummaryView;

    /**
     * The fragment passed in becomes the task's callback target. getContext is read now and reused
     * later, when the results arrive.
     */
    private void initSummaryView(CashSummaryFragment cashSummaryFragment) {
        LoadAccountCashSummary loadAccountCashSummary = new LoadAccountCashSummary(cashSummaryFragment, getContext());
        loadAccountCashSummary.execute();
    }

    public final void displaySummary(SummaryViewModel summaryViewModel, Context context) {
        // Despite its name, this holds the currency field of the current country's entry. It is
        // used as the prefix on every amount string.
        String countryCode = Countries.getCountries().get(Countries.getCurrentCountryKey()).currency;
        String debitSummary = SummaryUtils.composeDebitSummary(summaryViewModel, countryCode);
        String creditSummary = SummaryUtils.composeCreditSummary(summaryViewModel, countryCode);
        String netBalanceSummary = SummaryUtils.composeNetBalanceSummary(summaryViewModel, countryCode);
        String balanceExplainSummary = SummaryUtils.composeBalanceExplainSummary(summaryViewModel, countryCode, context);
        // The view receives the formatted strings and the model itself, so it can also read raw
        // values.
        cashSummaryView.refreshValues(netBalanceSummary, balanceExplainSummary, creditSummary, debitSummary, summaryViewModel, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_cash_summary, viewGroup, false);
        cashSummaryView = new CashSummaryView(inflate);
        // Must follow the cashSummaryView assignment above, because the load's completion writes
        // into that view.
        initSummaryView(this);
        return inflate;
    }
}
