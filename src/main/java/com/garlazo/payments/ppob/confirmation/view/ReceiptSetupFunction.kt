/*
 * Wires a payment receipt initializer for the PPOB status screen. The book and receiver bank are
 * supplied as lambdas that build a PpobStatusEventHandler, with the activity and code 1 or the
 * order and code 2, and cast its result to the needed type. A result of any other type throws
 * ClassCastException when the lambda runs. The DTO is also supplied lazily, through
 * ReceiptDtoFunction, together with the current user's profile from the activity's view model.
 * ReceiptDtoFunction maps a possibly null order and amount into the DTO, replacing each missing
 * value with a neutral default so no field is left unset.
 */
package com.garlazo.payments.ppob.confirmation.view

import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.database.entity.BookEntity
import com.garlazo.payments.data.model.ReceiverBank
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentReceiptDto
import com.garlazo.payments.data.model.getCompletedStatusDate
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User
import com.garlazo.utils.orZero

class ReceiptSetupFunction(
    private val activity: PpobStatusActivity,
    private val orderResponse: FinproOrderResponse?,
    private val amount: Double?
) : (PaymentReceipt.Initializer) -> Unit {

    override fun invoke(paymentReceipt: PaymentReceipt.Initializer) {
        paymentReceipt.setBook {
            PpobStatusEventHandler(
                activity,
                1
            ).invoke(this) as BookEntity
        }
        paymentReceipt.setReceiverBank {
            PpobStatusEventHandler(
                orderResponse,
                2
            ).invoke(this) as ReceiverBank
        }
        paymentReceipt.setDto(
            ReceiptDtoFunction(
                activity,
                orderResponse,
                amount
            ),
            activity.viewModel.getUserProfile(User.getUserId())
        )
    }
}

class ReceiptDtoFunction(
    private val activity: PpobStatusActivity,
    private val orderResponse: FinproOrderResponse?,
    private val amount: Double?
) : (PaymentReceipt.Initializer) -> PaymentReceiptDto {

    override fun invoke(paymentReceipt: PaymentReceipt.Initializer): PaymentReceiptDto {
        // Only the first payment is used; the result is null when the order, its payment list or
        // its method is missing, or when the list is empty.
        val paymentMethod: String? =
            orderResponse?.payments?.getOrNull(0)
                ?.paymentMethod?.code

        // Arguments are positional, so their order must match the PaymentReceiptDto constructor. A
        // missing transaction id, completion date or description becomes an empty string, and a
        // null amount becomes zero.
        return PaymentReceiptDto(
            paymentMethod,
            orderResponse?.transactionId.orEmpty(),
            orderResponse?.getCompletedStatusDate().orEmpty(),
            true,
            amount.orZero(),
            AppConfigManager.getInstance().isPaymentFreeCharge(),
            false,
            false,
            orderResponse?.description.orEmpty(),
            activity.ppobType,
            null,
            orderResponse?.agentFeeInfo,
            orderResponse?.items?.firstOrNull()?.beneficiary?.code
        )
    }
}
