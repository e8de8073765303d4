/*
 * Sends the view model an OnStockTabWarningPopUpSelected event carrying true each time it is
 * invoked.
 */
package com.garlazo.activities.profile

class StockTabWarningPopUpSelectedTrue(private val fragment: ProfileTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEventReceived(ProfileTabViewModel.Event.OnStockTabWarningPopUpSelected(true))
    }
}
