/*
 * Combines two unrelated callbacks on one untyped target. A swipe refresh goes to an
 * IncomeExpenseTab, and window insets go to a ProductListActivity.
 */
package com.garlazo.activities.expense;

// Shared listener: refresh goes to the income/expense tab, insets to the product list screen.
public final class WindowInsetsRefreshListener implements androidx.core.view.OnApplyWindowInsetsListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Cast to IncomeExpenseTab for refresh and to ProductListActivity for insets, so each instance
     * works only for the callback that matches its target's class.
     */
    public final java.lang.Object target;

    public WindowInsetsRefreshListener(java.lang.Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        IncomeExpenseTab.onRefreshRequested((IncomeExpenseTab) target);
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        return ProductListActivity.applyWindowInsets((ProductListActivity) target, view, windowInsetsCompat);
    }
}
