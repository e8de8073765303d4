/*
 * Drives the train ticket detail screen from view-model output: a loading state shows only the
 * progress bar, a ToDetail event fills the screen, and the three error events swap in the error
 * view. The handler writes into its activity (order, passengerAdapter, the expiry timer), so later
 * calls depend on earlier events. onExitDialogResult reads the order stored by ToDetail. Each
 * ToDetail and error outcome is also reported through trackBillCheck.
 */
package com.garlazo.payments.ppob.train.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.TrainPassenger
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.payments.ppob.train.adapter.TrainPassengerAdapter
import com.garlazo.session.SessionManager
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

internal class TrainTicketDetailsEventHandler(
    private val activity: TrainTicketDetailsActivity
): Observer<PpobEvent> {

    // While loading only the progress bar is shown
    fun onStateChanged(state: PpobViewState) {
        val binding = activity.binding
        // A state with showLoading false changes nothing here, so the views stay hidden until a
        // ToDetail or error event sets them again.
        if (state.showLoading) {
            binding.progressBar.setVisible()
            binding.scrollView.setGone()
            binding.actionButton.setGone()
            binding.errorView.setGone()
        }
    }

    override fun onChanged(event: PpobEvent) {
        val binding = activity.binding
        val errorView = binding.errorView
        when (event) {
            is PpobEvent.ToDetail -> {
                // The stored order is what onExitDialogResult later cancels.
                activity.order = event.orderDetail
                binding.scrollView.setVisible()
                errorView.setGone()
                binding.progressBar.setGone()
                binding.actionButton.setVisible()

                // Any null link in the chain gives an empty passenger list rather than a null.
                val passengers = event.orderDetail?.items?.get(0)?.details?.trainPassenger ?: listOf()
                val desaData = event.orderDetail?.items?.get(0)?.details
                // While the logo loads, or if it is absent, the train category icon is shown, or
                // the default logo if the map has no train entry.
                Glide.with(activity).load(event.orderDetail?.metadata?.logo)
                    .placeholder(PpobConst.secondaryCategoryIconResIds["TRAIN_TICKET"] ?: R.drawable.ib_logo)
                    .into(binding.imageView)

                //top card - train and route details
                binding.detailText.text = desaData?.trainName
                // The card's generic text views hold train fields: wagon name, origin station,
                // origin code in parentheses, destination and its code, then departure time.
                binding.routeText.text = desaData?.trainWagonName
                binding.dateText.text = desaData?.trainOriginStationName
                binding.statusText.text =
                    String.format("(%s)", desaData?.trainOriginStationCode)
                binding.subtitleText.text = desaData?.trainDestinationStationName
                binding.priceText.text =
                    String.format("(%s)", desaData?.trainDestinationStationCode)
                binding.titleText.text = desaData?.trainDepartureTime

                //bill details
                binding.billDetailView.apply {
                    // The bill view's total label is set to the "show details" text before the
                    // train bill details are bound.
                    this.binding.textTotal.text = activity.getString(R.string.show_details)
                    bindBillDetails(event.orderDetail, isTrainTicket = true)
                }

                //passenger list
                val layoutManager = LinearLayoutManager(activity)
                binding.recyclerView.layoutManager = layoutManager
                // An ArrayList is reused as is; any other list is copied so it can be trimmed and
                // extended.
                var list = passengers as? ArrayList<TrainPassenger> ?: ArrayList(passengers)
                // The adapter gets the full passenger count, taken before the list is shortened
                // below.
                activity.passengerAdapter = TrainPassengerAdapter(activity.passengerCallback, list.size)
                // With 6 or more passengers only the first 4 are shown, then one extra row of
                // viewType 1. For example, 8 passengers give 5 rows while the adapter still knows
                // the count 8, and 5 passengers are all shown.
                if(list.size >= 6) {
                    list = ArrayList(
                        list.subList(
                            0, 4
                        )
                    )
                    list.add(TrainPassenger(viewType = 1))
                }
                // A new adapter is attached on every ToDetail, replacing any earlier one.
                binding.recyclerView.adapter = activity.passengerAdapter
                activity.passengerAdapter?.let {
                    it.passengers = list
                    it.notifyDataSetChanged()
                }

                //timer
                val expiry = event.orderDetail?.items?.getOrNull(0)?.details?.paymentExpirationTimestamp
                // A null or empty expiry leaves the timer layout as it was and starts no
                // countdown.
                if(!expiry.isNullOrEmpty()) {
                    val linearLayout = binding.timerLayout.root
                    linearLayout.setVisible()
                    // The remaining time in milliseconds is passed to the activity's countdown.
                    val millis = DateTimeUtils.getMillisUntil(expiry)
                    activity.setExpiryTimer(millis)
                }

                activity.trackBillCheck("success", "")
            }

            is PpobEvent.OtherError -> {
                // The three error branches differ only in error type: each resets visibility,
                // picks the error picture and reports a failed bill check with the event message
                // or an empty string.
                activity.updateVisibility()
                errorView.setErrorType(BaseErrorView.Companion.ErrorType.SERVER_UNREACHABLE)
                activity.trackBillCheck("STATUS_FAILED", event.message.orEmpty())
            }
            is PpobEvent.ServerError -> {
                activity.updateVisibility()
                errorView.setErrorType(BaseErrorView.Companion.ErrorType.SERVER_ERROR)
                activity.trackBillCheck("STATUS_FAILED", event.message.orEmpty())
            }
            is PpobEvent.InternetError -> {
                activity.updateVisibility()
                errorView.setErrorType(BaseErrorView.Companion.ErrorType.CONNECTION_ERROR)
                activity.trackBillCheck("STATUS_FAILED", event.message.orEmpty())
            }
            else -> { }
        }
    }

    // Unless the user stays, the order is cancelled and the payment tab is opened
    fun onExitDialogResult(stayOnPage: Boolean) {
        if (!stayOnPage) {
            val orderId = activity.order?.orderId
            // Without a stored order the cancel request is sent with an empty order id.
            activity.viewModel.cancelOrder(SessionManager.getInstance().businessId, orderId ?: "")
            MainActivity.startActivitySingleTopToTab(activity, TabName.PAYMENT, null)
            // Finishing after opening the payment tab removes this screen so back does not return
            // to the cancelled order.
            activity.finish()
        }
    }

}
