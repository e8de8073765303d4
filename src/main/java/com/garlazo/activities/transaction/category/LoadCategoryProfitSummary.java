/*
 * Loads a category's buying and selling totals off the main thread and hands them to the activity
 * for the profit or loss display.
 */
package com.garlazo.activities.transaction.category;

import android.content.Context;
import android.os.AsyncTask;

import com.garlazo.Application;
import com.garlazo.database.dto.CategorySummaryModel;
import com.garlazo.database.repository.TransactionRepository;

/**
 * A background loader for loading profit data
 */
public final class LoadCategoryProfitSummary extends AsyncTask<Void, Void, CategorySummaryModel> {

    private final Context mContext;
    final CategoryTransactionsActivity parent;
    final String categoryId;

    public LoadCategoryProfitSummary(CategoryTransactionsActivity parent, String categoryId, Context mContext) {
        this.parent = parent;
        this.mContext = mContext;
        this.categoryId = categoryId;
    }

    @Override
    public CategorySummaryModel doInBackground(Void... params) {
        // Runs on the worker thread and queries with the application context, not the context
        // stored in mContext.
        return TransactionRepository.getInstance(Application.appContext).getCategorySummary(categoryId);
    }

    @Override
    public void onPostExecute(CategorySummaryModel result) {
        // Runs on the main thread, where the activity may update its views.
        parent.displayIncomeSummary(result);
    }
}
