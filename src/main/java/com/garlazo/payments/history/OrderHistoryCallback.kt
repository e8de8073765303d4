/*
 * One function object serves every observer of the order history screen, and the kind fixed at
 * construction decides how the incoming value is cast and which part of the activity it updates.
 * Kinds 0, 1 and 5 pass paging data, filter labels and expiring cashback info on to the activity.
 * Kind 2 answers whether a position shows a date header, and kind 3 handles one-off view-model
 * events. Kind 4 and the fallback switch the shimmer, list, progress bar and empty view between
 * states. Only kind 2 returns a Boolean; every other kind returns Unit.
 */
package com.garlazo.payments.history

import com.garlazo.constants.PaymentConst
import com.garlazo.payments.data.model.PaymentFilterDtoX
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.payments.data.model.ExpiringCashbackInfo
import com.garlazo.payments.data.model.OrderHistoryData
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.ui_component.base.BaseEmptyView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import kotlinx.coroutines.launch

// Observer callbacks of the order history screen, selected by kind.
class OrderHistoryCallback(private val activity: OrderHistoryActivity, private val kind: Int) : (Any) -> Any {
     @Suppress("UNCHECKED_CAST")
     override fun invoke(value: Any): Any {
        when (kind) {
             0 -> {
                 val pagingData = value as PagingData<*>
                 // submitData is a suspend function, so it runs in a coroutine tied to the
                 // activity's lifecycle; when pagingAdapter is null the data is dropped.
                 activity.lifecycleScope.launch {
                     activity.pagingAdapter?.submitData(pagingData as PagingData<OrderHistoryData>)
                 }
                 return Unit
            }
             1 -> {
                 val filterMap = value as HashMap<PaymentConst.HISTORY_TABS, PaymentFilterDtoX>
                 activity.updateFilterLabels(filterMap)
                 return Unit
            }
             2 -> {
                 val position = value as Int
                 // NO_POSITION is -1 and is never a valid index, so it reports no header.
                 // Otherwise peek reads the item without signalling an access to Paging, which
                 // keeps header checks from triggering page loads.
                 if (position == RecyclerView.NO_POSITION) {
                     return false
                 }
                 // True when the item at this position carries a date header
                 return activity.pagingAdapter?.peek(position)?.formattedDate != null
            }
             3 -> {
                 val event = value as OrderHistoryViewModel.Event
                 // Events other than the three listed fall into the empty branch and are ignored.
                 when (event) {
                    is OrderHistoryViewModel.Event.ApiError -> {
                        // After the error is shown, the row at adapterPos is rebound so it redraws
                        // from the current data.
                        activity.handleError(event.errorMessage)
                        activity.pagingAdapter?.notifyItemChanged(event.adapterPos)
                    }
                    is OrderHistoryViewModel.Event.LinkedItemsFetched -> {
                        activity.pagingAdapter?.notifyItemChanged(event.adapterPos)
                    }
                    OrderHistoryViewModel.Event.ClearSearch -> activity.clearSearch(false)
                     else -> {}
                 }
                 return Unit
            }
             4 -> {
                 val viewState = value as OrderHistoryViewModel.ViewState
                 with(activity.binding) {
                    val shimmer = sflShimmerView
                    val recycler = rvHistory
                    // While loading, both the list and the empty view are hidden. When loading
                    // ends, only the list is shown again, and the empty view keeps whatever state
                    // the paging status set.
                    if (viewState.loading) {
                        shimmer.setVisible()
                        shimmer.startShimmer()
                        recycler.setGone()
                        bevEmptyState.setGone()
                    } else {
                        shimmer.setGone()
                        recycler.setVisible()
                    }
                    // The error is reported whether or not loading is in progress.
                    viewState.errorMessage?.let { activity.handleError(it) }
                }

                return Unit

            }
             5 -> {
                 val info = value as ExpiringCashbackInfo
                 activity.showExpiringCashbacks(info)
                 return Unit
            }
             else -> {
                 // Any kind outside 0 to 5 lands here, so the value must be a PagingStatus.
                 val pagingStatus = value as PagingStatus
                val binding = activity.binding
                when(pagingStatus) {
                    PagingStatus.Empty -> {
                        binding.sflShimmerView.setGone()
                        binding.rvHistory.setGone()
                        val emptyView = binding.bevEmptyState
                        emptyView.setVisible()
                        // A missing editText gives null text, which isNullOrEmpty treats as no
                        // search.
                        val hasSearchText = !binding.searchInputLayout.editText?.text.isNullOrEmpty()
                        // Search text is checked before filters, so when both are active the
                        // no-matching-search message wins.
                        when {
                            hasSearchText -> {
                                emptyView.setEmptyIcon(R.drawable.ic_empty_state)
                                emptyView.setTitle(activity.getString(R.string.no_matching_transactions))
                                emptyView.setMessage(activity.getString(R.string.please_enter_another_transaction_keyword))
                                emptyView.setCtaText(activity.getString(R.string.try_again))
                                emptyView.binding.btnEmptyCta.setVisible()
                                emptyView.addCallback(object : BaseEmptyView.Callback {
                                    override fun ctaClicked() {
                                        // The call-to-action clears the search with true, whereas
                                        // the ClearSearch event passes false.
                                        activity.clearSearch(true)
                                    }

                                    override fun messageClicked() {
                                    }
                                })
                            }
                            activity.filtersActive -> {
                                emptyView.setEmptyIcon(R.drawable.ic_empty_state)
                                emptyView.setTitle(activity.getString(R.string.empty_filter_history_title))
                                emptyView.setMessage(activity.getString(R.string.empty_filter_history_message))
                                emptyView.setCtaText(activity.getString(R.string.try_again))
                                emptyView.binding.btnEmptyCta.setVisible()
                                emptyView.addCallback(object : BaseEmptyView.Callback {
                                    override fun ctaClicked() {
                                        // The call-to-action resets the filters through the view
                                        // model rather than the activity.
                                        activity.viewModel.clearFilters()
                                    }

                                    override fun messageClicked() {
                                    }
                                })
                            }
                            else -> {
                                emptyView.setEmptyIcon(R.drawable.ic_otp_bukurapot)
                                emptyView.setTitle(activity.getString(R.string.no_order_history_yet))
                                emptyView.setMessage(activity.getString(R.string.let_s_pick_your_digital_product_and_start_buying))
                                // A history that is empty with no search and no filters offers no
                                // action, so the button is hidden.
                                emptyView.binding.btnEmptyCta.setGone()
                            }
                        }
                    }
                    PagingStatus.EmptyNextPage -> {
                        // An empty next page only removes the footer progress bar and leaves the
                        // list as it is.
                        binding.progressBar.setGone()
                    }
                    is PagingStatus.Error -> {
                        // On error only the shimmer is hidden, so the list and empty view keep
                        // their current visibility.
                        binding.sflShimmerView.setGone()
                        activity.handleError(pagingStatus.errorMessage)
                    }
                    is PagingStatus.Loaded -> run {
                        binding.rvHistory.setVisible()
                        binding.bevEmptyState.setGone()
                        binding.sflShimmerView.setGone()
                        binding.progressBar.setGone()
                        // The count is reported only while searching. For example, 12 loaded items
                        // with text in the field gives filterResultCount(12), and an empty field
                        // gives filterResultCount(0).
                        val hasSearchText = !binding.searchInputLayout.editText?.text.isNullOrEmpty()
                        if (hasSearchText) {
                            activity.filterResultCount(pagingStatus.totalItems)
                        } else activity.filterResultCount(0)
                    }
                    PagingStatus.Loading -> {

                        // A first-page load swaps the list for the full-screen shimmer, while
                        // LoadingNextPage below only shows the footer progress bar.
                        binding.rvHistory.setGone()
                        binding.bevEmptyState.setGone()
                        binding.sflShimmerView.setVisible()
                        binding.sflShimmerView.startShimmer()
                    }
                    PagingStatus.LoadingNextPage -> {

                        binding.progressBar.setVisible()
                    }
                    PagingStatus.NoInternet -> {
                        binding.sflShimmerView.setGone()
                        // A fixed connection message is shown here, because this status carries no
                        // message of its own.
                        activity.handleError("Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu")
                    }
                }
                return Unit

            }
        }
    }
}
