/*
 * Builds a one-item checkout request for a PPOB order from the view model's state, sends it with
 * the given checkout token, and turns the reply into view state and events. A success that carries
 * at least one payment yields analytics properties and an OnCheckoutSuccess event with the first
 * payment's URL and method code. An error picks between a server error and an internet error by
 * comparing the message text. Any other response type changes nothing, so loading stays shown.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.FinproCheckoutItem
import com.garlazo.payments.data.model.FinproCheckoutOrderRequest
import com.garlazo.payments.data.model.FinproCheckoutPayment
import com.garlazo.utils.orZero

/**
 * A suspend extension, so it must be called from a coroutine; it reads and updates the view
 * model's state directly.
 */
internal suspend fun PpobOrderFormViewModel.runCheckout(checkoutToken: String) {
    // The method code falls back to an empty string when no method is selected.
    val checkoutPayment = listOf(
        FinproCheckoutPayment(
            method?.code.orEmpty(),
            channelCode
        )
    )
    // Only the first order item's sku is sent, with an empty string if there is none, priced at
    // the view model's sellingPrice.
    val checkoutItems = listOf(
        FinproCheckoutItem(
            sku = orderDetail.items?.firstOrNull()?.sku.orEmpty(),
            sellingPrice = sellingPrice

        )
    )
    val request = FinproCheckoutOrderRequest(
        paymentMethod = checkoutPayment,
        items = checkoutItems,
        purchaseType = purchaseType,
        useSaldoBonus = useSaldoReward
    )
    when (val response = finproUseCase.checkoutOrder(
        sessionManager.businessId,
        orderDetail.orderId.orEmpty(),
        request,
        checkoutToken
    )) {
        is ApiSuccessResponse -> {
            // If payments is null or empty, no event is sent, but loading is still hidden below.
            if(!response.body.payments.isNullOrEmpty()){
                val paymentUrl = response.body.payments?.firstOrNull()?.paymentUrl
                val paymentName = response.body.payments?.firstOrNull()?.paymentMethod?.code
                // Collects the analytics properties that travel inside the success event.
                val addtionalProperties = AppAnalytics.PropBuilder().putValue(
                    "entry_point",
                    "ppob_form"
                ).putValue(
                    "order_id",
                    response.body.orderId
                ).putValue(
                    "provider", when (category) {
                        "PDAM", "ANGSURAN", "INTERNET_DAN_TV_KABEL" -> {
                            // For these three categories the provider is the first item's name.
                            // Every other category uses the beneficiary code.
                            response.body.items?.firstOrNull()?.name
                        }
                        else -> {
                            response.body.items?.firstOrNull()?.beneficiary?.code
                        }
                    }
                ).putValue(
                    "package_price",
                    response.body.amount.orZero()
                ).putValue(
                    "buying_price",
                    response.body.amount.orZero() + response.body.fee.orZero()
                ).putValue(
                    "selling_price",
                    sellingPrice
                ).putValue(
                    "payment_method",
                    paymentName.orEmpty().lowercase()
                ).putValue(
                    "payment_status",
                    "incomplete"
                ).putValue(
                    "ppob_status",
                    "incomplete"
                ).putValue(
                    "favourite_status",
                    orderDetail.customerProfile?.isFavorite
                ).putValue(
                    "favourite_contact_name",
                    orderDetail.customerProfile?.favouriteDetails?.alias
                )
                setEventStatus(
                    PpobOrderFormViewModel.Event.OnCheckoutSuccess(
                        paymentUrl,
                        addtionalProperties,
                        paymentName
                    )
                )
            }
            // Runs whether or not a payment came back, so the spinner never stays on after a
            // success response.
            setViewState(currentViewState().copy(showLoading = false))
        }
        is ApiErrorResponse -> {
            // This message marks a failed connection rather than a server-side error
            if(response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                setViewState(currentViewState().copy(showLoading = false))
                // The server's own message is passed on for display.
                setEventStatus(
                    PpobOrderFormViewModel.Event.ShowServerError(response.errorMessage)
                )
            }else{
                setViewState(currentViewState().copy(showLoading = false))
                setEventStatus(
                    PpobOrderFormViewModel.Event.ShowInternetError
                )
            }
        }
        else -> {}
    }
}
