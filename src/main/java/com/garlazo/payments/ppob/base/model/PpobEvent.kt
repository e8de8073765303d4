/*
 * One-off events a PPOB screen reacts to. They cover showing biller or product lists, a profile
 * dialog, train ticket details or the train web view, opening an order detail, a successful cart
 * add and a favourite refresh. Errors come in separate cases for search and general calls, and for
 * server and connection failures. Each case carries only the data its handler needs, and all five
 * error cases hold a nullable message.
 */
package com.garlazo.payments.ppob.base.model

import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.ppob.TrainEnrollmentDetailResponse
import com.garlazo.payments.data.model.ppob.TrainEnrollmentResponse

sealed class PpobEvent {
    data class ShowBillerList(val list: List<Biller>) : PpobEvent()
    /**
     * By default this is an unfiltered call with an empty search term and no biller details map.
     */
    data class ShowProductsList(
        val list: List<PpobProduct>,
        val isFilteredCall: Boolean = false,
        val searchTerm: String = "",
        val billerDetails: Map<String, Biller>? = null
    ) : PpobEvent()

    object ShowProfileDialog : PpobEvent()
    data class SearchServerError(val message: String?) : PpobEvent()
    data class ServerError(val message: String?) : PpobEvent()
    data class SearchInternetError(val message: String?) : PpobEvent()
    data class InternetError(val message: String?) : PpobEvent()
    data class OtherError(val message: String?) : PpobEvent()
    data class RefreshFavourite(val message: String, val refreshFavourite: Boolean) : PpobEvent()
    data class ShowTrainTicketDetail(val enrollmentDetailResponse: TrainEnrollmentDetailResponse) :
        PpobEvent()

    data class ToDetail(val orderDetail: FinproOrderResponse?) : PpobEvent()
    data class ShowTrainWebView(val enrollmentResponse: TrainEnrollmentResponse?) : PpobEvent()
    /** The cart add that closes the host screen; the order stays in the last ToDetail. */
    object AddToCartSuccess : PpobEvent()
}
