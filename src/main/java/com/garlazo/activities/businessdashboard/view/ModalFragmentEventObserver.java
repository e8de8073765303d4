/*
 * LiveData observer that forwards each emitted value, cast to EventWrapper, to one of two static
 * handlers on the modal fragment, chosen by the kind fixed at construction.
 */
package com.garlazo.activities.businessdashboard.view;

import androidx.lifecycle.Observer;

import com.garlazo.wrapper.EventWrapper;

public final class ModalFragmentEventObserver implements Observer {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardModalFragment fragment;

    public ModalFragmentEventObserver(BusinessDashboardModalFragment businessDashboardModalFragment, int i) {
        this.kind = i;
        this.fragment = businessDashboardModalFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        BusinessDashboardModalFragment businessDashboardModalFragment = this.fragment;
        switch (i) {
            case 0:
                BusinessDashboardModalFragment.onFirstEventChanged(businessDashboardModalFragment, (EventWrapper) obj);
                return;
            // Any kind except 0 goes to the second handler.
            default:
                BusinessDashboardModalFragment.onSecondEventChanged(businessDashboardModalFragment, (EventWrapper) obj);
                return;
        }
    }
}
