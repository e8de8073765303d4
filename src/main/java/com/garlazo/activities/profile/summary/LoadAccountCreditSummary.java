/*
 * Runs the credit-summary query for the current business on a background thread. It then delivers
 * the model and the saved context to the owning fragment's displaySummary on the main thread.
 */
package com.garlazo.activities.profile.summary;

import android.content.Context;
import android.os.AsyncTask;

import com.garlazo.Application;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.session.User;

public final class LoadAccountCreditSummary extends AsyncTask<Void, Void, SummaryViewModel> {
    /**
     * Strong reference to the fragment, kept until onPostExecute calls back into it.
     */
    final CreditSummaryFragment parent;
    private final Context mContext;

    public LoadAccountCreditSummary(CreditSummaryFragment creditSummaryFragment, Context context) {
        this.parent = creditSummaryFragment;
        this.mContext = context;
    }

    @Override // android.os.AsyncTask
    public SummaryViewModel doInBackground(Void... voidArr) {
        // Queries with the application context; mContext is kept only to pass to displaySummary.
        return BusinessRepository.getInstance(Application.appContext).getCreditSummary(User.getBusinessId());
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(SummaryViewModel summaryViewModel) {
        parent.displaySummary(summaryViewModel, this.mContext);
    }
}
