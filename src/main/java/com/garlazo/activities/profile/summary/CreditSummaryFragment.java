/*
 * Shows the credit summary page with the same flow as the cash page. onCreateView inflates its own
 * layout, creates a CreditSummaryView and starts a credit-summary load. When the load finishes,
 * displaySummary formats the model's totals with the current country's currency through
 * SummaryUtils and refreshes the view.
 */
package com.garlazo.activities.profile.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garlazo.R;
import com.garlazo.activities.profile.summary.view.CreditSummaryView;
import com.garlazo.locale.Countries;

public class CreditSummaryFragment extends Fragment {

    /**
     * Set in onCreateView ahead of starting the load, since displaySummary writes into it once the
     * task completes.
     */
    private CreditSummaryView creditSummaryView;

    /**
     * Gives the task this fragment as the callback target, and captures getContext now for use
     * when the result is delivered.
     */
    private void initSummaryView(CreditSummaryFragment creditSummaryFragment) {
        LoadAccountCreditSummary loadAccountCreditSummary = new LoadAccountCreditSummary(creditSummaryFragment, getContext());
        loadAccountCreditSummary.execute();
    }

    public final void displaySummary(SummaryViewModel summaryViewModel, Context context) {
        // Named countryCode, but it holds the currency string of the current country's entry and
        // prefixes each formatted amount.
        String countryCode = Countries.getCountries().get(Countries.getCurrentCountryKey()).currency;
        String debitSummary = SummaryUtils.composeDebitSummary(summaryViewModel, countryCode);
        String creditSummary = SummaryUtils.composeCreditSummary(summaryViewModel, countryCode);
        String netBalanceSummary = SummaryUtils.composeNetBalanceSummary(summaryViewModel, countryCode);
        String balanceExplainSummary = SummaryUtils.composeBalanceExplainSummary(summaryViewModel, countryCode, context);
        creditSummaryView.refreshValues(netBalanceSummary, balanceExplainSummary, creditSummary, debitSummary, summaryViewModel, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_credit_summary, viewGroup, false);
        creditSummaryView = new CreditSummaryView(inflate);
        // Runs after creditSummaryView is assigned, because the task's completion depends on that
        // field.
        initSummaryView(this);
        return inflate;
    }
}
