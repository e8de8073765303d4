/*
 * Fetches the current business's cash summary through the repository off the main thread. It then
 * hands the result and the stored context to the owning fragment's displaySummary on the main
 * thread.
 */
package com.garlazo.activities.profile.summary;

import android.content.Context;
import android.os.AsyncTask;

import com.garlazo.Application;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.session.User;

public final class LoadAccountCashSummary extends AsyncTask<Void, Void, SummaryViewModel> {
    /**
     * Holds the fragment strongly, so it stays reachable until the task delivers its result.
     */
    final CashSummaryFragment parent;
    private final Context mContext;

    public LoadAccountCashSummary(CashSummaryFragment cashSummaryFragment, Context context) {
        this.parent = cashSummaryFragment;
        this.mContext = context;
    }

    @Override // android.os.AsyncTask
    public SummaryViewModel doInBackground(Void... voidArr) {
        // The repository gets the application context, while mContext is only forwarded to the
        // fragment for formatting.
        return BusinessRepository.getInstance(Application.appContext).getCashSummary(User.getBusinessId());
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(SummaryViewModel summaryViewModel) {
        parent.displaySummary(summaryViewModel, this.mContext);
    }
}
