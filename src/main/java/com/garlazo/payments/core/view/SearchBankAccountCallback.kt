/*
 * Routes four kinds of callback from the bank account search screen, chosen by a fixed caseIndex.
 * Index 0 hands paging data to the list adapter. Index 1 forwards query text to the view model.
 * Index 2 shows toasts for view model events. Any other index maps a PagingStatus onto the
 * screen's panels: the loading shimmer, the result list, the next-page progress bar, the empty
 * layout and the error view. Each status sets the visibility of the other panels so that one of
 * them is the main content. The class only touches the activity's adapter, viewModel and binding.
 */
package com.garlazo.payments.core.view

import com.garlazo.payments.core.model.BankAccountDetail
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.garlazo.R
import com.garlazo.payments.core.viewmodel.SearchBankAccountItemViewModel
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import kotlinx.coroutines.launch

// caseIndex selects which of the activity's callbacks this instance acts as
class SearchBankAccountCallback(
    private val activity: SearchBankAccountActivity,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val data = p1 as PagingData<BankAccountDetail>
                // submitData is a suspending call, so it runs in the activity's lifecycleScope and
                // is cancelled along with that scope.
                activity.lifecycleScope.launch {
                    activity.adapter.submitData(data)
                }
            }
            1 -> {
                // A non-String argument makes this cast throw.
                activity.viewModel.changeQueryText(p1 as String)
            }
            2 -> {
                when (val event = p1 as SearchBankAccountItemViewModel.Event) {
                    is SearchBankAccountItemViewModel.Event.ShowToast -> {
                        // An explicit message wins, and stringId is used only when message is
                        // null.
                        val message = event.message ?: activity.getString(event.stringId)
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                when (p1 as PagingStatus) {
                    PagingStatus.Loading -> {
                        with(activity.binding) {
                            contentStatusView.setGone()
                            // Loading shows the shimmer full-screen and hides the list, the empty
                            // layout and the error view.
                            loadingLayout.root.setVisible()
                            emptyLayout.root.setGone()
                            resultList.setGone()
                            with(loadingLayout) {
                                shimmerFrame.startShimmer()
                                shimmerFrame.showShimmer(true)
                            }
                        }
                    }
                    // A next-page load only adds the bottom progress bar and leaves the list that
                    // is already shown visible.
                    PagingStatus.LoadingNextPage -> {
                        with(activity.binding) {
                            progressBar.setVisible()
                        }
                    }
                    is PagingStatus.Loaded, PagingStatus.EmptyNextPage -> {
                        with(activity.binding) {
                            contentStatusView.setGone()
                            resultList.setVisible()
                            // This is the only branch that hides the progress bar shown by
                            // LoadingNextPage.
                            progressBar.setGone()
                            with(loadingLayout) {
                                shimmerFrame.stopShimmer()
                                shimmerFrame.showShimmer(false)
                                // The shimmer frame itself is hidden, while loadingLayout.root
                                // keeps its visibility.
                                shimmerFrame.setGone()
                            }
                            emptyLayout.root.setGone()
                        }
                    }
                    PagingStatus.Empty -> {
                        with(activity.binding) {
                            contentStatusView.setGone()
                            resultList.setGone()
                            with(loadingLayout) {
                                shimmerFrame.stopShimmer()
                                shimmerFrame.showShimmer(false)
                                shimmerFrame.setGone()
                            }
                            with(emptyLayout) {
                                root.setVisible()
                                iconImage.setImageResource(R.drawable.ic_bank)
                                // The empty state reuses shared string resources for its title,
                                // message and button label.
                                titleText.text = activity.getString(R.string.food_order_emptystate_title)
                                messageText.text = activity.getString(R.string.transaction_list_empty)
                                actionButton.text = activity.getString(R.string.earnings_emptystate_backbutton)
                                // The empty-state button hands control to SearchBankAccountHelper
                                // with index 1.
                                actionButton.setSingleClickListener(500L) { SearchBankAccountHelper(activity, 1).invoke() }
                            }
                        }
                    }
                    is PagingStatus.Error -> {
                        with(activity.binding) {
                            with(contentStatusView) {
                                setVisible()
                                // Inside this nested with, resultList, emptyLayout and
                                // loadingLayout still come from the outer binding receiver,
                                // because contentStatusView has no such members.
                                resultList.setGone()
                                emptyLayout.root.setGone()
                                with(loadingLayout) {
                                    shimmerFrame.stopShimmer()
                                    shimmerFrame.showShimmer(false)
                                    shimmerFrame.setGone()
                                }
                                // The CUSTOM error type takes, in order, the title, the message,
                                // the button text and the icon drawable.
                                setErrorType(
                                    BaseErrorView.Companion.ErrorType.CUSTOM,
                                    activity.getString(R.string.generic_error_title),
                                    activity.getString(R.string.something_went_wrong_try_again),
                                    activity.getString(R.string.ppob_error_popup_cta),
                                    R.drawable.ic_warning_red
                                )
                            }
                        }
                    }
                    // This branch has the same visibility changes as Error, with no-internet texts
                    // and icon instead.
                    PagingStatus.NoInternet -> {
                        with(activity.binding) {
                            with(contentStatusView) {
                                setVisible()
                                emptyLayout.root.setGone()
                                resultList.setGone()
                                with(loadingLayout) {
                                    shimmerFrame.stopShimmer()
                                    shimmerFrame.showShimmer(false)
                                    shimmerFrame.setGone()
                                }
                                setErrorType(
                                    BaseErrorView.Companion.ErrorType.CUSTOM,
                                    activity.getString(R.string.no_internet_title),
                                    activity.getString(R.string.no_internet_try_again),
                                    activity.getString(R.string.ppob_error_popup_cta),
                                    R.drawable.ic_no_internet
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
