/*
 * Drives the recent or favourite bank account list in PaymentRecentAndFavItemFragment from three
 * streams, chosen by mode. Mode 0 takes PagingData and passes it on from the fragment's lifecycle
 * scope, and mode 1 shows toast events. Any other mode maps a PagingStatus to which of the list,
 * shimmer loader, next-page spinner, empty layouts and error view are visible. Most status
 * branches set the visibility of every view they care about, so the screen follows the latest
 * status rather than the previous one. The binding is read with !!, so a status delivered after
 * the fragment's view is gone throws.
 */
package com.garlazo.payments.core.view

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.garlazo.R
import com.garlazo.payments.core.viewmodel.PaymentRecentAndFavouriteViewModel
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import kotlinx.coroutines.launch

class PaymentRecentAndFavObserver(
    val fragment: PaymentRecentAndFavItemFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val pagingData = value as PagingData<*>
                // subscribeStatePage runs in a coroutine on the fragment's lifecycle scope, so it
                // is cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.subscribeStatePage(pagingData)
                }
            }

            1 -> {
                val event = value as PaymentRecentAndFavouriteViewModel.Event
                // Only ShowToast is handled; any other event type throws
                // NoWhenBranchMatchedException.
                if (event !is PaymentRecentAndFavouriteViewModel.Event.ShowToast) {
                    throw NoWhenBranchMatchedException()
                }

                // An explicit message takes priority, and the string resource id is used only when
                // the message is null; for example, a null message with a stringId shows that
                // resource's text.
                Toast.makeText(
                    fragment.context,
                    event.message ?: fragment.getString(event.stringId),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                val status = value as PagingStatus
                // On the initial load, the list, empty and error views are hidden and the
                // full-screen shimmer starts.
                if (status == PagingStatus.Loading) {
                    val binding = fragment.binding!!
                    binding.bukuErrorView.setGone()
                    binding.loadingLayout.root.setVisible()
                    binding.emptyLayout.root.setGone()
                    binding.rvList.setGone()
                    binding.loadingLayout.root.startShimmer()
                    binding.loadingLayout.root.showShimmer(true)
                } else if (status == PagingStatus.LoadingNextPage) {
                    val binding = fragment.binding!!
                    // For a next page only the bottom spinner is shown, and the rows already
                    // loaded and the other views stay as they were.
                    binding.pbLoading.setVisible()
                } else if (status is PagingStatus.Loaded || status == PagingStatus.EmptyNextPage) {
                    // Loaded and EmptyNextPage share this branch, so a next page that brings
                    // nothing still ends the spinner and shimmer and keeps the loaded rows
                    // visible.
                    val binding = fragment.binding!!
                    binding.bukuErrorView.setGone()
                    binding.rvList.setVisible()
                    binding.pbLoading.setGone()
                    binding.loadingLayout.root.stopShimmer()
                    binding.loadingLayout.root.showShimmer(false)
                    binding.loadingLayout.root.setGone()
                    binding.emptyLayout.root.setGone()
                } else if (status == PagingStatus.Empty) {
                    // An empty first load hides the list and the loader; the layout shown then
                    // depends on the tab.
                    val binding = fragment.binding!!
                    binding.bukuErrorView.setGone()
                    binding.rvList.setGone()
                    binding.loadingLayout.root.stopShimmer()
                    binding.loadingLayout.root.showShimmer(false)
                    binding.loadingLayout.root.setGone()
                    // The favourites tab reuses emptyLayout with favourites texts and hides its
                    // favourite button, while the recent tab shows the separate recentEmptyLayout
                    // instead.
                    if (fragment.isFavouriteTab) {
                        binding.emptyLayout.root.setVisible()
                        binding.emptyLayout.titleText.setText(
                            fragment.getString(R.string.favourites_empty_screen_title)
                        )
                        binding.emptyLayout.messageText.setText(
                            fragment.getString(R.string.favourites_empty_screen_message)
                        )
                        binding.recentEmptyLayout.root.setGone()
                        binding.emptyLayout.btFavourite.setGone()
                    } else {
                        binding.emptyLayout.root.setGone()
                        binding.recentEmptyLayout.root.setVisible()
                    }
                } else if (status is PagingStatus.Error) {
                    // The server-error branch and the no-internet branch below differ only in
                    // title, message and icon; both show the error view with a retry label.
                    val binding = fragment.binding!!
                    binding.bukuErrorView.setVisible()
                    binding.rvList.setGone()
                    binding.emptyLayout.root.setGone()
                    binding.loadingLayout.root.stopShimmer()
                    binding.loadingLayout.root.showShimmer(false)
                    binding.loadingLayout.root.setGone()
                    binding.bukuErrorView.setErrorType(
                        BaseErrorView.Companion.ErrorType.CUSTOM,
                        fragment.getString(R.string.generic_error_amp_try_again),
                        fragment.getString(R.string.generic_server_error),
                        fragment.getString(R.string.retry),
                        R.drawable.ic_general_error_icon
                    )
                } else {
                    // NoInternet is the last status handled; any other PagingStatus value throws
                    // NoWhenBranchMatchedException.
                    if (status != PagingStatus.NoInternet) {
                        throw NoWhenBranchMatchedException()
                    }

                    val binding = fragment.binding!!
                    binding.bukuErrorView.setVisible()
                    binding.emptyLayout.root.setGone()
                    binding.rvList.setGone()
                    binding.loadingLayout.root.stopShimmer()
                    binding.loadingLayout.root.showShimmer(false)
                    binding.loadingLayout.root.setGone()
                    binding.bukuErrorView.setErrorType(
                        BaseErrorView.Companion.ErrorType.CUSTOM,
                        fragment.getString(R.string.oops_something_went_wrong),
                        fragment.getString(R.string.internet_connection_error_text),
                        fragment.getString(R.string.retry),
                        R.drawable.ic_no_internet
                    )
                }
            }
        }
    }
}
