/*
 * Turns a numeric action code into a dashboard click handler: 0 opens the date filter sheet in the
 * fragment's child fragment manager, 1 loads the next date's data, and any other code loads the
 * previous date's data.
 */
package com.garlazo.payments.qris

import com.garlazo.utils.getSimpleClassName

class QrisDashboardClickAction(
    private val fragment: QrisDashboardFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                QrisDateFilterBottomSheet().show(
                    fragment.childFragmentManager,
                    QrisDateFilterBottomSheet.getSimpleClassName()
                )
                return
            }
            1 -> {
                fragment.viewModel.getDataForNextDate()
                return
            }
            else -> {
                fragment.viewModel.getDataForPreviousDate()
                return
            }
        }
    }
}
