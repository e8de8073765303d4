/*
 * Receives the category entity for CashDetailActivity and stores it on the activity. It then shows
 * the entity's name and rebinds the delete row, so deletion acts on the latest emitted entity.
 */
package com.garlazo.activities.categorydetail;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.utils.Utility;

final class CashDetailObserver<T> implements Observer<CashCategoryEntity> {
    final CashDetailActivity  cashDetailActivity;

    public CashDetailObserver(CashDetailActivity cdact) {
        cashDetailActivity = cdact;
    }

    @Override
    public final void onChanged(CashCategoryEntity it) {
        // Null emissions are ignored, so the previous entity and bindings stay in place.
        if (it != null) {
            try {
                cashDetailActivity.customer = it;
                boolean nameEmpty = Utility.isEmptyString(it.name);
                // A blank name leaves whatever the field already holds.
                if (!nameEmpty) {
                    CashDetailActivity.getName(this.cashDetailActivity).setText(it.name);
                    // Places the cursor after the last character of the name.
                    CashDetailActivity.getName(this.cashDetailActivity).setSelection(it.name.length());
                }
                View deleteLayout = CashDetailActivity.getDeleteLayout(this.cashDetailActivity);
                // A fresh handler for each emission captures the current entity.
                DeleteCategoryClickHandler clickHandler =
                new DeleteCategoryClickHandler(cashDetailActivity, cashDetailActivity.customer);
                deleteLayout.setOnClickListener(clickHandler);
            } catch (Exception e) {
                AnalyticsHelper.reportException(e, e);
            }
        }
    }
}
