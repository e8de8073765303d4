/*
 * Reacts to view model events, view state and picker results for the payments screen, chosen by
 * mode. Modes 0 and 3 store a start and end date in query and filterText, then re-run the view
 * model's init with the current filters. Mode 1 applies a new view state and mode 2 requests the
 * histories again. Any other mode loads a history list into the adapter.
 */
package com.garlazo.payments

import androidx.core.util.Pair
import com.garlazo.payments.data.model.PaymentFilterDto
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.viewmodels.PaymentsViewModel
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.visibilityOf

class PaymentsEventHandler(private val activity: PaymentsActivity, private val mode: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(mode){
            0 -> {
                p1 as PaymentsViewModel.DetailEvent
                when (p1) {
                    is PaymentsViewModel.DetailEvent.FilterDate -> {
                        activity.query = p1.start
                        activity.filterText = p1.end
                        // With no filters set, init gets a default PaymentFilterDto.
                        activity.viewModel.init(activity.inFilter,
                            activity.outFilter, activity.query, activity.filterText,
                            activity.filters ?: PaymentFilterDto(), activity.allFilter)
                    }
                    is PaymentsViewModel.DetailEvent.HistoryFilter -> {
                        // Stores the max range that the date validator in PaymentsClickHandler
                        // mode 1 reads.
                        activity.dateMask = activity.viewModel.calendarMaxRange
                    }
                }
            }
            1 -> {
                val state = p1 as PaymentsViewModel.ViewState
                with(activity) {
                    // init runs only when the filter DTO differs, so an unchanged filter does not
                    // re-run init on every state emission.
                    if (filters != state.paymentFilterDto) {
                        filters = state.paymentFilterDto
                        viewModel.init(inFilter,
                            outFilter, query, filterText,
                            filters ?: PaymentFilterDto(), allFilter)
                    }
                    filter()
                    binding.progressBar.visibility = state.historyLoader.visibilityOf()
                    binding.titleText.visibility = state.emptyList.visibilityOf()
                }
            }
            2 -> {
                p1 as String
                activity.viewModel.postHistories()
            }
            3 -> {
                p1 as Pair<*, *>
                // The picker gives epoch milliseconds, and casting through Number accepts any
                // boxed numeric type.
                val start = (p1.first as Number).toLong()
                val end = (p1.second as Number).toLong()
                activity.query = DateTimeUtils.formatTimestamp(start, "yyyy-MM-dd")
                activity.filterText = DateTimeUtils.formatTimestamp(end, "yyyy-MM-dd")
                // The chip text joins both dates with a hyphen, which PaymentsClickHandler checks
                // to reopen this range next time.
                val dateRangeText = "${DateTimeUtils.formatTimestamp(start,
                    "dd MMM yyyy")} - ${DateTimeUtils.formatTimestamp(end, "dd MMM yyyy")}"
                activity.binding.categoryChip.text = dateRangeText
                activity.viewModel.init(activity.inFilter,
                    activity.outFilter, activity.query, activity.filterText,
                    activity.filters ?: PaymentFilterDto(),  activity.allFilter)
            }
            else -> {
                val data: List<PaymentHistory> = p1 as List<PaymentHistory>
                activity.adapter.apply {
                    items = data
                    allItems = data
                    notifyDataSetChanged()
                }
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
