/*
 * Serves as a callback for the billers dialog, with the index choosing between its event stream,
 * its search text and its view state. An unfiltered product list builds the dialog's adapter and
 * keeps the full list in dialog.billers. Later search text is sent to the view model with that
 * full list, and the filtered results come back as events that reuse the same adapter. Load
 * failures replace the shimmer with a custom error view, while loading states toggle the shimmer
 * and hide that error view.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.R
import com.garlazo.payments.ppob.base.adapter.PpobBillersAdapter
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import androidx.recyclerview.widget.LinearLayoutManager

// Index 0 handles PpobEvent values, index 1 handles search text, any other index handles PpobViewState values.
class PpobBillersObserver(val dialog: PpobBillersDialog, val index: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (index) {
            0 -> {
                // A null event, or any type other than the three checked below, changes nothing.
                val event = t as PpobEvent?
                dialog.binding!!.apply {
                    if (event is PpobEvent.ShowProductsList) {
                        // Each list event first shows the list and hides both empty-result views,
                        // which clears any earlier empty result.
                        billersList.setVisible()
                        subtitleText.setGone()
                        contentGroup.setGone()
                        // Marks items as selected when their sku equals the dialog's current
                        // product sku. This changes the items before either adapter path uses
                        // them.
                        event.list.forEach {
                            it.isSelected = it.sku == dialog.product?.sku
                        }
                        // An unfiltered list replaces the stored billers and builds a new adapter
                        // and layout manager. A filtered list reuses the existing adapter, which
                        // must already exist from an earlier unfiltered list or the !! throws.
                        if (!event.isFilteredCall) {
                            dialog.billers = event.list
                            val billerDetails = event.billerDetails ?: emptyMap()
                            dialog.adapter = PpobBillersAdapter(event.list, billerDetails,
                                SubscribeStateAction(dialog), dialog.category
                            )
                            billersList.layoutManager = LinearLayoutManager(dialog.context)
                            billersList.adapter = dialog.adapter
                        } else {
                            if (event.list.isNotEmpty()) {
                                dialog.adapter!!.list = event.list
                                dialog.adapter!!.notifyDataSetChanged()
                            } else {
                                // An empty search result hides the list. It then shows
                                // contentGroup for the VEHICLE_TAX category, or subtitleText for
                                // any other category.
                                billersList.setGone()
                                if (dialog.category == "VEHICLE_TAX") {
                                    contentGroup.setVisible()
                                } else {
                                    subtitleText.setVisible()
                                }
                            }
                        }
                    } else if (event is PpobEvent.SearchInternetError) {
                        shimmerView.shimmerFrame.hideShimmer()
                        shimmerView.shimmerFrame.setGone()
                        errorView.setVisible()
                        // Internet and server errors share the second text and take the message
                        // from the event. They differ only in the title string and the icon.
                        errorView.setErrorType(
                            BaseErrorView.Companion.ErrorType.CUSTOM,
                            dialog.getString(R.string.ppob_billers_text),
                            (event).message,
                            dialog.getString(R.string.ppob_billers_text_2),
                            R.drawable.ppob_billers_icon
                        )
                    } else if (event is PpobEvent.SearchServerError) {
                        shimmerView.shimmerFrame.hideShimmer()
                        shimmerView.shimmerFrame.setGone()
                        errorView.setVisible()
                        errorView.setErrorType(
                            BaseErrorView.Companion.ErrorType.CUSTOM,
                            dialog.getString(R.string.ppob_billers_text_3),
                            (event).message,
                            dialog.getString(R.string.ppob_billers_text_2),
                            R.drawable.ppob_billers_icon_2
                        )
                    }
                }
            }
            1 -> {
                val searchText = t as String
                // Search runs only after the full list has loaded, and always against
                // dialog.billers rather than the subset currently shown. A null search value
                // throws on the cast.
                if (!dialog.billers.isNullOrEmpty()) {
                    dialog.viewModel
                        .onSearchTextChanged(searchText, dialog.billers!!)
                }
            }
            else -> {
                val state = t as PpobViewState
                dialog.binding!!.apply {
                    // The error view is hidden in both states, so a state update that arrives
                    // after an error event removes that error view.
                    if (state.showLoading) {
                        shimmerView.shimmerFrame.showShimmer(true)
                        shimmerView.shimmerFrame.setVisible()
                        errorView.setGone()
                    } else {
                        shimmerView.shimmerFrame.hideShimmer()
                        shimmerView.shimmerFrame.setGone()
                        errorView.setGone()
                    }
                }
            }
        }
    }
}
