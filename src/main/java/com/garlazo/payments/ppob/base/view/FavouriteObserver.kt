/*
 * Applies values pushed to a NewFavouriteFragment, with the constructor mode fixing how the single
 * untyped argument is read. Mode 0 feeds paging data to the fragment's adapter, and mode 1 handles
 * refresh events. Mode 2 maps a paging status onto the label, list, shimmer, empty and error
 * views. Mode 3 asks for confirmation before removing a favourite through FavouriteRemover, and
 * any other mode logs a reorder event and hands the item to the view model. Modes 0, 3 and the
 * default cast the argument directly, so a value of another type throws there; mode 1 ignores
 * anything that is not a RefreshFavourite event.
 */
package com.garlazo.payments.ppob.base.view

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.garlazo.R
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import kotlinx.coroutines.launch

class FavouriteObserver(private val fragment: NewFavouriteFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val data = p1 as PagingData<ProfilesItem>
                // submitData is a suspending Paging call, so it runs in the fragment's
                // lifecycleScope, which cancels it once the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.adapter.submitData(data)
                }
            }
            1 -> {
                if (p1 is PpobEvent.RefreshFavourite) {
                    Toast.makeText(fragment.context, p1.message, Toast.LENGTH_LONG).show()
                    // The toast appears for every refresh event, but the data source is
                    // invalidated only when the event sets refreshFavourite.
                    if (p1.refreshFavourite) {
                        fragment.viewModel.invalidateDataSource()
                    }
                }
            }
            2 -> {
                p1 as PagingStatus
                // The fragment's binding is nullable; this branch needs it set, or the !! throws.
                val binding = fragment.binding!!
                when (p1) {
                    // Only the shimmer placeholder stays visible while the first page loads;
                    // label, error, empty state and list are all hidden.
                    PagingStatus.Loading -> {
                        binding.label.setGone()
                        binding.errorView.setGone()
                        binding.loadingState.root.setVisible()
                        binding.emptyState.rootLayout.setGone()
                        binding.recyclerView.setGone()
                        binding.loadingState.root.startShimmer()
                        binding.loadingState.root.showShimmer(true)
                    }
                    is PagingStatus.Loaded, PagingStatus.EmptyNextPage -> {
                        // Loaded and EmptyNextPage share this branch, so an empty next page keeps
                        // the items already shown and only hides the paging progress bar and
                        // shimmer.
                        binding.label.setVisible()
                        binding.errorView.setGone()
                        binding.recyclerView.setVisible()
                        binding.progressBar.setGone()
                        binding.loadingState.root.stopShimmer()
                        binding.loadingState.root.showShimmer(false)
                        binding.loadingState.root.setGone()
                        binding.emptyState.rootLayout.setGone()
                    }
                    PagingStatus.Empty -> {
                        binding.label.setGone()
                        binding.errorView.setGone()
                        binding.emptyState.rootLayout.setVisible()
                        binding.recyclerView.setGone()
                        binding.loadingState.root.stopShimmer()
                        binding.loadingState.root.showShimmer(false)
                        binding.loadingState.root.setGone()
                        // The empty state's action asks the view model for recents with the same
                        // arguments as the default mode of FavouriteFragmentCallback.
                        binding.emptyState.actionButton.setSingleClickListener(500) {
                            fragment.viewModel.showRecent(true, false)
                        }
                    }
                    is PagingStatus.Error -> {
                        binding.label.setGone()
                        binding.errorView.setVisible()
                        binding.recyclerView.setGone()
                        binding.emptyState.rootLayout.setGone()
                        binding.loadingState.root.stopShimmer()
                        binding.loadingState.root.showShimmer(false)
                        binding.loadingState.root.setGone()
                        // Error and NoInternet set the same views and differ only in the title,
                        // body and icon given to the error view.
                        binding.errorView.setErrorType(
                            type = BaseErrorView.Companion.ErrorType.CUSTOM,
                            title = fragment.getString(R.string.favourite_error_title_message),
                            message = fragment.getString(R.string.favourite_error_body_message),
                            ctaText = fragment.getString(R.string.ppob_retry_button_text),
                            iconRes = com.garlazo.common_transaction_component.R.drawable.ic_buku_warung_generic_error
                        )
                    }
                    is PagingStatus.LoadingNextPage -> {
                        // Only the bottom progress bar changes; Loaded or EmptyNextPage hides it
                        // again, while Loading leaves it as it was.
                        binding.progressBar.setVisible()
                    }
                    PagingStatus.NoInternet -> {
                        binding.label.setGone()
                        binding.errorView.setVisible()
                        binding.emptyState.rootLayout.setGone()
                        binding.recyclerView.setGone()
                        binding.loadingState.root.stopShimmer()
                        binding.loadingState.root.showShimmer(false)
                        binding.loadingState.root.setGone()
                        binding.errorView.setErrorType(
                            type = BaseErrorView.Companion.ErrorType.CUSTOM,
                            title = fragment.getString(R.string.common_no_internet_error_title_message),
                            message = fragment.getString(R.string.common_no_internet_error_body_message),
                            ctaText = fragment.getString(R.string.ppob_retry_button_text),
                            iconRes = com.garlazo.common_transaction_component.R.drawable.ic_buku_warung_error_no_internet
                        )
                    }
                    else -> Unit
                }
            }
            3 -> {
                // The confirmation is given a FavouriteRemover in mode 0, which expects this
                // fragment to be a NewFavouriteFragment.
                val item = p1 as ProfilesItem
                PpobUtils.showGenericConfirmation(
                    fragment.requireContext(),
                    FavouriteRemover(item, fragment, 0)
                )
            }
            else -> {
                val item = p1 as ProfilesItem
                // The reorder click is logged before the item is passed to the view model through
                // setData.
                androidx.lifecycle.AnalyticsHelper.logEventWithProp(
                    "entry_point",
                    "ppob_buy_page",
                    "click_reorder",
                    false,
                    false
                )
                fragment.viewModel.setData(item)
            }
        }
    }
}
