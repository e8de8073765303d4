/*
 * Adapts one CustomerListViewModel into a Kotlin single-argument function, so one class can serve
 * as four different callbacks, each chosen by the integer fixed at construction.
 */
package com.garlazo.payments.viewmodels;

import java.util.List;

import kotlin.jvm.functions.Function1;

/*
  Forwards the value to the CustomerListViewModel callback selected by actionId.
 */
public final class CustomerListViewModelAction implements Function1 {
    public final int actionId;
    public final CustomerListViewModel viewModel;

    public CustomerListViewModelAction(CustomerListViewModel customerListViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = customerListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its callback takes, so a value of another type throws
        // ClassCastException, while null passes every cast.
        switch (actionId) {
            case 0:
                return CustomerListViewModel.onExistingCustomersLoaded(this.viewModel, (List) obj);
            case 1:
                return CustomerListViewModel.onFlagChanged(this.viewModel, (Boolean) obj);
            case 2:
                return CustomerListViewModel.onViewStateChanged(this.viewModel, (CustomerListViewModel.ViewState) obj);
            // Any id other than 0, 1 or 2, negatives included, lands here.
            default:
                return CustomerListViewModel.onCustomerListUpdated(this.viewModel, (List) obj);
        }
    }
}
