/*
 * One LiveData observer serving two activity streams, chosen by caseId. 0 passes each emission as
 * a view-model Event to dispatchViewModelEvent. Any other id passes it as a ViewState to
 * renderViewState, so each instance must be attached to the matching LiveData.
 */
package com.garlazo.activities.transaction.customer;

import androidx.lifecycle.Observer;

public final class CustomerTransactionObserver implements Observer {
    public final int caseId;
    public final CustomerTransactionActivity activity;

    public CustomerTransactionObserver(CustomerTransactionActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                CustomerTransactionActivity.dispatchViewModelEvent(this.activity, (CustomerTransactionViewModel.Event) obj);
                return;
            default:
                CustomerTransactionActivity.renderViewState(this.activity, (CustomerTransactionViewModel.ViewState) obj);
                return;
        }
    }
}
