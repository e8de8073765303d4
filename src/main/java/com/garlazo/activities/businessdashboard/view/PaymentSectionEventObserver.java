/*
 * LiveData observer for the payment section fragment. Each emitted value is cast to EventWrapper
 * and passed, with the fragment, to one of two static handlers chosen by the kind fixed at
 * construction.
 */
package com.garlazo.activities.businessdashboard.view;

import androidx.lifecycle.Observer;

import com.garlazo.wrapper.EventWrapper;

public final class PaymentSectionEventObserver implements Observer {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardPaymentSectionFragment fragment;

    public PaymentSectionEventObserver(BusinessDashboardPaymentSectionFragment businessDashboardPaymentSectionFragment, int i) {
        this.kind = i;
        this.fragment = businessDashboardPaymentSectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A non-null value of another type throws ClassCastException at the cast, while null
        // reaches the handler unchanged.
        int i = this.kind;
        BusinessDashboardPaymentSectionFragment businessDashboardPaymentSectionFragment = this.fragment;
        switch (i) {
            case 0:
                BusinessDashboardPaymentSectionFragment.onFirstEventChanged(businessDashboardPaymentSectionFragment, (EventWrapper) obj);
                return;
            // Every kind other than 0, including negatives, selects the second handler.
            default:
                BusinessDashboardPaymentSectionFragment.onSecondEventChanged(businessDashboardPaymentSectionFragment, (EventWrapper) obj);
                return;
        }
    }
}
