/*
 * Routes clicks in SelectCategory to one of two static handlers on it, chosen by the action code.
 * Code 0 calls onSelectCategoryClick and any other value calls setListenersLambda38, each
 * receiving the SelectCategory and the clicked view.
 */
package com.garlazo.activities.expense.category;

import android.view.View;

public final class SelectCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final SelectCategory selectCategory;

    public SelectCategoryClickListener(SelectCategory selectCategory, int i) {
        this.action = i;
        this.selectCategory = selectCategory;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectCategory.onSelectCategoryClick(this.selectCategory, view);
                return;
            default:
                SelectCategory.setListenersLambda38(this.selectCategory, view);
                return;
        }
    }
}
