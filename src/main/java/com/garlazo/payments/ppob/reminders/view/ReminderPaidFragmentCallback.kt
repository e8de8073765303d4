/*
 * Routes one callback type to four behaviours of ReminderPaidFragment, fixed by the mode given at
 * construction. Each call casts its untyped argument to the type that mode expects, then hands it
 * to the fragment or its paid-reminder view model.
 */
package com.garlazo.payments.ppob.reminders.view

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.garlazo.payments.data.model.ppob.FiltersGroupItem
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderPaidViewModel
import com.garlazo.utils.styleSecondaryButton
import kotlinx.coroutines.launch

/**
 * Callbacks of ReminderPaidFragment, selected by [mode]:
 * 0 submits paging data, 1 applies the chosen filters, 2 handles view model events,
 * any other value forwards a new search query.
 */
class ReminderPaidFragmentCallback(
    private val fragment: ReminderPaidFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val data = p1 as PagingData<RemindersItem>
                // The paging data is collected in the fragment's lifecycle scope, so the
                // collection is cancelled when that lifecycle ends.
                fragment.lifecycleScope.launch {
                    fragment.collectPagingData(data)
                }
            }
            1 -> {
                val list = p1 as List<FiltersGroupItem>?
                val binding = fragment.binding!!
                binding.searchLayout.filterButton.styleSecondaryButton(fragment.context)
                // The selected groups become a query map through the filter view model's
                // createQueryParam, and the paid view model receives that map.
                fragment.getPaidViewModel.updateFilter(fragment.getFilterViewModel.createQueryParam(list!!))
            }
            2 -> {
                val event = p1 as ReminderPaidViewModel.Event
                // Only ShowFilter has an effect: its list is kept on the fragment, and every other
                // event is ignored.
                when (event) {
                    is ReminderPaidViewModel.Event.ShowFilter -> {
                        fragment.filterResponse = event.filterList
                    }
                    else -> {}
                }
            }
            else -> {
                val text = p1 as String
                fragment.getPaidViewModel.changeQueryText(text)
            }
        }
    }
}
