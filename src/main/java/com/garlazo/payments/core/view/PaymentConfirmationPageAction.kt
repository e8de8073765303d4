/*
 * Exposes values and actions of the confirmation page as no-argument functions, with the one to
 * run picked by caseIndex. Indexes 0, 3, 4 and the default read extras from the launching intent.
 * Index 1 leaves the screen. Index 2 starts the payment. The action cases return Unit, so callers
 * only use the result of the read cases.
 */
package com.garlazo.payments.core.view

import com.garlazo.payments.constants.PinType
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.utils.InputUtils

class PaymentConfirmationPageAction(
    private val activity: PaymentConfirmationPageActivity,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val unit = Unit
        val page = activity
        return when (caseIndex) {
            0 -> {
                // This falls back to "" when either the intent or the notes extra is missing.
                page.intent?.getStringExtra("notes") ?: ""
            }
            1 -> {
                // The keyboard is hidden before navigating back so it does not stay open over the
                // previous screen.
                InputUtils.hideSoftKeyboard(page)
                page.onBackPressedDispatcher.onBackPressed()
                unit
            }
            2 -> {
                // With no bank account detail, nothing is started and Unit is still returned.
                page.bankAccountDetail?.let {
                    // Saldo payments are confirmed with the PIN before the disbursement is created
                    if (page.paymentConfirmationViewModel.selectedPaymentMethodCode.equals("SALDO", ignoreCase = true)) {
                        val pinIndex = NewPaymentPinActivity.DEFAULT_INDEX
                        // The PIN screen is launched through the page's activityResultLauncher, so
                        // the disbursement is only created once its result comes back.
                        NewPaymentPinActivity.createIntent(
                            page,
                            PinType.PIN_CONFIRM.toString()
                        ).let { intent ->
                            page.activityResultLauncher.launch(intent)
                        }
                    } else {
                        // Other payment methods create the disbursement at once, without a 2FA
                        // token.
                        page.paymentConfirmationViewModel.createPaymentOutDisbursement(
                            page.paymentCategory?.paymentCategoryId ?: "",
                            it
                        )
                    }
                }
                unit
            }
            3 -> {
                // This yields null when there is no intent and 0 when the amount extra is absent.
                page.intent?.getLongExtra("amount", 0)
            }
            4 -> {
                page.intent?.getParcelableExtra<BankAccountDetail>("bank_account_detail")
            }
            else -> {
                page.intent?.getParcelableExtra<PaymentCategoryItem>("payment_category")
            }
        }
    }
}
