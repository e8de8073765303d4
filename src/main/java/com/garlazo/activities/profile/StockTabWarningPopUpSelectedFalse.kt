/*
 * Sends the view model an OnStockTabWarningPopUpSelected event carrying false each time it is
 * invoked.
 */
package com.garlazo.activities.profile

class StockTabWarningPopUpSelectedFalse(private val fragment: ProfileTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEventReceived(ProfileTabViewModel.Event.OnStockTabWarningPopUpSelected(false) )
    }
}
