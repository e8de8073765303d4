/*
 * Fetches the v2 payment methods for the current order, merges highlighted and grouped channels
 * into one list, picks a selected channel and publishes it. On success it stores the response, the
 * selection and the derived method and channel codes in view-model fields. It then updates the
 * view state, emits a ShowPaymentMethod event and runs a health check. Error and empty responses
 * only clear the loading flag, and errors also emit an error event.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.FinproGetPaymentMethodsResponse
import com.garlazo.payments.data.model.FinproGetPaymentMethodsV2Response
import com.garlazo.utils.orZero

internal suspend fun PpobOrderFormViewModel.loadPaymentMethods() {
    // The amount falls back to zero when the order detail has none.
    when (
        val response = finproUseCase.getPaymentMethodsV2(
            amount = orderDetail.amount.orZero(),
            category = category,
            productCode = getCashbackProductCode()
        )
    ) {
        is ApiSuccessResponse -> {
            val body = response.body as FinproGetPaymentMethodsV2Response

            paymentMethodsV2Response = body

            // Highlighted channels come first, then each group of other methods is appended in
            // order, so 2 highlighted channels and groups of 3 and 1 give a list of 6.
            paymentChannels = body.highlightedPaymentChannels?.channels ?: listOf()

            // other methods
            body.otherPaymentChannels?.methods?.forEach {
                paymentChannels = paymentChannels.plus(it.channels)
            }

            // The first channel the server marks as selected wins; any later marked channels are
            // ignored.
            for (channel in paymentChannels) {
                if (channel.details?.isSelected == true) {
                    selectedPaymentMethod = channel
                    break
                }
            }

            // get details for BNPL if selected payment method is BNPL
            getSaldoBonusAndFetchBnplInfo(selectedPaymentMethod?.code.equals("BNPL"))

            // if there is no selected payment channel, then default is the first one
            if (selectedPaymentMethod == null && paymentChannels.isNotEmpty()) {
                // The BNPL check above runs before this fallback, so a first channel picked here
                // is not treated as BNPL for the saldo bonus fetch.
                selectedPaymentMethod = paymentChannels[0]
            }

            // map to compatible objects
            method = FinproGetPaymentMethodsResponse(code = selectedPaymentMethod?.family ?: "")
            // With no channels at all, both the method code and the channel code end up as empty
            // strings.
            channelCode = selectedPaymentMethod?.code ?: ""

            // get saldo capability
            val isSaldoEnough = checkEnoughSaldoBalance(selectedPaymentMethod)
            val isSaldoFreezed = selectedPaymentMethod?.details?.isSaldoFreezed == true

            setViewState(
                currentViewState().copy(
                    showLoading = false, enoughSaldo = isSaldoEnough,
                    isDisabled = isPaymentMethodDisabled(selectedPaymentMethod),
                    isSaldoFreezed = isSaldoFreezed
                )
            )
            // The disabled flag is computed again here from the same channel used in the view
            // state.
            setEventStatus(
                PpobOrderFormViewModel.Event.ShowPaymentMethod(
                    selectedPaymentMethod,
                    isSaldoEnough,
                    saldoBonus,
                    isPaymentMethodDisabled(selectedPaymentMethod),
                    isSaldoFreezed
                )
            )

            // The health check runs only after a successful load.
            doHealthCheck()
        }
        is ApiErrorResponse -> {
            when {
                // A non-blank message other than this exact text is shown as a server error, while
                // a blank message or this text becomes the internet error event.
                response.errorMessage.isNotBlank() &&
                    response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu" -> {
                    setViewState(currentViewState().copy(showLoading = false))
                    setEventStatus(PpobOrderFormViewModel.Event.ShowServerError(response.errorMessage))
                }
                else -> {
                    setViewState(currentViewState().copy(showLoading = false))
                    setEventStatus(PpobOrderFormViewModel.Event.ShowInternetError)
                }
            }
        }
        is ApiEmptyResponse -> setViewState(currentViewState().copy(showLoading = false))
    }
}
