package com.garlazo.payments.core.view

/** What a finished payment out shows: an error, or the success page with its details. */
sealed class PaymentViewState<out T> {
    data class Error(val message: String?) : PaymentViewState<Nothing>()

    data class PaymentOutPageEventSuccessState(
        val data: PaymentOutSuccess?,
        val phoneNumber: String?,
        val name: String?,
        val description: String?,
        val amount: Double?,
        val orderReference: String?,
        val paymentAccount: PaymentAccount?,
        val disbursableId: String
    ) : PaymentViewState<PaymentOutSuccess?>()

    /** The account the money went to. */
    data class PaymentAccount(val id: String?, val name: String?, val type: String)
}

/** A completed payment out, as its receipt prints it. */
data class PaymentOutSuccess(
    val receiverName: String?,
    val accountNumber: String?,
    val amount: Double?,
    val orderReference: String?,
    val description: String?,
    val completedAt: String?
)
