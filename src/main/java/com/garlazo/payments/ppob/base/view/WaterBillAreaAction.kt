/*
 * Connects a water-bill area dialog to its view model. Index 0 forwards search text so that the
 * already loaded areas get filtered. Any other index renders a PpobViewState onto the shimmer
 * placeholder and the error view. Loading, a no-internet error and a server error are checked in
 * that order, and the first match decides what is shown.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

/**
 * Any index other than 0 is treated as a view-state renderer.
 */
class WaterBillAreaAction(
    private val dialog: WaterBillAreaDialog,
    private val index: Int
) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                with(dialog) {
                    val searchText = p1 as String
                    // Search is skipped while billAreas is null or empty, so text typed before the
                    // areas load filters nothing.
                    if (!billAreas.isNullOrEmpty()) {
                        viewModel.onSearchTextChanged(
                            searchText,
                            billAreas!!
                        )
                    }
                }
            }
            else -> {
                with(dialog) {
                    (p1 as PpobViewState).run {
                        binding!!.run {
                            val errorView = this.errorView
                            val shimmerLayout = shimmerLayoutBank
                            // Loading takes priority over both error flags. For example, a state
                            // with showLoading and searchServerError both true shows only the
                            // shimmer.
                            if (showLoading) {
                                shimmerLayout.showShimmer(true)
                                shimmerLayout.setVisible()
                                errorView.setGone()
                            } else if (searchNoInternetError) {
                                shimmerLayout.hideShimmer()
                                shimmerLayout.setGone()
                                errorView.setVisible()
                                // A no-internet state uses the no-wifi icon along with the
                                // connection-check message.
                                errorView.setErrorType(
                                    BaseErrorView.Companion.ErrorType.CUSTOM,
                                    getString(R.string.home_no_internet_connection),
                                    getString(R.string.please_check_your_internet_connection),
                                    getString(R.string.retry),
                                    R.drawable.ic_no_wifi
                                )
                            } else if (searchServerError) {
                                shimmerLayout.hideShimmer()
                                shimmerLayout.setGone()
                                errorView.setVisible()
                                // A server error reuses the same custom error view, with the
                                // "something went wrong" texts and the no-result icon.
                                errorView.setErrorType(
                                    BaseErrorView.Companion.ErrorType.CUSTOM,
                                    getString(R.string.oops_something_went_wrong),
                                    getString(R.string.try_again),
                                    getString(R.string.retry),
                                    R.drawable.ic_no_result
                                )
                            } else if (!showLoading) {
                                // This branch is reached whenever the state is not loading and has
                                // no error flag, and it hides both the shimmer and the error view.
                                shimmerLayout.hideShimmer()
                                shimmerLayout.setGone()
                                errorView.setGone()
                            }
                        }
                    }
                }
            }
        }
    }
}
